/*
 * Lets the user pick from a spinner which measure of an equilateral triangle they know, then
 * derives side, perimeter, semiperimeter, altitude and area from the typed number when
 * doCalculations runs. The spinner listener created in onCreate records the chosen label in
 * selectedData and echoes it in a caption. doCalculations reads that field to choose a branch.
 * Each branch whose input is not the side first turns it into the side length and computes the
 * rest from that. Results go to one text view with two decimals, and an ad banner is requested at
 * start-up.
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

public class EquilateralTriCalculations extends AppCompatActivity {

    /**
     * Label of the spinner item last chosen. It is null until the listener first fires, so a tap
     * before then lands in the catch and shows the invalid-number toast.
     */
    private String selectedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equilateral_tri_calculations);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        AdView adView = this.findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // uso l'oggetto adapter per popolare la lista di caselle oggetti all'interno dello spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.equilateral_triangle_data, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = findViewById(R.id.spinnerDataEq);
        spinner.setAdapter(adapter);

        // creo un ascoltatore ad eventi sui pulsanti nello spinner
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                TextView mDataEqTextView = findViewById(R.id.textViewDataEq);
                selectedData =  parent.getSelectedItem().toString(); // mi segno il dato scelto
                // The placeholder item puts a single space in the caption, and each recognised
                // item shows its own name as the caption.
                if (selectedData.contentEquals(getText(R.string.what_data_u_have))) {
                    mDataEqTextView.setText(" "); // se non ho scelto il dato
                }else if (selectedData.contentEquals(getText(R.string.perimeter))){
                    mDataEqTextView.setText(getString(R.string.perimeter));
                }else if (selectedData.contentEquals(getText(R.string.area))){
                    mDataEqTextView.setText(getString(R.string.area));
                }else if (selectedData.contentEquals(getText(R.string.semiperimeter))){
                    mDataEqTextView.setText(getString(R.string.semiperimeter));
                }else if (selectedData.contentEquals(getText(R.string.altitude))) {
                    mDataEqTextView.setText(getString(R.string.altitude));
                }else if (selectedData.contentEquals(getText(R.string.side))) {
                    mDataEqTextView.setText(getString(R.string.side));
                }
            }

            // selectedData keeps its last value here, so a later calculation still uses the
            // previous choice.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // selezionare un dato prima di procedere
                Toast.makeText(EquilateralTriCalculations.this,getString(R.string.sel_some),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The public void signature with a View parameter is the form Android expects for a click
     * handler named in a layout. The views are looked up on every call, and the view argument is
     * unused.
     */
    public void doCalculations(View view) {

        EditText mEditDataEqText = findViewById(R.id.editTextDataEq);
        TextView mTextViewEqRes = findViewById(R.id.textViewEqRes);
        // Computed once per call and shared by every formula that involves the altitude or the
        // area, since each of those carries a factor of √3.
        double radq3 = Math.sqrt(3); // radice di 3

        try {
            if (selectedData.contentEquals(getText(R.string.what_data_u_have))) {
                // non ho selezionato nessun dato
                Toast.makeText(this, getString(R.string.sel_data_poss), Toast.LENGTH_SHORT).show();
            } else if (selectedData.contentEquals(getText(R.string.perimeter))) {
                // selezionato il perimetro
                double perimeter = Double.parseDouble(mEditDataEqText.getText().toString());
                // Worked example for the perimeter branch: a perimeter of 6 gives side 2, area and
                // altitude both about 1.73, and semiperimeter 3.
                double side = perimeter / 3;
                // The area of an equilateral triangle is √3·s²/4; Math.pow(side, 2) equals side *
                // side here.
                double area = radq3 * Math.pow(side, 2) / 4;
                double altitude = (radq3 * side)/2;
                double semiperimeter = 3 * side / 2;

                // String.format here uses the device default locale, so results may show a comma
                // as the decimal separator while parseDouble accepts only a dot. The given value
                // is set apart from the derived ones by a blank line.
                String displayedText = String.format(getString(R.string.given_perimeter)+" = %.2f\n\n"+ getString(R.string.area)+" = %.2f\n"+
                        getString(R.string.altitude)+" = %.2f\n"+ getString(R.string.semiperimeter)+" = %.2f\n"+ getString(R.string.side)+" = %.2f",perimeter,area,altitude,semiperimeter,side);

                mTextViewEqRes.setText(displayedText);

            } else if (selectedData.contentEquals(getText(R.string.area))) {
                // selezionata l'area
                double area = Double.parseDouble(mEditDataEqText.getText().toString());
                // Inverts area = √3·s²/4 as s = 2·√(area/√3), so an area of 1.73 gives a side of
                // about 2; a negative area makes Math.sqrt return NaN, which is shown rather than
                // caught.
                double side = Math.sqrt(area / radq3) * 2;
                double semiperimeter = 3 * side/2;
                double perimeter = side * 3;
                double altitude = (radq3 * side)/2;

                String displayedText = String.format(getString(R.string.given_area)+" = %.2f\n\n"+ getString(R.string.semiperimeter)+" = %.2f\n"+ getString(R.string.perimeter)+
                                " = %.2f\n"+ getString(R.string.altitude)+" = %.2f\n"+ getString(R.string.side)+" = %.2f",area,semiperimeter,perimeter,altitude,side);

                mTextViewEqRes.setText(displayedText);

            } else if (selectedData.contentEquals(getText(R.string.semiperimeter))){
                // seleziona la semi-perimetro
                double semiperimeter = Double.parseDouble(mEditDataEqText.getText().toString());
                // The semiperimeter is half of 3s, so s = 2·semi/3; a semiperimeter of 3 gives
                // side 2 and perimeter 6.
                double side = semiperimeter * 2 / 3;
                double perimeter = side * 3;
                double altitude = (radq3 * side)/2;
                double area = radq3 * Math.pow(side, 2) / 4;

                String displayedText = String.format(getString(R.string.given_semiperimeter)+" = %.2f\n\n"+ getString(R.string.area)+" = %.2f\n"+getString(R.string.perimeter)+
                        " = %.2f\n"+ getString(R.string.altitude)+" = %.2f\n"+ getString(R.string.side)+" = %.2f",semiperimeter,area,perimeter,altitude,side);

                mTextViewEqRes.setText(displayedText);

            } else if (selectedData.contentEquals(getText(R.string.altitude))){
                // seleziona l'altezza
                double altitude = Double.parseDouble(mEditDataEqText.getText().toString());
                // This inverts h = √3·s/2. Altitude 1.73 gives side ≈ 2.
                double side = altitude * 2 / radq3;
                double perimeter = 3 * side;
                double semiperimeter = 3 * side / 2;
                double area = radq3 * Math.pow(side, 2) / 4;

                String displayedText = String.format(getString(R.string.given_height)+" = %.2f\n\n"+ getString(R.string.semiperimeter)+" = %.2f\n"+ getString(R.string.perimeter)+
                        " = %.2f\n"+ getString(R.string.area)+" = %.2f\n"+ getString(R.string.side)+" = %.2f",altitude,semiperimeter,perimeter,area,side);

                mTextViewEqRes.setText(displayedText);

            } else if (selectedData.contentEquals(getText(R.string.side))){
                // selezionato il lato
                double side = Double.parseDouble(mEditDataEqText.getText().toString());
                // Starting from the side, nothing needs inverting: a side of 2 gives perimeter 6,
                // semiperimeter 3, and area and altitude of about 1.73.
                double perimeter = side * 3;
                double area = radq3 * Math.pow(side, 2) / 4;
                double altitude = (radq3 * side)/2;
                // Taking half the perimeter gives the same value as the 3·side/2 used in the other
                // branches.
                double semiperimeter = perimeter / 2;

                String displayedText = String.format(getString(R.string.given_side)+" = %.2f\n\n"+ getString(R.string.area)+" = %.2f\n"+ getString(R.string.perimeter)+
                        " = %.2f\n"+ getString(R.string.altitude)+" = %.2f\n"+ getString(R.string.semiperimeter)+" = %.2f",side,area,perimeter,altitude,semiperimeter);

                mTextViewEqRes.setText(displayedText);
            }
        } catch (Exception e){
            // Empty or non-numeric input makes parseDouble throw, and a null selectedData throws
            // as well; both cases end here with the same invalid-number toast.
            Toast.makeText(this,getText(R.string.not_valid_num),Toast.LENGTH_SHORT).show();
        }
    }
}
