/*
 * Shows a WarningSheet on a plain AppCompatActivity with TITLE and TEXT arguments holding Text
 * parcelables. It checks that these reach the title and content views, that the close button is
 * visible, and that tapping submit removes the sheet from the fragment manager. Unlike the other
 * tests here, it sets no application class and needs no server rule.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WarningSheetTest {
    @Test
    public void showsTheExplanationAndClosesOnOk() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the uncreated activity before setup, so the MaterialComponents theme is in force
        // when the sheet's Material views inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();

        // as MainActivity.showExplainMore does
        Bundle arguments = new Bundle();
        // The strings are wrapped in Text parcelables, the type the sheet is given under these
        // keys.
        arguments.putParcelable("TITLE", new Text("Limit"));
        arguments.putParcelable("TEXT", new Text("Your daily limit is reached"));
        WarningSheet sheet = new WarningSheet();
        sheet.setArguments(arguments);
        sheet.show(fragments, "ExplainMore");
        // show commits its transaction asynchronously; idling the main looper makes the view exist
        // before requireView is called.
        shadowOf(Looper.getMainLooper()).idle();

        View root = sheet.requireView();
        assertEquals("Limit", ((TextView) root.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Your daily limit is reached", ((TextView) root.findViewById(R.id.txtContent)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btnClose).getVisibility());
        assertNotNull(fragments.findFragmentByTag("ExplainMore"));

        root.findViewById(R.id.btnSubmit).performClick();
        // Dismissal is also posted, so the looper is idled again before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("ExplainMore"));
    }
}
