/*
 * Drives the circle, square and rectangle screens under Robolectric through the Screens helpers.
 * Each test opens a screen and picks a spinner position that decides which measure is given. It
 * then checks the prompt label, types the input, presses the screen's only button and checks the
 * result text, where every value has two decimals. The placeholder and empty-field checks run last
 * on the same screen, after a real result is on show, so they can confirm that a rejected press
 * leaves that result unchanged.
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

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The circle, square and rectangle screens, driven through their own spinner, fields and button. */
@RunWith(RobolectricTestRunner.class)
public class FigureCalculationsTest {

    /** The placeholder asks for a choice; an empty field gives not_valid_num and keeps the result. */
    private static void assertRejectsPlaceholderAndEmptyField(Activity screen, int spinnerId, int resultId, int... fieldIds) {
        // Position 0 is the placeholder, so the press must only give the sel_data_poss toast.
        choose(screen, spinnerId, 0);
        assertAsksForAChoice(screen);

        // Position 1 is chosen first so the press takes the calculation path and not the
        // placeholder prompt. assertNotValid then blanks every listed field and compares the
        // result text before and after.
        choose(screen, spinnerId, 1);
        assertNotValid(screen, resultId, "", fieldIds);
    }

    @Test
    public void circleRadiusGivesTheOtherMeasures() {
        CircleCalculations circle = open(CircleCalculations.class);
        choose(circle, R.id.spinnerData, 1);
        assertEquals("Insert the radius", text(circle, R.id.textViewDataName));
        type(circle, R.id.editTextData1, "3");
        press(circle);
        // Radius 3 gives diameter 6, area 9π ≈ 28.274 shown as 28.27, and circumference 6π ≈
        // 18.850 shown as 18.85. The exact match also pins the blank lines between entries.
        assertEquals("Given radius = 3.00\n\nDiameter = 6.00\n\nArea = 28.27\n\nCircumference = 18.85",
                text(circle, R.id.textView5));
    }

    @Test
    public void circleAreaAndCircumferenceGiveTheRadius() {
        CircleCalculations circle = open(CircleCalculations.class);
        choose(circle, R.id.spinnerData, 2);
        assertEquals("Insert the area", text(circle, R.id.textViewDataName));
        // 28.274 is about 9π, so the derived radius rounds to 3.00. assertShows only checks that
        // each part appears, so order and separators are not pinned here.
        type(circle, R.id.editTextData1, "28.274");
        press(circle);
        assertShows(circle, R.id.textView5, "Given area = 28.27", "Diameter = 6.00", "Radius = 3.00", "Circumference = 18.85");

        choose(circle, R.id.spinnerData, 3);
        assertEquals("Insert the circumference", text(circle, R.id.textViewDataName));
        type(circle, R.id.editTextData1, "18.8496");
        press(circle);
        // Each part must appear character for character, so the spacing in the radius part is
        // matched exactly as the screen writes it.
        assertShows(circle, R.id.textView5, "Given circumference = 18.85", "Diameter = 6.00", "Area = 28.27", "Radius  = 3.00");

        // At this point the result holds the circumference output, which the empty-field check
        // must leave in place.
        assertRejectsPlaceholderAndEmptyField(circle, R.id.spinnerData, R.id.textView5, R.id.editTextData1);
    }

    @Test
    public void squareSideGivesTheOtherMeasures() {
        SquareCalculations square = open(SquareCalculations.class);
        choose(square, R.id.spinnerData4, 1);
        assertEquals("Insert the side", text(square, R.id.textViewData1Rect));
        type(square, R.id.editTextDataRec1, "4");
        press(square);
        // Side 4 gives area 16, perimeter 16 and diagonal 4√2 ≈ 5.657, shown as 5.66. Unlike the
        // circle, only the given line is followed by a blank line.
        assertEquals("Given side = 4.00\n\nArea = 16.00\nPerimeter = 16.00\nDiagonal = 5.66", text(square, R.id.textView4));
    }

    @Test
    public void squareAreaPerimeterAndDiagonalGiveTheSide() {
        SquareCalculations square = open(SquareCalculations.class);
        // Each row holds the prompt, the typed value and four expected parts. The diagonal row
        // traces as 10/√2 ≈ 7.07 for the side, 7.07² ≈ 50 for the area and 4 × 7.07 ≈ 28.28 for
        // the perimeter.
        String[][] cases = {
                {"Insert the area", "16", "Given area = 16.00", "Diagonal = 5.66", "Perimeter = 16.00", "Side = 4.00"},
                {"Insert the perimeter", "16", "Given perimeter = 16.00", "Area = 16.00", "Side = 4.00", "Diagonal = 5.66"},
                {"Insert the diagonal", "10", "Given diagonal = 10.00", "Area = 50.00", "Perimeter = 28.28", "Side = 7.07"},
        };
        for (int i = 0; i < cases.length; i++) {
            // Position 1 is the side case tested above, so the rows map to positions 2, 3 and 4.
            choose(square, R.id.spinnerData4, i + 2);
            assertEquals(cases[i][0], text(square, R.id.textViewData1Rect));
            type(square, R.id.editTextDataRec1, cases[i][1]);
            press(square);
            assertShows(square, R.id.textView4, cases[i][2], cases[i][3], cases[i][4], cases[i][5]);
        }

        // This runs after the diagonal case, so the result to keep is that output.
        assertRejectsPlaceholderAndEmptyField(square, R.id.spinnerData4, R.id.textView4, R.id.editTextDataRec1);
    }

    @Test
    public void rectangleSidesGiveTheOtherMeasures() {
        RectangleCalculations rectangle = open(RectangleCalculations.class);
        choose(rectangle, R.id.spinnerData4, 1);
        assertEquals("Insert the base", text(rectangle, R.id.textViewData1Rect));
        assertEquals("Insert the height", text(rectangle, R.id.textViewData2Rect));
        type(rectangle, R.id.editTextDataRec1, "3");
        type(rectangle, R.id.editTextDataRec2, "4");
        press(rectangle);
        // Base 3 and height 4 give area 12, perimeter 2 × (3 + 4) = 14 and diagonal √(9 + 16) = 5.
        assertEquals("Given:\nBase = 3.00\nHeight = 4.00\n\nArea = 12.00\nPerimeter = 14.00\nDiagonal = 5.00",
                text(rectangle, R.id.textViewRecRes));
    }

    @Test
    public void rectangleEachOtherPairGivesTheMissingSide() {
        RectangleCalculations rectangle = open(RectangleCalculations.class);
        // The six rows cover positions 2 to 7, pairing perimeter, area and diagonal with the
        // height and then the base. All rows but one use the 3-4-5 rectangle. The area-and-base
        // row scales it to 6-8-10: 48 / 6 = 8 for the height, 2 × (6 + 8) = 28 for the perimeter
        // and √(36 + 64) = 10 for the diagonal.
        String[][] cases = {
                {"Insert the perimeter", "Insert the height", "14", "4", "Base = 3.00", "Area = 12.00", "Diagonal = 5.00"},
                {"Insert the perimeter", "Insert the base", "14", "3", "Height = 4.00", "Area = 12.00", "Diagonal = 5.00"},
                {"Insert the area", "Insert the height", "12", "4", "Base = 3.00", "Perimeter = 14.00", "Diagonal = 5.00"},
                {"Insert the area", "Insert the base", "48", "6", "Height = 8.00", "Perimeter = 28.00", "Diagonal = 10.00"},
                {"Insert the diagonal", "Insert the height", "5", "4", "Base = 3.00", "Perimeter = 14.00", "Area = 12.00"},
                {"Insert the diagonal", "Insert the base", "5", "3", "Height = 4.00", "Perimeter = 14.00", "Area = 12.00"},
        };
        for (int i = 0; i < cases.length; i++) {
            choose(rectangle, R.id.spinnerData4, i + 2);
            assertEquals(cases[i][0], text(rectangle, R.id.textViewData1Rect));
            assertEquals(cases[i][1], text(rectangle, R.id.textViewData2Rect));
            type(rectangle, R.id.editTextDataRec1, cases[i][2]);
            type(rectangle, R.id.editTextDataRec2, cases[i][3]);
            press(rectangle);
            // Only the three derived parts are checked per row. The full text is checked once,
            // after the loop.
            assertShows(rectangle, R.id.textViewRecRes, cases[i][4], cases[i][5], cases[i][6]);
        }
        // The last pair, diagonal and base, lists the base as given and the height as derived.
        assertEquals("Given:\nDiagonal = 5.00\nBase = 3.00\n\nPerimeter = 14.00\nHeight = 4.00\nArea = 12.00",
                text(rectangle, R.id.textViewRecRes));

        // The test expects the placeholder to blank the first prompt label.
        choose(rectangle, R.id.spinnerData4, 0);
        assertEquals("", text(rectangle, R.id.textViewData1Rect));
        // Both fields are listed because the rectangle reads two inputs, and the check expects the
        // rejection with both of them empty.
        assertRejectsPlaceholderAndEmptyField(rectangle, R.id.spinnerData4, R.id.textViewRecRes,
                R.id.editTextDataRec1, R.id.editTextDataRec2);
    }
}
