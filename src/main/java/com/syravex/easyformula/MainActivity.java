/*
 * Main screen: a figures spinner chooses a shape, and a second spinner for triangle types appears
 * only when the triangle entry is picked. Each choice swaps the preview image through the
 * set*Image helpers. Pressing the go control calls changeActivity(View), which shows the
 * interstitial ad if one has loaded and otherwise starts the calculations activity that matches
 * the two spinner selections. When the interstitial closes, its listener calls changeActivity() to
 * do the same navigation and requests a fresh ad. Every match compares a spinner's label text with
 * a string resource, so array entries and strings must stay identical.
 */
package com.syravex.easyformula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Both spinners are read again in changeActivity. spinTriangles gets an adapter only once the
     * triangle figure has been chosen, and the triangle branch of changeActivity is reached only
     * in that state.
     */
    private Spinner spinnerFigures, spinTriangles;
    private ImageView image;
    /**
     * Shared by the close listener set up in onCreate and by both changeActivity overloads. It is
     * loaded once in onCreate and reloaded after every close.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Label above the triangle-type spinner, shown and hidden together with spinTriangles.
     */
    private TextView stringSelTriangle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialised before the banner or the interstitial requests an ad.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the interstitial ad
        mInterstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequestForGo = new AdRequest.Builder().build();

        // The first interstitial is requested up front so it may already be loaded when the user
        // presses go. If it is not, changeActivity navigates without showing an ad.
        mInterstitialAd.loadAd(adRequestForGo);
        // On close the user is taken on to the chosen screen, so the ad sits between the button
        // press and the navigation rather than replacing it.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Open the calculations screen for the current selection.
                changeActivity();

                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        stringSelTriangle = findViewById(R.id.textViewSelTriangle);
        spinTriangles = findViewById(R.id.spinner);

        // The triangle controls start hidden and are revealed only by the triangle branch of the
        // figure listener.
        stringSelTriangle.setVisibility(View.INVISIBLE);
        spinTriangles.setVisibility(View.INVISIBLE);

        // Figures spinner
        spinnerFigures = findViewById(R.id.spinnerFigures);
        // Entries come from R.array.figures and are compared against R.string values below, so
        // each entry must match one of those strings exactly for an image or a screen to be
        // chosen.
        ArrayAdapter<CharSequence> figuresAdapter = ArrayAdapter.createFromResource(this, R.array.figures, android.R.layout.simple_spinner_item);
        figuresAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFigures.setAdapter(figuresAdapter);

        spinnerFigures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // A Spinner also reports its initial selection, so this runs once when the screen
            // appears with the first entry, not only on user changes.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // this gets the item that is selected.
                String s = parent.getSelectedItem().toString();

                // Looked up on every selection because each set*Image helper also reassigns this
                // field.
                image = findViewById(R.id.imageView);

                // contentEquals compares the label's characters with the localized resource text.
                // A label that matches none of these branches leaves the image and the triangle
                // controls as they were.
                if(s.contentEquals(getText(R.string.select_figure)))
                {
                    stringSelTriangle.setVisibility(View.INVISIBLE);
                    spinTriangles.setVisibility(View.INVISIBLE);

                    // With no figure picked, the preview is blanked and the triangle controls are
                    // hidden before the user is prompted.
                    image.setImageResource(R.drawable.blank);

                    Toast.makeText(MainActivity.this, getString(R.string.sel_figure), Toast.LENGTH_SHORT).show();
                }
                else if(s.contentEquals(getText(R.string.circle)))
                {
                    stringSelTriangle.setVisibility(View.INVISIBLE);
                    spinTriangles.setVisibility(View.INVISIBLE);

                    setCircleImage();
                }
                else if(s.contentEquals(getText(R.string.square)))
                {
                    stringSelTriangle.setVisibility(View.INVISIBLE);
                    spinTriangles.setVisibility(View.INVISIBLE);

                    setSquareImage();
                }
                else if(s.contentEquals(getText(R.string.rectangle)))
                {
                    stringSelTriangle.setVisibility(View.INVISIBLE);
                    spinTriangles.setVisibility(View.INVISIBLE);

                    setRectangleImage();
                }
                else if(s.contentEquals(getText(R.string.triangle)))
                {
                    // Only the triangle entry needs a second choice, so only here are the type
                    // label and spinner made visible.
                    stringSelTriangle.setVisibility(View.VISIBLE);
                    spinTriangles.setVisibility(View.VISIBLE);

                    image.setImageResource(R.drawable.general_triangle);

                    Toast.makeText(MainActivity.this, getString(R.string.chose_tri), Toast.LENGTH_SHORT).show();

                    // Triangle types spinner
                    spinTriangles = findViewById(R.id.spinner);
                    ArrayAdapter<CharSequence> trianglesAdapter = ArrayAdapter.createFromResource(MainActivity.this, R.array.triangle_types, android.R.layout.simple_spinner_item);
                    trianglesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinTriangles.setAdapter(trianglesAdapter);

                    // This listener only updates the preview image. The type chosen here is read
                    // again by changeActivity when navigating.
                    spinTriangles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // this gets the item that is selected.
                            String sT = parent.getSelectedItem().toString();

                            // The prompt entry asks for a type and leaves the general triangle
                            // image in place. R.string.rectangle doubles as the label of the
                            // right-angled triangle type, so that entry maps to
                            // setRectTriangleImage.
                            if(sT.contentEquals(getText(R.string.select_type)))
                            {
                                Toast.makeText(MainActivity.this, getString(R.string.chose_tri_type), Toast.LENGTH_SHORT).show();
                            }
                            else if(sT.contentEquals(getText(R.string.equilateral)))
                                setEquilateralImage();
                            else if(sT.contentEquals(getText(R.string.isosceles)))
                                setIsoscelesImage();
                            else if(sT.contentEquals(getText(R.string.scalene)))
                                setScaleneImage();
                            else if(sT.contentEquals(getText(R.string.rectangle)))
                                setRectTriangleImage();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            Toast.makeText(MainActivity.this, getString(R.string.chose_tri_type), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // Fires when the figures spinner loses its selection.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(MainActivity.this, getString(R.string.sel_some), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Like the other set*Image helpers, this only swaps the preview image. No activity starts
     * until changeActivity runs.
     */
    private void setCircleImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.circle_full);
    }

    private void setSquareImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.square_full);
    }

    private void setRectangleImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.rectangle_full);
    }

    private void setEquilateralImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.equilateral_full);
    }

    private void setIsoscelesImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.isosceles_full);
    }

    private void setScaleneImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.scalene_full);
    }

    private void setRectTriangleImage()
    {
        image = findViewById(R.id.imageView);
        image.setImageResource(R.drawable.rectangle_triangle_full);
    }

    /**
     * Click-handler form that takes the clicked View, as layout onClick handlers require; the view
     * itself is not used. A loaded interstitial takes priority: it is shown and nothing else
     * happens until its close listener calls the no-argument overload.
     */
    public void changeActivity(View view)
    {
        String sFigure = spinnerFigures.getSelectedItem().toString();

        // Example: with the ad loaded and circle selected, the first press only shows the ad, and
        // CircleCalculations opens from onAdClosed.
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else if(sFigure.contentEquals(getText(R.string.select_figure)))
        {
            Toast.makeText(MainActivity.this, getText(R.string.select_figure), Toast.LENGTH_SHORT).show();
        }
        else if(sFigure.contentEquals(getText(R.string.circle)))
        {
            Intent circleIntent = new Intent(this, CircleCalculations.class);
            startActivity(circleIntent);
        }
        else if(sFigure.contentEquals(getText(R.string.square)))
        {
            Intent squareIntent = new Intent(this, SquareCalculations.class);
            startActivity(squareIntent);
        }
        else if (sFigure.contentEquals(getText(R.string.rectangle)))
        {
            Intent rectangleIntent = new Intent(this, RectangleCalculations.class);
            startActivity(rectangleIntent);
        }
        else if (sFigure.contentEquals(getText(R.string.triangle))) {
            // This toast appears before the type is checked, so it shows on every triangle
            // attempt, including those that open a screen.
            Toast.makeText(MainActivity.this, getText(R.string.chose_tri_type_to_calc), Toast.LENGTH_SHORT).show();

            String sTri = spinTriangles.getSelectedItem().toString();

            if (sTri.contentEquals(getText(R.string.select_type))) {
                Toast.makeText(MainActivity.this, getText(R.string.chose_tri_type), Toast.LENGTH_SHORT).show();
            } else if (sTri.contentEquals(getText(R.string.equilateral))) {
                Intent equilateralIntent = new Intent(this, EquilateralTriCalculations.class);
                startActivity(equilateralIntent);
            } else if (sTri.contentEquals(getText(R.string.isosceles))) {
                Intent isoscelesIntent = new Intent(this, IsoscelesTriCalculations.class);
                startActivity(isoscelesIntent);
            } else if (sTri.contentEquals(getText(R.string.scalene))) {
                Intent scaleneIntent = new Intent(this, ScaleneTriCalculations.class);
                startActivity(scaleneIntent);
            } else if (sTri.contentEquals(getText(R.string.rectangle))) {
                // The rectangle string doubles as the right-triangle type label and selects
                // RectangleTriCalculations here.
                Intent rectangleTriangleIntent = new Intent(this, RectangleTriCalculations.class);
                startActivity(rectangleTriangleIntent);
            }
        }
    }

    /**
     * Called from the interstitial's onAdClosed. It uses the same decision chain as the View
     * overload, so a new figure must be added to both.
     */
    public void changeActivity()
    {
        String sFigure = spinnerFigures.getSelectedItem().toString();

        // This check runs after the close and before the listener requests the next ad. The
        // navigation below runs only when it reports false.
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else if(sFigure.contentEquals(getText(R.string.select_figure)))
        {
            Toast.makeText(MainActivity.this, getText(R.string.select_figure), Toast.LENGTH_SHORT).show();
        }
        else if(sFigure.contentEquals(getText(R.string.circle)))
        {
            Intent circleIntent = new Intent(this, CircleCalculations.class);
            startActivity(circleIntent);
        }
        else if(sFigure.contentEquals(getText(R.string.square)))
        {
            Intent squareIntent = new Intent(this, SquareCalculations.class);
            startActivity(squareIntent);
        }
        else if (sFigure.contentEquals(getText(R.string.rectangle)))
        {
            Intent rectangleIntent = new Intent(this, RectangleCalculations.class);
            startActivity(rectangleIntent);
        }
        else if (sFigure.contentEquals(getText(R.string.triangle))) {
            Toast.makeText(MainActivity.this, getText(R.string.chose_tri_type_to_calc), Toast.LENGTH_SHORT).show();

            String sTri = spinTriangles.getSelectedItem().toString();

            if (sTri.contentEquals(getText(R.string.select_type))) {
                Toast.makeText(MainActivity.this, getText(R.string.chose_tri_type), Toast.LENGTH_SHORT).show();
            } else if (sTri.contentEquals(getText(R.string.equilateral))) {
                Intent equilateralIntent = new Intent(this, EquilateralTriCalculations.class);
                startActivity(equilateralIntent);
            } else if (sTri.contentEquals(getText(R.string.isosceles))) {
                Intent isoscelesIntent = new Intent(this, IsoscelesTriCalculations.class);
                startActivity(isoscelesIntent);
            } else if (sTri.contentEquals(getText(R.string.scalene))) {
                Intent scaleneIntent = new Intent(this, ScaleneTriCalculations.class);
                startActivity(scaleneIntent);
            } else if (sTri.contentEquals(getText(R.string.rectangle))) {
                Intent rectangleTriangleIntent = new Intent(this, RectangleTriCalculations.class);
                startActivity(rectangleTriangleIntent);
            }
        }
    }
}
