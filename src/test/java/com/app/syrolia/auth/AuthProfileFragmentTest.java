package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 27 on the screen: the identity form's birth date comes from the Shamsi date picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class AuthProfileFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("identity@example.com", null);

    @After
    public void tearDown() {
        G.networkAvailable = true;
    }

    @Test
    public void theBirthDateIsPickedFromTheShamsiCalendar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).navigateToProfileStep();
        ShadowLooper.idleMainLooper();
        nav.navigate(R.id.action_authStart_to_authProfile);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authProfileFragment, nav.getCurrentDestination().getId());

        AuthProfileFragment form = (AuthProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        EditText birthDate = form.getView().findViewById(R.id.edtBirthDateInput);
        birthDate.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(birthDate.getText().toString().isEmpty());
    }
}
