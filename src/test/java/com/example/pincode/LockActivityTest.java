/*
 * Checks the lock screen's PIN-creation flow with Robolectric. The same four digits are typed
 * twice; the first entry only moves the screen to the repeat step. Once the repeat matches, the
 * activity finishes and returns the PIN as its result.
 */
package com.example.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    /**
     * Presses 1, 9, 0, 5 on the keypad, which is the PIN "1905" asserted below.
     */
    public static void typePin(LockActivity activity) {
        activity.binding.btn1.performClick();
        activity.binding.btn9.performClick();
        activity.binding.btn0.performClick();
        activity.binding.btn5.performClick();
    }

    @Test
    public void creatingAPinReturnsItOnceTheRepeatMatches() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class)
                .putExtra("TYPE", "TYPE_ACTIVE")
                .putExtra("BACK", true);
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, intent);
        // The theme is set before `setup()` runs `onCreate`, so the layout inflates with an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        LockActivity activity = controller.setup().get();
        // opened for a result, as its callers do
        shadowOf(activity).setCallingActivity(new ComponentName(activity, Activity.class));

        typePin(activity);
        // the first entry only asks for the repeat
        assertEquals("", activity.viewModel.getPin().getValue());
        typePin(activity);

        ShadowActivity shadow = shadowOf(activity);
        // The matching repeat finishes the activity with `RESULT_OK` and the typed digits in the
        // "PIN" extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("1905", shadow.getResultIntent().getStringExtra("PIN"));
    }
}
