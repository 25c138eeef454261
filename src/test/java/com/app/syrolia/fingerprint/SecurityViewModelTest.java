package com.app.syrolia.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.syrolia.ui.ConfirmBottomSheet;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.otp.DeactivateOtpFragment;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import core.ExchangeConfirmAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.TwoStepForTests;

/** The security center's switches show the server's 2FA and single sign-on state; the single sign-on switch goes to the server; the 2FA card's set-up turns 2FA on and ends back there, and turns it off with the mailed and app codes; both code pages name the user's address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("sso@example.com", null);

    @After
    public void tearDown() {
        G.otpEnabled = G.ssoEnabled = false;
    }

    @Test
    public void theSsoSwitchIsSaved() throws Exception {
        SecurityViewModel vm = StakeTestSupport.viewModel(SecurityViewModel.class);
        ExchangeConfirmAction off = new ExchangeConfirmAction(vm, 0, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> off.invoke(scope, c));

        assertEquals("sso_disabled", StakeTestSupport.await(vm.ssoState, r -> true).data.getMsg());
    }

    /** Taps the view of this id on the home tab's screen showing. */
    private static void tap(NavHostFragment host, int id) {
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The security screen, opened from the home drawer's settings: the home tab's nav host. */
    private static NavHostFragment openSecurity(MainActivity main) throws InterruptedException {
        StakeTestSupport.loaded(AccountTestSupport.home(main).getHomeViewModel());   // the profile's user name saved, which the two-step pages read
        SettingsFragment settings = (SettingsFragment) AccountTestSupport.drawer(main, R.id.settingsFragment);
        settings.binding.btnSecurity.performClick();
        ShadowLooper.idleMainLooper();
        return AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
    }

    /** Back on the security screen: its 2FA switch reads as the server's 2FA state, on or off; saved as shot. */
    private void backOnSecurity(MainActivity main, NavHostFragment host, boolean on, String shot) throws Exception {
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.securityFragment);
        ShadowLooper.idleMainLooper();
        View back = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals(on, ((SwitchCompat) back.findViewById(R.id.switchOtp)).isChecked());
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString().contains("\"otp_status\":" + on));
        Screens.save(main, shot);
    }

    @Test
    public void theActivationEndsOnTheSecurityScreenWithTwoStepOn() throws Exception {
        stub.verify();   // the drawer opens the settings for a verified user
        MainActivity main = AccountTestSupport.start();
        NavHostFragment host = openSecurity(main);
        NavController nav = host.getNavController();
        tap(host, R.id.btnEnable2fa);   // 2FA off: the set-up opens
        tap(host, R.id.btnNextStep);    // the authenticator app is installed
        View copy = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        waitFor(() -> ((android.widget.TextView) copy.findViewById(R.id.txtSecret)).getText().length() > 0);
        tap(host, R.id.btnCopy);        // the key to the clipboard, then pasted on the next step
        tap(host, R.id.btnNextStep);
        tap(host, R.id.btnPaste);
        String secret = ((android.widget.TextView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.edtSecret)).getText().toString();
        tap(host, R.id.btnNextStep);
        tap(host, R.id.btnNextStep);    // the method page goes on to the activation
        assertEquals(R.id.activateOtpFragment, nav.getCurrentDestination().getId());
        StakeTestSupport.settle();
        ActivateOtpFragment activate = (ActivateOtpFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // the page names the address the e-mail code goes to: the user name the profile load saved
        assertEquals("کد به sso@example.com ارسال می\u200cشود.", activate.binding.sentToText.getText().toString());
        Screens.save(main, "two-step-on-page");
        activate.binding.edtEmailCode.setText(stub.server.lastCode());
        activate.binding.edtGoogleCode.setText(TwoStepForTests.code(secret));
        activate.binding.btnSubmit.performClick();
        backOnSecurity(main, host, true, "security-2fa-on");
        activate.getViewModel().resetTimer();
    }

    @Test
    public void theSwitchesShowTheServerAndTheTwoStepCardTurnsItOff() throws Exception {
        stub.verify();   // the drawer opens the settings for a verified user
        String secret = TwoStepForTests.turnOn(stub.server, stub.token);
        StakeTestSupport.post(stub.server, "v2/users/profile/sso/update", stub.token, "SSO", "1");
        MainActivity main = AccountTestSupport.start();
        NavHostFragment host = openSecurity(main);
        NavController nav = host.getNavController();
        SecurityFragment security = (SecurityFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(((SwitchCompat) security.requireView().findViewById(R.id.switchOtp)).isChecked());
        assertTrue(((SwitchCompat) security.requireView().findViewById(R.id.swSSO)).isChecked());
        Screens.save(main, "security-switches");

        // the 2FA card warns first; going on opens the deactivation, which mails its code
        security.requireView().findViewById(R.id.btnEnable2fa).performClick();
        ShadowLooper.idleMainLooper();
        ConfirmBottomSheet warning = LivePriceFragmentTest.find(security.getChildFragmentManager().getFragments(), ConfirmBottomSheet.class);
        warning.requireView().findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.deactivateOtpFragment, nav.getCurrentDestination().getId());
        DeactivateOtpFragment deactivate = (DeactivateOtpFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> deactivate.getViewModel().deactivateResult.getValue() != null);
        assertEquals("کد به s...o@example.com ارسال می\u200cشود.", deactivate.binding.txtMessage.getText().toString());
        Screens.save(main, "two-step-off-page");

        deactivate.binding.edtCode.setText(stub.server.lastCode());
        deactivate.binding.edtGoogleCode.setText(TwoStepForTests.code(secret));
        deactivate.binding.btnSubmit.performClick();
        backOnSecurity(main, host, false, "security-2fa-off");
        deactivate.getViewModel().resetTimer();
    }
}
