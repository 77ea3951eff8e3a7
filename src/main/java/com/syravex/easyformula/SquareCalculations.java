/*
 * Derives a square's side, area, perimeter and diagonal from whichever one of them the user
 * enters, on a screen that also loads a banner ad. A spinner filled from the square_data array
 * records the chosen quantity's text in selectedData and sets an input caption. doCalculations
 * compares that same field with string resources to choose a branch. Each branch turns the single
 * entry into the side length first, then computes the rest from the side. Parse failures and a
 * missing selection end in the not-valid-number toast.
 */
package com.syravex.easyformula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SquareCalculations extends AppCompatActivity {

    /**
     * Text of the spinner item last chosen; stays null until the listener fires, and
     * doCalculations' catch block turns that null into an invalid-number toast.
     */
    private String selectedData;
    /**
     * Caption above the input field; looked up again on every selection rather than once in
     * onCreate.
     */
    private TextView mDataNameString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_calculations);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView ad3 = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad3.loadAd(adRequest);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.square_data,
                android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //spinner that shows the differents types of data that can be selected in the calculation
        final Spinner spinnerData = findViewById(R.id.spinnerData4);
        spinnerData.setAdapter(adapter);

        spinnerData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                //Name of the type of data choosed...
                mDataNameString = findViewById(R.id.textViewData1Rect);
                selectedData = parent.getSelectedItem().toString();
                //If choose the "Side", the calculation will be made followig that data
                if (selectedData.contentEquals(getText(R.string.side))){
                    mDataNameString.setText(getText(R.string.insert_side));
                }
                //If choose the "Area", the calculation will be made followig that data
                else if (selectedData.contentEquals(getText(R.string.area))){
                    mDataNameString.setText(getText(R.string.insert_area));
                }
                //If choose the "Perimeter", the calculation will be made followig that data
                else if (selectedData.contentEquals(getText(R.string.perimeter))){
                    mDataNameString.setText(getText(R.string.insert_perimeter));
                }
                //If choose the "Diagonal", the calculation will be made followig that data
                else if (selectedData.contentEquals(getText(R.string.diagonal))){
                    mDataNameString.setText(getText(R.string.insert_diagonal));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only reminds the user; selectedData keeps its previous value.
                Toast.makeText(SquareCalculations.this, getText(R.string.sel_some), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the single input as the selected quantity, computes the others and writes them with two
     * decimals; the select_data entry triggers a prompt toast, and an item matching none of the
     * strings leaves the result untouched.
     */
    public void doCalculations(View view) {
        //Variable for the calculations
        double dataToUse = 0, sideLenght, area, perimeter, diagonal;

        //Text view where all calculation results will be displayed
        TextView textViewResult = findViewById(R.id.textView4);

        //if the user select some data, will be made selected type of calculation with the data set
        EditText editTextData = findViewById(R.id.editTextDataRec1);
        try {
            // Checked first so the prompt appears without reading the field.
            if (selectedData.contentEquals(getText(R.string.select_data))) {
                Toast.makeText(this, getText(R.string.sel_data_poss), Toast.LENGTH_SHORT).show();
            } else {
                //If selected data is side
                if (selectedData.contentEquals(getText(R.string.side))) {
                    //Calculations
                    dataToUse = Double.parseDouble(editTextData.getText().toString());
                    sideLenght = dataToUse;
                    // Side 2 gives area 4, perimeter 8 and diagonal 2 * sqrt(2), about 2.83.
                    area = sideLenght * sideLenght;
                    perimeter = sideLenght * 4;
                    diagonal = sideLenght * Math.sqrt(2);

                    textViewResult.setText(String.format(getText(R.string.given_side) + " = %.2f\n\n" +
                                    getText(R.string.area) + " = %.2f\n" + getText(R.string.perimeter) + " = %.2f\n" +
                                    getText(R.string.diagonal) + " = %.2f",
                            dataToUse, area, perimeter, diagonal));
                }
                //If selected data is area
                else if (selectedData.contentEquals(getText(R.string.area))) {
                    //Calculations
                    dataToUse = Double.parseDouble(editTextData.getText().toString());
                    area = dataToUse;
                    // Area 9 gives side 3, diagonal about 4.24 and perimeter 12; a negative area
                    // gives NaN from Math.sqrt, which is printed rather than caught.
                    sideLenght = Math.sqrt(area);
                    diagonal = sideLenght * Math.sqrt(2);
                    perimeter = 4 * sideLenght;

                    // This branch lists diagonal, perimeter and side in that order, with the
                    // arguments in the same order as the captions.
                    textViewResult.setText(String.format(getText(R.string.given_area) + " = %.2f\n\n" +
                            getText(R.string.diagonal) + " = %.2f\n" + getText(R.string.perimeter) + " = %.2f\n" +
                            getText(R.string.side) + " = %.2f", dataToUse, diagonal, perimeter, sideLenght));
                }

                //Id selected data is perimeter
                else if (selectedData.contentEquals(getText(R.string.perimeter))) {
                    //Calculations
                    dataToUse = Double.parseDouble(editTextData.getText().toString());
                    perimeter = dataToUse;
                    // Perimeter 12 gives side 3, area 9 and diagonal about 4.24.
                    sideLenght = perimeter / 4;
                    area = sideLenght * sideLenght;
                    diagonal = sideLenght  * Math.sqrt(2);

                    textViewResult.setText(String.format(getText(R.string.given_perimeter) + " = %.2f\n\n" +
                                    getText(R.string.area) + " = %.2f\n" + getText(R.string.side) + " = %.2f\n" +
                                    getText(R.string.diagonal) + " = %.2f",
                            dataToUse, area, sideLenght, diagonal));
                }
                //If selected data is diagonal
                else if (selectedData.contentEquals(getText(R.string.diagonal))) {
                    //Calculations
                    dataToUse = Double.parseDouble(editTextData.getText().toString());
                    diagonal = dataToUse;
                    // Diagonal 10 gives side about 7.07, area 50 and perimeter about 28.28.
                    sideLenght = diagonal / Math.sqrt(2);
                    area = sideLenght * sideLenght;
                    perimeter = sideLenght *4;

                    textViewResult.setText(String.format(getText(R.string.given_diagonal) + " = %.2f\n\n" +
                                    getText(R.string.area) + " = %.2f\n" + getText(R.string.perimeter) + " = %.2f\n" +
                                    getText(R.string.side) + " = %.2f",
                            dataToUse, area, perimeter, sideLenght));

                }
            }
        } catch (Exception e){
            // Reached on an empty or non-numeric entry, and also on a null selectedData, since
            // every branch runs inside this try.
            Toast.makeText(this, getText(R.string.not_valid_num), Toast.LENGTH_SHORT).show();
        }
    }

}
