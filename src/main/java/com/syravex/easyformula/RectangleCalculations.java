/*
 * Rectangle calculator screen: the user picks from a spinner which two quantities they know, and
 * the selection listener stores that choice in selectedData and relabels the two inputs to match.
 * doCalculations, wired as a click handler, reads the two fields according to selectedData,
 * derives the remaining base, height, area, perimeter and diagonal, and writes a formatted summary
 * of given and derived values. selectedData is the only state the two share, so the spinner
 * listener must have run before a calculation. Otherwise the null field throws inside the try and
 * the invalid-number toast appears.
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

public class RectangleCalculations extends AppCompatActivity {
    /**
     * Label of the current spinner entry. It is compared against string resources to pick both the
     * input labels and the formula branch.
     */
    private String selectedData;
    /**
     * Labels above the two input fields, telling the user which quantity goes in each.
     */
    private TextView mDataNameString1, mDataNameString2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangle_calculations);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The entries of R.array.rectangle_data must equal the R.string values tested below and in
        // doCalculations. An entry that matches none leaves the labels unchanged and makes
        // doCalculations do nothing.
        ArrayAdapter<CharSequence> whichDataRectangleAdapter = ArrayAdapter.createFromResource(this, R.array.rectangle_data, android.R.layout.simple_spinner_item);
        whichDataRectangleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner whichDataRectangle = findViewById(R.id.spinnerData4);
        whichDataRectangle.setAdapter(whichDataRectangleAdapter);

        whichDataRectangle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // this gets the item that is selected.
                mDataNameString1 = findViewById(R.id.textViewData1Rect);
                mDataNameString2 = findViewById(R.id.textViewData2Rect);
                selectedData = parent.getSelectedItem().toString();

                // The prompt entry clears both labels, and doCalculations answers it with a toast
                // instead of a result.
                if (selectedData.contentEquals(getText(R.string.which_data))) {
                    mDataNameString1.setText("");
                    mDataNameString2.setText("");
                } else if (selectedData.contentEquals(getText(R.string.sides))) {
                    // Field 1 holds the first-named quantity and field 2 the second, matching the
                    // parse order in doCalculations.
                    mDataNameString1.setText(getString(R.string.insert_base));
                    mDataNameString2.setText(getString(R.string.insert_height));
                } else if (selectedData.contentEquals(getText(R.string.perimeter_height))) {
                    mDataNameString1.setText(getString(R.string.insert_perimeter));
                    mDataNameString2.setText(getString(R.string.insert_height));
                } else if (selectedData.contentEquals(getText(R.string.perimeter_base))) {
                    mDataNameString1.setText(getString(R.string.insert_perimeter));
                    mDataNameString2.setText(getString(R.string.insert_base));
                } else if (selectedData.contentEquals(getText(R.string.area_height))) {
                    mDataNameString1.setText(getString(R.string.insert_area));
                    mDataNameString2.setText(getString(R.string.insert_height));
                } else if (selectedData.contentEquals(getText(R.string.area_base))) {
                    mDataNameString1.setText(getString(R.string.insert_area));
                    mDataNameString2.setText(getString(R.string.insert_base));
                } else if (selectedData.contentEquals(getText(R.string.diagonal_height))) {
                    mDataNameString1.setText(getString(R.string.insert_diagonal));
                    mDataNameString2.setText(getString(R.string.insert_height));
                } else if (selectedData.contentEquals(getText(R.string.diagonal_base))) {
                    mDataNameString1.setText(getString(R.string.insert_diagonal));
                    mDataNameString2.setText(getString(R.string.insert_base));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Shown when the spinner loses its selection; selectedData keeps its previous
                // value.
                Toast.makeText(RectangleCalculations.this, getString(R.string.sel_some), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. It reads both fields according to
     * selectedData and writes the given and derived values to textViewRecRes.
     */
    public void doCalculations(View view) {
        final EditText mDataRec1 = findViewById(R.id.editTextDataRec1);
        final EditText mDataRec2 = findViewById(R.id.editTextDataRec2);
        final TextView textView_recRes = findViewById(R.id.textViewRecRes);

        // Each branch assigns all five values before formatting and reads field 1 and field 2 in
        // the order the labels set.
        double base;
        double height;
        double area;
        double perimeter;
        double diagonal;

        // Every failure in this block ends in the same not_valid_num toast, whether it is a
        // NumberFormatException from empty or non-numeric text or a null selectedData.
        // Double.parseDouble accepts only a dot as the decimal separator, so 3,5 is rejected.
        try {
            if(selectedData.contentEquals(getText(R.string.which_data)))
                Toast.makeText(RectangleCalculations.this, getText(R.string.sel_data_poss), Toast.LENGTH_SHORT).show();
            else if (selectedData.contentEquals(getText(R.string.sides))) {
                base = Double.parseDouble(mDataRec1.getText().toString());
                height = Double.parseDouble(mDataRec2.getText().toString());

                // Example: base 3 and height 4 give perimeter 14, area 12 and diagonal sqrt(9 +
                // 16) = 5.
                perimeter = 2*base + 2*height;
                area = base * height;
                diagonal = Math.sqrt((base * base) + (height * height));

                // %.2f uses the default locale, so results may show a comma separator even though
                // input needs a dot. Each label is followed by its value in the order of the
                // argument list.
                textView_recRes.setText(String.format(getText(R.string.given)+"\n"+getText(R.string.base)+" = %.2f\n"+getText(R.string.height)+" = " +
                        "%.2f\n\n"+getText(R.string.area)+" = %.2f\n"+getText(R.string.perimeter)+" = %.2f\n"+getText(R.string.diagonal)+" = %.2f",base, height, area, perimeter, diagonal));
            }
            else if (selectedData.contentEquals(getText(R.string.perimeter_height))) {
                perimeter = Double.parseDouble(mDataRec1.getText().toString());
                height = Double.parseDouble(mDataRec2.getText().toString());

                // From P = 2b + 2h: perimeter 14 and height 4 give base (14 - 8) / 2 = 3. A
                // perimeter below twice the height gives a negative base, which is shown without
                // error.
                base = (perimeter - (2*height))/2;
                area = base * height;
                diagonal = Math.sqrt((height * height) + (base * base));

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n\n"+
                        getString(R.string.area)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n"+getString(R.string.diagonal)+" = %.2f",perimeter, height, area,
                        base, diagonal));

            }
            else if (selectedData.contentEquals(getText(R.string.perimeter_base))) {
                perimeter = Double.parseDouble(mDataRec1.getText().toString());
                base = Double.parseDouble(mDataRec2.getText().toString());

                // The same rearrangement solved for height: perimeter 14 and base 3 give height 4.
                height = (perimeter - (2*base))/2;
                area = base * height;
                diagonal = Math.sqrt((base * base) + (height * height));

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n\n"+
                        getString(R.string.area)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n"+getString(R.string.diagonal)+" = %.2f",perimeter, base, area,
                        height, diagonal));
            }
            else if (selectedData.contentEquals(getText(R.string.area_height))) {
                area = Double.parseDouble(mDataRec1.getText().toString());
                height = Double.parseDouble(mDataRec2.getText().toString());

                // Example: area 12 and height 4 give base 3. Dividing a double by zero does not
                // throw, so height 0 yields Infinity, or NaN when the area is also 0, and that is
                // printed.
                base = area / height;
                perimeter = (2*height) + (2*base);
                diagonal = Math.sqrt((height * height) + (base * base));

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.area)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n\n"+
                        getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n"+getString(R.string.diagonal)+" = %.2f",area, height, perimeter, base,
                        diagonal));
            }
            else if (selectedData.contentEquals(getText(R.string.area_base))) {
                area = Double.parseDouble(mDataRec1.getText().toString());
                base = Double.parseDouble(mDataRec2.getText().toString());

                // Area 12 and base 3 give height 4. Base 0 behaves like height 0 in the branch
                // above.
                height = area / base;
                perimeter = (2*base) + (2*height);
                diagonal = Math.sqrt((base * base) + (height * height));

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.area)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n\n"+
                        getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n"+getString(R.string.diagonal)+" = %.2f",area, base, perimeter, height,
                        diagonal));
            }
            else if (selectedData.contentEquals(getText(R.string.diagonal_height))) {
                diagonal = Double.parseDouble(mDataRec1.getText().toString());
                height = Double.parseDouble(mDataRec2.getText().toString());

                // Pythagoras rearranged: diagonal 5 and height 4 give base sqrt(25 - 16) = 3. A
                // height longer than the diagonal makes the root's argument negative, so Math.sqrt
                // returns NaN rather than throwing.
                base = Math.sqrt((diagonal * diagonal) - (height * height));
                area = base * height;
                perimeter = (2*height) + (2*base);

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.diagonal)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n\n"+
                        getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n"+getString(R.string.area)+" = %.2f",diagonal, height, perimeter, base,
                        area));
            }
            else if (selectedData.contentEquals(getText(R.string.diagonal_base))) {
                diagonal = Double.parseDouble(mDataRec1.getText().toString());
                base = Double.parseDouble(mDataRec2.getText().toString());

                // Diagonal 5 and base 3 give height 4. As above, a base longer than the diagonal
                // yields NaN.
                height = Math.sqrt((diagonal * diagonal) - (base * base));
                area = base * height;
                perimeter = (2*height) + (2*base);

                textView_recRes.setText(String.format(getString(R.string.given)+"\n"+getString(R.string.diagonal)+" = %.2f\n"+getString(R.string.base)+" = %.2f\n\n"+
                        getString(R.string.perimeter)+" = %.2f\n"+getString(R.string.height)+" = %.2f\n"+getString(R.string.area)+" = %.2f",diagonal, base, perimeter, height,
                        area));
            }
        } catch(Exception ex) {
            // Only the toast appears here; any earlier result text in textViewRecRes stays on
            // screen.
            Toast.makeText(RectangleCalculations.this, getText(R.string.not_valid_num), Toast.LENGTH_SHORT).show();
        }
    }
}
