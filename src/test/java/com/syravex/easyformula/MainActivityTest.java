/*
 * Checks the start screen under Robolectric. The figure spinner must set the preview image, and
 * the triangle-type spinner and its label must show only while the triangle is chosen. The button
 * must open the calculation screen for the current choice, or only show a toast while a
 * placeholder is chosen. Each test gets a freshly opened MainActivity. The preview is read as the
 * resource id its drawable came from, and the opened screen as the class named by the next started
 * intent.
 */
package com.syravex.easyformula;

import static com.syravex.easyformula.Screens.choose;
import static com.syravex.easyformula.Screens.open;
import static com.syravex.easyformula.Screens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reassigned before every test, so no test sees spinner choices or started intents left by
     * another.
     */
    private MainActivity main;

    @Before
    public void openStartScreen() {
        main = open(MainActivity.class);
    }

    private int preview() {
        // Compares resource ids rather than pixels, so the assertions use R.drawable constants
        // directly.
        return shadowOf(((ImageView) main.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    private int typeSpinnerVisibility() {
        // Asserts that the type spinner and its label always share visibility, so callers check
        // both through one returned value.
        assertEquals(main.findViewById(R.id.spinner).getVisibility(),
                main.findViewById(R.id.textViewSelTriangle).getVisibility());
        return main.findViewById(R.id.spinner).getVisibility();
    }

    private Class<?> pressAndGetOpenedScreen() throws ClassNotFoundException {
        press(main);
        // getNextStartedActivity removes the intent it returns, so each call sees only screens
        // started since the previous one, and null means nothing opened.
        Intent opened = shadowOf(main).getNextStartedActivity();
        return opened == null ? null : Class.forName(opened.getComponent().getClassName());
    }

    @Test
    public void choiceSetsPreviewAndShowsTriangleTypesOnlyForTriangle() {
        // Before any choice the test expects a blank preview and the sel_figure toast from opening
        // the screen.
        assertEquals(R.drawable.blank, preview());
        assertEquals(main.getString(R.string.sel_figure), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, typeSpinnerVisibility());

        int[] figurePreviews = {R.drawable.circle_full, R.drawable.square_full, R.drawable.rectangle_full};
        for (int i = 0; i < figurePreviews.length; i++) {
            choose(main, R.id.spinnerFigures, i + 1);
            assertEquals(figurePreviews[i], preview());
            assertEquals(View.INVISIBLE, typeSpinnerVisibility());
        }

        // Position 4 is the triangle, the only choice that reveals the type spinner.
        choose(main, R.id.spinnerFigures, 4);
        assertEquals(R.drawable.general_triangle, preview());
        assertEquals(View.VISIBLE, typeSpinnerVisibility());
        assertEquals(main.getString(R.string.chose_tri_type), ShadowToast.getTextOfLatestToast());

        int[] typePreviews = {R.drawable.equilateral_full, R.drawable.isosceles_full,
                R.drawable.scalene_full, R.drawable.rectangle_triangle_full};
        for (int i = 0; i < typePreviews.length; i++) {
            choose(main, R.id.spinner, i + 1);
            assertEquals(typePreviews[i], preview());
        }

        // Going back to a plain figure must hide the type spinner and its label again.
        choose(main, R.id.spinnerFigures, 1);
        assertEquals(View.INVISIBLE, typeSpinnerVisibility());
    }

    @Test
    public void buttonOpensChosenScreenAfterTheInterstitialCloses() throws Exception {
        Class<?>[] figureScreens = {CircleCalculations.class, SquareCalculations.class, RectangleCalculations.class};
        for (int i = 0; i < figureScreens.length; i++) {
            choose(main, R.id.spinnerFigures, i + 1);
            // The shown InterstitialAd reports onAdClosed from inside show() and sets itself
            // unloaded. A second press can therefore only call onAdClosed, and open the screen, if
            // loadAd ran again after the first close.
            assertEquals(figureScreens[i], pressAndGetOpenedScreen());
            // The closed ad was loaded again, and the next press opens the screen once more.
            assertEquals(figureScreens[i], pressAndGetOpenedScreen());
            // One press per figure must start exactly one screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        choose(main, R.id.spinnerFigures, 4);
        Class<?>[] typeScreens = {EquilateralTriCalculations.class, IsoscelesTriCalculations.class,
                ScaleneTriCalculations.class, RectangleTriCalculations.class};
        for (int i = 0; i < typeScreens.length; i++) {
            choose(main, R.id.spinner, i + 1);
            assertEquals(typeScreens[i], pressAndGetOpenedScreen());
        }
    }

    @Test
    public void placeholderChoicesGiveTheirToastsAndOpenNothing() throws Exception {
        // With nothing chosen, the press opens nothing and shows select_figure.
        assertNull(pressAndGetOpenedScreen());
        assertEquals(main.getString(R.string.select_figure), ShadowToast.getTextOfLatestToast());

        choose(main, R.id.spinnerFigures, 4);
        // Clears earlier toasts so the count covers only this press, which the test expects to
        // show two toasts, the last being chose_tri_type.
        ShadowToast.reset();
        assertNull(pressAndGetOpenedScreen());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.chose_tri_type), ShadowToast.getTextOfLatestToast());
    }
}
