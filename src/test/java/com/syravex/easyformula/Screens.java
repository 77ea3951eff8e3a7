package com.syravex.easyformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives a screen as a person does: opens it, picks spinner items, types, presses its button and
 * reads what it shows.
 */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void choose(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int fieldId, String text) {
        ((TextView) activity.findViewById(fieldId)).setText(text);
    }

    /** Clicks the screen's only button, which its layout binds to a method of the activity. */
    static void press(Activity activity) {
        findButton(activity.findViewById(android.R.id.content)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getText().toString();
    }

    static void assertShows(Activity activity, int textViewId, String... parts) {
        String shown = text(activity, textViewId);
        for (String part : parts)
            assertTrue(shown + " lacks " + part, shown.contains(part));
    }

    /** With the placeholder chosen, the button only asks for a choice. */
    static void assertAsksForAChoice(Activity activity) {
        press(activity);
        assertEquals(activity.getString(R.string.sel_data_poss), ShadowToast.getTextOfLatestToast());
    }

    /** Input that holds no number gives not_valid_num and leaves the result as it was. */
    static void assertNotValid(Activity activity, int resultId, String input, int... fieldIds) {
        String before = text(activity, resultId);
        for (int fieldId : fieldIds)
            type(activity, fieldId, input);
        press(activity);
        assertEquals(activity.getString(R.string.not_valid_num), ShadowToast.getTextOfLatestToast());
        assertEquals(before, text(activity, resultId));
    }

    private static Button findButton(View view) {
        if (view instanceof Button)
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null)
                    return button;
            }
        return null;
    }
}
