package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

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
import org.robolectric.shadows.ShadowLooper;

/** On the screens: the router sends a verified mobile to the identity form, whose birth date comes from the Shamsi date picker; the sent form shows the basic KYC complete page, a refused one the app's message on its field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthProfileFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("identity@example.com", null);

    @After
    public void tearDown() {
        G.isGuest = true;
    }

    @Test
    public void aVerifiedMobileFillsTheFormThatCompletesBasicKyc() throws Exception {
        AuthStartFragment router = openForm();
        MainActivity main = (MainActivity) router.requireActivity();
        NavController nav = NavHostFragment.findNavController(router);
        assertEquals(R.id.authProfileFragment, nav.getCurrentDestination().getId());

        AuthProfileFragment form = AccountTestSupport.identityForm(main);
        AccountTestSupport.pickBirthDate(form);
        assertFalse(form.binding.edtBirthDateInput.getText().toString().isEmpty());
        // a 16-digit card typed key by key stays whole, in four blocks
        AccountTestSupport.type(form.binding.edtCardNo, "6037991234567893");
        assertEquals("6037 9912 3456 7893", form.binding.edtCardNo.getText().toString());
        Screens.save(main, "kyc-identity-form");

        AccountTestSupport.submitIdentityForm(form);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.basicAuthCompleteFragment);
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString().contains("\"KYCState\":\"BASIC\""));
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/banks/list", stub.token).toString().contains("\"number\":\"6037991234567893\""));
        Screens.save(main, "kyc-basic-complete");
    }

    @Test
    public void eachRefusalShowsOnItsFieldAndLeavesTheUserUnverified() throws Exception {
        MainActivity main = (MainActivity) openForm().requireActivity();
        AuthProfileFragment form = AccountTestSupport.identityForm(main);

        assertEquals("نام را وارد نمایید", refused(form, "", "1234567891", "", form.binding.edtName));
        Screens.save(main, "kyc-form-name-refused");
        assertEquals("کد ملی معتبر نیست", refused(form, "Sara", "1234567890", "", form.binding.edtNationalCode));
        Screens.save(main, "kyc-form-code-refused");
        // a card number whose check digit is wrong
        assertEquals("کارت بانکی معتبر نیست", refused(form, "Sara", "1234567891", "6037991234567811", form.binding.edtCardNoBox));
        Screens.save(main, "kyc-form-card-refused");
        String profile = StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString();
        assertTrue(profile, profile.contains("\"KYC\":\"NOT_VERIFIED\"") && profile.contains("\"KYCState\":\"NOT_VERIFIED\""));
        assertEquals(0, StakeTestSupport.post(stub.server, "v2/users/banks/list", stub.token).getAsJsonArray("data").size());
    }

    /** A user with a verified mobile opens the KYC router from the drawer and taps its start: the identity form shows. */
    private AuthStartFragment openForm() throws Exception {
        AccountTestSupport.verifyMobile(stub);
        MainActivity main = AccountTestSupport.start();
        AuthStartFragment router = (AuthStartFragment) AccountTestSupport.drawer(main, R.id.auth);
        router.binding.firstView.performClick();
        ShadowLooper.idleMainLooper();
        return router;
    }

    /** The form sent with this name, national code and card: the error that field then shows. */
    private static String refused(AuthProfileFragment form, String name, String code, String card, TextInputLayout field) throws InterruptedException {
        AccountTestSupport.type(form.binding.edtName.getEditText(), name);
        AccountTestSupport.type(form.binding.edtFamily.getEditText(), "Amini");
        AccountTestSupport.type(form.binding.edtNationalCode.getEditText(), code);
        if (form.binding.edtBirthDateInput.getText().length() == 0) AccountTestSupport.pickBirthDate(form);
        AccountTestSupport.type(form.binding.edtCardNo, card);
        form.binding.btnSubmit.performClick();
        waitFor(() -> field.getError() != null && field.getError().length() > 1);
        return field.getError().toString();
    }
}
