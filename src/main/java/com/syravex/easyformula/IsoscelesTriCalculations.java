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

/**
 * sideA is each of the two equal sides and sideB is the base. There is no spinner, so both fields
 * are required.
 */
public class IsoscelesTriCalculations extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isosceles_tri_calculations);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        AdView adView = this.findViewById(R.id.adView6);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public void doCalculations(View view) {
        EditText mSideAIsoEditText = findViewById(R.id.editTextData1Iso);
        EditText mSideBIsoEditText = findViewById(R.id.editTextData2Iso);
        TextView mIsoResultsTextView = findViewById(R.id.textViewIsoRes);
        double sideA;
        double sideB;

        // Both fields are parsed before any arithmetic. A failure shows the toast and returns, so
        // nothing below runs on empty or non-numeric input.
        try {
            sideA = Double.parseDouble(mSideAIsoEditText.getText().toString());
            sideB = Double.parseDouble(mSideBIsoEditText.getText().toString());
        } catch (Exception e) {
            Toast.makeText(this, getText(R.string.not_valid_num), Toast.LENGTH_SHORT).show();
            return;
        }

            double twiceSideA = 2 * sideA;
            // For example, sideA 5 and sideB 6 give √(100 − 36) = 8 and area 12. When sideB >
            // 2·sideA the root is negative and every derived value becomes NaN.
            double area = (sideB * Math.sqrt(4 * sideA * sideA - sideB * sideB)) / 4; // a = (b √4p2 − b2)/4
            double perimeter = 2 * sideA + sideB;
            double semiperimeter = sideA + sideB / 2;
            // Gives the base altitude: 2·12/6 = 4 for the example above. A base of 0 makes this
            // 0/0, which is NaN.
            double altitudeB = 2 * area / sideB; // H = 2a/b = p √(4p 2 − b2) / 2p = √(4p2 − b2) / 2
            // twiceSideA serves only as this divisor. With the example values, (6/10)·8 =
            // 4.8, the altitude onto each equal side.
            double altitudeC = (sideB / twiceSideA) * Math.sqrt((4 * sideA * sideA - sideB * sideB)); // hc = (b/2p)・√(4p2 − b2)
            double altitudeA = (sideB / twiceSideA) * Math.sqrt(4 * sideA * sideA - sideB * sideB); // ha = hc = (b/2p)・√(4p2 − b2)


        String textDisplayed = getText(R.string.given) + "\n" + getText(R.string.sideA) + " = %.2f\n" + getText(R.string.sideB) + " = %.2f\n\n"
                + getText(R.string.sideC) + " = %.2f\n" + getText(R.string.perimeter) + " = %.2f\n" + getText(R.string.semiperimeter) + " = %.2f\n"
                + getText(R.string.area) + " = %.2f\n\n" + getText(R.string.altitude_of_sides) + "\n" + getText(R.string.ha) + " = %.2f\n" + getText(R.string.hb) + " = %.2f\n"
                + getText(R.string.hc) + " = %.2f";

        // Values go to the placeholders in order. The sideC label receives sideA, ha receives
        // altitudeA, hb receives altitudeB, and hc receives altitudeC.
        mIsoResultsTextView.setText(String.format(textDisplayed, sideA,sideB,sideA,perimeter,semiperimeter,area,altitudeA,altitudeB,altitudeC));
    }
}
