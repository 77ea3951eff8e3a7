/*
 * Computes the properties of a right triangle from two values the user types, on a screen that
 * also loads a banner ad. A spinner built from the triangle_rectangle_data array sets which pair
 * of values is expected. Its listener stores the chosen item's text in selectedData and relabels
 * the two input captions. doCalculations later compares that same text against string resources to
 * pick a formula branch. Parse errors and a null selection both end in one not-valid-number toast.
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

public class RectangleTriCalculations extends AppCompatActivity {

    /**
     * Text of the spinner item last selected; null until the listener first runs, and a null here
     * makes doCalculations fall into its catch block.
     */
    private String selectedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangle_tri_calculations);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView ad7 = findViewById(R.id.adView7);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad7.loadAd(adRequest);

        // Spinner entries come from a string-array resource, so the branch tests below match only
        // if those entries equal the which_data, side_a_b and area_height strings.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.triangle_rectangle_data,
                android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //spinner that shows the differents types of data that can be selected in the calculation
        final Spinner spinnerTriangles = findViewById(R.id.spinnerTriRec);
        spinnerTriangles.setAdapter(adapter);

        spinnerTriangles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // The choice is identified by its text rather than pos; an item matching none of
                // the three strings leaves the captions unchanged and makes doCalculations do
                // nothing.
                selectedData = parent.getSelectedItem().toString();
                TextView textViewData1 = findViewById(R.id.textViewDataTriRec1);
                TextView textViewData2 = findViewById(R.id.textViewDataTriRec2);

                // The which_data entry restores generic captions instead of side names.
                if (selectedData.contentEquals(getText(R.string.which_data))){
                    textViewData1.setText(getText(R.string.x1));
                    textViewData2.setText(getText(R.string.x2));
                }
                else if (selectedData.contentEquals(getText(R.string.side_a_b))){
                    textViewData1.setText(getText(R.string.sideA));
                    textViewData2.setText(getText(R.string.sideB));
                }
                else if (selectedData.contentEquals(getText(R.string.area_height))){
                    // The second field is captioned side C here, and doCalculations uses its value
                    // as the hypotenuse.
                    textViewData1.setText(getText(R.string.sideA));
                    textViewData2.setText(getText(R.string.sideC));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reads both fields and, for the current selectedData, derives the missing side, perimeter,
     * semiperimeter, area and the three altitudes as one formatted block; an empty or non-numeric
     * field shows the not-valid-number toast instead.
     */
    public void doCalculations(View view) {
        //if the user select some data, will be made selected type of calculation with the data set
        EditText editTextData1 = findViewById(R.id.editTextDataTriRec1);
        EditText editTextData2 = findViewById(R.id.editTextDataTriRec2);

        TextView textViewResult = findViewById(R.id.textViewResultsTriRec);
        try {
            if (selectedData.contentEquals(getText(R.string.which_data))) {
                Toast.makeText(this, getText(R.string.sel_data_poss), Toast.LENGTH_SHORT).show();
            }
            else if (selectedData.contentEquals(getText(R.string.side_a_b))) {
                //Calculations
                double sideA, sideB, sideC, area, perimeter, semiPerimeter, altitudeA, altitudeB, altitudeC;
                sideA = Double.parseDouble(editTextData1.getText().toString());
                sideB = Double.parseDouble(editTextData2.getText().toString());
                // Both entries are legs: legs 3 and 4 give hypotenuse 5, perimeter 12,
                // semiperimeter 6 and area 6.
                sideC = Math.sqrt((sideA * sideA) + (sideB * sideB));
                perimeter = sideA + sideB + sideC;
                semiPerimeter = perimeter / 2;
                area = sideA * sideB;
                area /= 2;
                // In a right triangle each leg is the altitude onto the other leg, so only the
                // hypotenuse altitude needs a formula: 2 * 6 / 5 = 2.4 for the 3-4-5 case.
                altitudeA = sideB;
                altitudeB = sideA;
                altitudeC = (2 * area) / sideC;

                textViewResult.setText(String.format(getText(R.string.given) + "\n" + getText(R.string.sideA) +
                        " = %.2f\n" + getText(R.string.sideB) + " = %.2f\n\n" +
                        getText(R.string.sideC) + " = %.2f\n" + getText(R.string.perimeter) +
                        " = %.2f\n" + getText(R.string.semiperimeter) +
                        " = %.2f\n" + getText(R.string.area) +
                        " = %.2f\n\n" + getText(R.string.altitude_of_sides) +
                        "\n" + getText(R.string.ha) + " = %.2f\n" + getText(R.string.hb) + " = %.2f\n" + getText(R.string.hc) + " = %.2f",
                        sideA, sideB, sideC, perimeter, semiPerimeter, area, altitudeA, altitudeB, altitudeC));
            }

            else if (selectedData.contentEquals(getText(R.string.area_height))) {
                //Calculations; here sideB holds the given hypotenuse and sideC the computed leg
                double sideA, sideB, sideC, area, perimeter, semiPerimeter, altitudeA, altitudeB, altitudeC;
                sideA = Double.parseDouble(editTextData1.getText().toString());
                sideB = Double.parseDouble(editTextData2.getText().toString());
                // Leg from hypotenuse and leg: leg 3 with hypotenuse 5 gives 4. A hypotenuse
                // shorter than the leg makes Math.sqrt return NaN, which throws nothing and is
                // printed with the results.
                sideC = Math.sqrt((sideB * sideB) - (sideA * sideA));
                perimeter = sideA + sideC + sideB;
                semiPerimeter = perimeter / 2;
                area = sideA * sideC;
                area /= 2;
                altitudeA = sideC;
                altitudeB = sideA;
                altitudeC = (2 * area) / sideB;

                // Captions follow the input labels: the side C caption shows the entered
                // hypotenuse (variable sideB) and the side B caption the computed leg (variable
                // sideC), matching the argument order.
                textViewResult.setText(String.format(getText(R.string.given) + "\n" + getText(R.string.sideA) +
                        " = %.2f\n" + getText(R.string.sideC) + " = %.2f\n\n" +
                        getText(R.string.sideB) + " = %.2f\n" + getText(R.string.perimeter) +
                        " = %.2f\n" + getText(R.string.semiperimeter) +
                        " = %.2f\n" + getText(R.string.area) +
                        " = %.2f\n\n" + getText(R.string.altitude_of_sides) +
                        "\n" + getText(R.string.ha) + " = %.2f\n" + getText(R.string.hb) + " = %.2f\n" + getText(R.string.hc) + " = %.2f",
                        sideA, sideB, sideC, perimeter, semiPerimeter, area, altitudeA, altitudeB, altitudeC));
            }

        } catch (Exception e){
            Toast.makeText(this, getText(R.string.not_valid_num), Toast.LENGTH_SHORT).show();
        }
    }

}
