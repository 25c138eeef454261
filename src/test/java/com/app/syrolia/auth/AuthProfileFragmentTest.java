package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 25, 27 and 29 on the screens: the router sends a verified mobile to the identity form, whose birth date comes from the Shamsi date picker; the sent form shows the basic KYC complete page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthProfileFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("identity@example.com", null);

    @After
    public void tearDown() {
        G.networkAvailable = true;
    }

    @Test
    public void aVerifiedMobileFillsTheFormThatCompletesBasicKyc() throws Exception {
        AccountTestSupport.verifyMobile(stub);
        MainActivity main = AccountTestSupport.start();
        AuthStartFragment router = (AuthStartFragment) AccountTestSupport.drawer(main, R.id.auth);
        NavController nav = NavHostFragment.findNavController(router);
        router.binding.firstView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authProfileFragment, nav.getCurrentDestination().getId());

        AuthProfileFragment form = (AuthProfileFragment) AuthStartFragmentTest.homeHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
        EditText birthDate = form.getView().findViewById(R.id.edtBirthDateInput);
        birthDate.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(birthDate.getText().toString().isEmpty());
        // a 16-digit card stays whole, in four blocks
        form.binding.edtCardNo.setText("6037991234567893");
        assertEquals("6037 9912 3456 7893", form.binding.edtCardNo.getText().toString());
        Screens.save(main, "kyc-identity-form");

        AccountTestSupport.submitIdentityForm(form);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.basicAuthCompleteFragment);
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString().contains("\"KYCState\":\"VERIFIED\""));
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/banks/list", stub.token).toString().contains("\"number\":\"6037991234567893\""));
        Screens.save(main, "kyc-basic-complete");
    }
}
