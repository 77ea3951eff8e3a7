/*
 * Computes the perimeter, semiperimeter, area and three medians of a general triangle from its
 * three typed side lengths, on a screen that also loads a banner ad. onCreate only sets up the
 * layout and the ad. doCalculations parses the fields and returns early with a toast if any parse
 * fails. It then applies Heron's formula and the median-length formula and prints every value with
 * two decimals.
 */
package com.syravex.easyformula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ScaleneTriCalculations extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scalene_tri_calculations);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView ad8 = findViewById(R.id.adView8);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad8.loadAd(adRequest);
    }

    public void doCalculations(View view) {
        EditText editTextDataSide1 = findViewById(R.id.editTextDataScal1);
        EditText editTextDataSide2 = findViewById(R.id.editTextDataScal2);
        EditText editTextDataSide3 = findViewById(R.id.editTextDataScal3);

        TextView textViewResult = findViewById(R.id.textViewResultsScalene);

        //Variable for the calculations
        double side1, side2, side3, perimeter, semiperimeter, area, medianSide1, medianSide2, medianSide3;

        // All three parses share one try, so a single empty or non-numeric field aborts the whole
        // calculation before any result text changes.
        try {
            side1 = Double.parseDouble(editTextDataSide1.getText().toString());
            side2 = Double.parseDouble(editTextDataSide2.getText().toString());
            side3 = Double.parseDouble(editTextDataSide3.getText().toString());

        } catch (Exception e){
            Toast.makeText(this, getText(R.string.not_valid_num), Toast.LENGTH_SHORT).show();
            return;
        }

        //Calculations

        perimeter = side1 + side2 + side3;
        semiperimeter = perimeter / 2;
        // Heron's formula: sides 3, 4, 5 give s = 6 and sqrt(6*3*2*1) = 6. Lengths that break the
        // triangle inequality make the product negative and the area NaN.
        area = semiperimeter * (semiperimeter - side1) * (semiperimeter - side2) * (semiperimeter - side3);
        area = Math.sqrt(area);
        // The median to side1 is half of sqrt(2*b^2 + 2*c^2 - a^2); for side1 = 3 with 4 and 5
        // that is sqrt(73)/2, about 4.27.
        medianSide1 = (2*(side2*side2) + 2*(side3*side3) - side1*side1);
        medianSide1 = Math.sqrt(medianSide1) / 2;
        medianSide2 = 2*(side1*side1) + 2*(side3*side3) - side2*side2;
        medianSide2 = Math.sqrt(medianSide2) / 2;
        medianSide3 = 2*(side1*side1) + 2*(side2*side2) - side3*side3;
        medianSide3 = Math.sqrt(medianSide3) / 2;

        textViewResult.setText(String.format(getText(R.string.given) + "\n" + getText(R.string.sideA) + " = %.2f\n" + getText(R.string.sideB) + " = %.2f\n"
                        + getText(R.string.sideC) + " = %.2f\n\n" + getText(R.string.perimeter) + " = %.2f\n" + getText(R.string.semiperimeter)
                        + " = %.2f\n" + getText(R.string.area) + " = %.2f\n" + getText(R.string.median_side_a) + " = %.2f\n"
                        + getText(R.string.median_side_b) + " = %.2f\n" + getText(R.string.median_side_c) + " = %.2f\n",
                side1, side2, side3, perimeter, semiperimeter, area, medianSide1, medianSide2, medianSide3));

    }
}
