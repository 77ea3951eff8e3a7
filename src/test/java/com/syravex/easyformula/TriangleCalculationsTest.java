/*
 * Drives the four triangle screens under Robolectric through the Screens helpers and checks their
 * results, which are shown to two decimals. Only the equilateral and right-triangle screens have a
 * spinner, and its position decides which values are given. The isosceles and scalene screens read
 * their fields directly. Invalid input is typed as ".", which holds no number, after a valid
 * result exists, so each check can also confirm that the earlier result stays.
 */
package com.syravex.easyformula;

import static com.syravex.easyformula.Screens.assertAsksForAChoice;
import static com.syravex.easyformula.Screens.assertNotValid;
import static com.syravex.easyformula.Screens.assertShows;
import static com.syravex.easyformula.Screens.choose;
import static com.syravex.easyformula.Screens.open;
import static com.syravex.easyformula.Screens.press;
import static com.syravex.easyformula.Screens.text;
import static com.syravex.easyformula.Screens.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four triangle screens, driven through their own views and button. */
@RunWith(RobolectricTestRunner.class)
public class TriangleCalculationsTest {

    @Test
    public void equilateralSideGivesTheOtherMeasures() {
        EquilateralTriCalculations equilateral = open(EquilateralTriCalculations.class);
        // On this spinner the side is the last position, 5.
        choose(equilateral, R.id.spinnerDataEq, 5);
        assertEquals("Side", text(equilateral, R.id.textViewDataEq));
        type(equilateral, R.id.editTextDataEq, "6");
        press(equilateral);
        // Side 6 gives area √3/4 × 36 ≈ 15.588 shown as 15.59, perimeter 18, altitude 6 × √3/2 ≈
        // 5.196 shown as 5.20, and semiperimeter 9.
        assertEquals("Given side = 6.00\n\nArea = 15.59\nPerimeter = 18.00\nAltitude = 5.20\nSemiperimeter = 9.00",
                text(equilateral, R.id.textViewEqRes));
    }

    @Test
    public void equilateralOtherValuesGiveTheSideAndPlaceholderAsksForAChoice() {
        EquilateralTriCalculations equilateral = open(EquilateralTriCalculations.class);
        // Positions 1 to 4 are perimeter, area, semiperimeter and altitude. Every input is the
        // value a side of 6 yields, so each case must derive "Side = 6.00".
        String[][] cases = {
                {"Perimeter", "18", "Given perimeter = 18.00", "Area = 15.59"},
                {"Area", "15.5885", "Given area = 15.59", "Perimeter = 18.00"},
                {"Semiperimeter", "9", "Given semiperimeter = 9.00", "Area = 15.59"},
                {"Altitude", "5.19615", "Given altitude = 5.20", "Area = 15.59"},
        };
        for (int i = 0; i < cases.length; i++) {
            choose(equilateral, R.id.spinnerDataEq, i + 1);
            assertEquals(cases[i][0], text(equilateral, R.id.textViewDataEq));
            type(equilateral, R.id.editTextDataEq, cases[i][1]);
            press(equilateral);
            assertShows(equilateral, R.id.textViewEqRes, cases[i][2], cases[i][3], "Side = 6.00");
        }

        // This runs after the altitude case, whose output must remain.
        assertNotValid(equilateral, R.id.textViewEqRes, ".", R.id.editTextDataEq);

        choose(equilateral, R.id.spinnerDataEq, 0);
        // The test expects the placeholder's label to be a single space.
        assertEquals(" ", text(equilateral, R.id.textViewDataEq));
        assertAsksForAChoice(equilateral);
    }

    @Test
    public void isoscelesSideAndBaseGiveAreaAndAltitudes() {
        IsoscelesTriCalculations isosceles = open(IsoscelesTriCalculations.class);
        type(isosceles, R.id.editTextData1Iso, "13");
        type(isosceles, R.id.editTextData2Iso, "10");
        press(isosceles);
        // Sides 13 and 10 make c = 13 and s = 18. The area is √(18 × 5 × 8 × 5) = 60, ha = hc =
        // 120 / 13 ≈ 9.23 and hb = 120 / 10 = 12.
        assertEquals("Given:\nSide a = 13.00\nSide b = 10.00\n\nSide c = 13.00\nPerimeter = 36.00\n"
                        + "Semiperimeter = 18.00\nArea = 60.00\n\nAltitudes of the sides:\nha = 9.23\nhb = 12.00\nhc = 9.23",
                text(isosceles, R.id.textViewIsoRes));

        // Only the second field gets "."; the first still holds 13, so one bad field alone must
        // cause the rejection.
        assertNotValid(isosceles, R.id.textViewIsoRes, ".", R.id.editTextData2Iso);
    }

    @Test
    public void scaleneThreeSidesGiveAreaAndMedians() {
        ScaleneTriCalculations scalene = open(ScaleneTriCalculations.class);
        type(scalene, R.id.editTextDataScal1, "5");
        type(scalene, R.id.editTextDataScal2, "12");
        type(scalene, R.id.editTextDataScal3, "13");
        press(scalene);
        // The 5-12-13 triangle gives s = 15 and an area of √(15 × 10 × 3 × 2) = 30. The median to
        // a is ½√(2·144 + 2·169 − 25) = ½√601 ≈ 12.26, to b is ½√244 ≈ 7.81, and to c is ½√169 =
        // 6.50. The expected text ends with a newline.
        assertEquals("Given:\nSide a = 5.00\nSide b = 12.00\nSide c = 13.00\n\nPerimeter = 30.00\nSemiperimeter = 15.00\n"
                        + "Area = 30.00\nMedian of side a = 12.26\nMedian of side b = 7.81\nMedian of side c = 6.50\n",
                text(scalene, R.id.textViewResultsScalene));

        // Only the third side is made invalid, so one bad field alone must cause the rejection.
        assertNotValid(scalene, R.id.textViewResultsScalene, ".", R.id.editTextDataScal3);
    }

    @Test
    public void rightTriangleLegsGiveTheHypotenuse() {
        RectangleTriCalculations right = open(RectangleTriCalculations.class);
        // Position 1 takes the two legs.
        choose(right, R.id.spinnerTriRec, 1);
        assertEquals("Side a", text(right, R.id.textViewDataTriRec1));
        assertEquals("Side b", text(right, R.id.textViewDataTriRec2));
        type(right, R.id.editTextDataTriRec1, "6");
        type(right, R.id.editTextDataTriRec2, "8");
        press(right);
        // Legs 6 and 8 give c = √100 = 10 and area 24. The altitudes are 48 / 6 = 8, 48 / 8 = 6
        // and 48 / 10 = 4.8.
        assertEquals("Given:\nSide a = 6.00\nSide b = 8.00\n\nSide c = 10.00\nPerimeter = 24.00\nSemiperimeter = 12.00\n"
                        + "Area = 24.00\n\nAltitudes of the sides:\nha = 8.00\nhb = 6.00\nhc = 4.80",
                text(right, R.id.textViewResultsTriRec));
    }

    @Test
    public void rightTriangleLegAndHypotenuseGiveTheOtherLegAndPlaceholderAsksForAChoice() {
        RectangleTriCalculations right = open(RectangleTriCalculations.class);
        // Position 2 takes leg a and hypotenuse c, so b = √(100 − 36) = 8.
        choose(right, R.id.spinnerTriRec, 2);
        assertEquals("Side a", text(right, R.id.textViewDataTriRec1));
        assertEquals("Side c", text(right, R.id.textViewDataTriRec2));
        type(right, R.id.editTextDataTriRec1, "6");
        type(right, R.id.editTextDataTriRec2, "10");
        press(right);
        // The first part pins the order: the given c, a blank line, then the derived b.
        assertShows(right, R.id.textViewResultsTriRec, "Side c = 10.00\n\nSide b = 8.00", "Area = 24.00",
                "ha = 8.00", "hb = 6.00", "hc = 4.80");

        assertNotValid(right, R.id.textViewResultsTriRec, ".", R.id.editTextDataTriRec1);

        choose(right, R.id.spinnerTriRec, 0);
        // The test expects the placeholder to restore the generic labels on both prompts.
        assertEquals("Value 1", text(right, R.id.textViewDataTriRec1));
        assertEquals("Value 2", text(right, R.id.textViewDataTriRec2));
        assertAsksForAChoice(right);
    }
}
