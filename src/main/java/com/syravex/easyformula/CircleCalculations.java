/*
 * Shows a circle picture and lets the user pick from a spinner which measure of a circle they
 * know; when doCalculations runs it derives the other measures from the typed number and prints
 * them with two decimals. The spinner listener set up in onCreate stores the chosen label in
 * selectedData and changes the prompt label. doCalculations later reads that field to choose a
 * formula branch, so a selection has to come first. An ad banner is requested during onCreate.
 */
package com.syravex.easyformula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CircleCalculations extends AppCompatActivity {

    private TextView mDataNameString;
    /**
     * Text of the spinner item last chosen. It stays null until the listener first fires; if
     * doCalculations runs before then, it throws inside its try and the catch shows the
     * invalid-number toast.
     */
    private String selectedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_calculations);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000"); // aggancio l'app ad AdMob

        AdView adView = this.findViewById(R.id.adView2); // prendo l'oggetto con id adView2
        AdRequest adRequest = new AdRequest.Builder().build(); // costruisco la richiesta della pubbilicità
        adView.loadAd(adRequest); // carico la richiesta

        mDataNameString = findViewById(R.id.textViewDataName);

        ImageView circleImageView = findViewById(R.id.imageView2);
        circleImageView.setImageResource(R.drawable.circle); // imposto l'imagine del cerchio

        // The spinner items come from the circle_data array resource, while the branches below
        // compare them with separate string resources, so those texts must stay identical for any
        // branch to fire.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.circle_data, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        Spinner spinner = findViewById(R.id.spinnerData);
        spinner.setAdapter(adapter);
        // aggiungo l'ascoltatore
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                mDataNameString = findViewById(R.id.textViewDataName);
                selectedData = parent.getSelectedItem().toString();
                // contentEquals compares only the characters of the CharSequence returned by
                // getText, so styling in the resource does not stop a match; an item that matches
                // none of the three leaves the previous prompt in place.
                if (selectedData.contentEquals(getText(R.string.radius))){
                    mDataNameString.setText(getString(R.string.insert_radius));
                }else if (selectedData.contentEquals(getText(R.string.area))){
                    mDataNameString.setText(getString(R.string.insert_area));
                }else if(selectedData.contentEquals(getText(R.string.circumference))){
                    mDataNameString.setText(getString(R.string.insert_circumference));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // selezionare qualcosa
                Toast.makeText(CircleCalculations.this,getString(R.string.sel_some),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The public void signature with a View parameter is the form Android uses for a click handler
     * named in a layout; the view argument is never read.
     */
    public void doCalculations(View view) {

        try {
            if (selectedData.contentEquals(getText(R.string.select_data))) {
                // non ho selezionato nessun dato
                Toast.makeText(this, getString(R.string.sel_data_poss), Toast.LENGTH_SHORT).show();
            } else if (selectedData.contentEquals(getText(R.string.radius))) {
                // selezionato il raggio
                TextView textView = findViewById(R.id.textView5);

                EditText editText = findViewById(R.id.editTextData1);
                // Empty or non-numeric text makes parseDouble throw NumberFormatException, which
                // the catch at the end turns into a toast; negative numbers are not checked and go
                // straight into the formulas.
                double radius = Double.parseDouble(editText.getText().toString());

                // Worked example: a radius of 1 gives diameter 2.00, area 3.14 and circumference
                // 6.28.
                double diameter = radius * 2;
                double area = Math.PI * radius * radius;
                double circumference = 2 * Math.PI * radius;

                // one String
                String textDisplayed = String.format(getString(R.string.given_radius)+" = %.2f\n\n"+getString(R.string.diameter)+
                                " = %.2f\n\n"+getString(R.string.area)+" = %.2f\n\n"+getString(R.string.circumference)+" = %.2f",radius,diameter,area,circumference);
                textView.setText(textDisplayed);

            } else if (selectedData.contentEquals(getText(R.string.area))) {
                // selezionate l'area
                TextView textView = findViewById(R.id.textView5);

                EditText editText = findViewById(R.id.editTextData1);
                double area = Double.parseDouble(editText.getText().toString());

                // Inverts area = πr², so an area of 3.14159 gives radius 1.00; a negative area
                // makes Math.sqrt return NaN, which is printed rather than caught.
                double radius = Math.sqrt(area / Math.PI);
                double diameter = radius * 2;
                double circumference = 2 * Math.PI * radius;

                // String.format without a Locale uses the device default, so results may show a
                // comma as the decimal separator, while parseDouble accepts input only with a dot.
                String textDisplayed = String.format(getString(R.string.given_area)+" = %.2f\n\n"+getString(R.string.diameter)+
                        " = %.2f\n"+getString(R.string.radius)+" = %.2f\n"+getString(R.string.circumference)+" = %.2f",area,diameter,radius,circumference);

                textView.setText(textDisplayed);

            } else if (selectedData.contentEquals(getText(R.string.circumference))) {
                // selezionate la circonferenza
                TextView textView = findViewById(R.id.textView5);

                EditText editText = findViewById(R.id.editTextData1);
                double circumference = Double.parseDouble(editText.getText().toString());

                // Inverts c = 2πr, so a circumference of 6.28 gives a radius of about 1.00 and an
                // area of about 3.14.
                double radius = circumference / (2 * Math.PI);
                double diameter = radius * 2;
                double area = radius * radius * Math.PI;

                String textDisplayed = String.format(getString(R.string.given_circumference)+" = %.2f\n\n"+getString(R.string.diameter)+
                                " = %.2f\n"+getString(R.string.area)+" = %.2f\n"+getString(R.string.radius)+"  = %.2f", circumference,diameter,area,radius);

                textView.setText(textDisplayed);

            }
        } catch (Exception e) {
            // Catching Exception covers both a number that will not parse and a null selectedData,
            // so both cases show the same invalid-number message.
            Toast.makeText(this,getText(R.string.not_valid_num),Toast.LENGTH_SHORT).show();
        }
    }
}
