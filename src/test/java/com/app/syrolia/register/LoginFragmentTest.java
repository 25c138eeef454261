package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation3.GetProfileCoroutineKt;
import com.app.syrolia.LoginActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.deposite.DepositTmnViewModel;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.otp.SubmitOtpFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import im.crisp.client.Crisp;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.TwoStepForTests;

/** On the login screen: a login ends the login screens; a 2FA account is asked for its code first and lands in the app signed in; the Google button signs in through Play services; a login starts a new chat session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);
    /**
     * The registered account's token, needed to turn on two-step login for that account.
     */
    private String token;
    private LoginActivity activity;
    private LoginFragment screen;

    @Before
    public void setUp() throws Exception {
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "login@example.com", "password", "secret1");
        // The confirming registration post answers with the new account's token under data.
        token = StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "login@example.com", "password", "secret1", "code", stub.server.lastCode())
                .getAsJsonObject("data").get("token").getAsString();
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("SHOW_LOGIN", true)).setup().get();
        // Opened with SHOW_LOGIN true, the nav host's primary fragment is the login screen.
        screen = (LoginFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void tearDown() {
        // Static G state and the chat session are shared across tests, so each is reset to its
        // guest values here, whatever the test changed.
        G.isGuest = true;
        G.otpEnabled = G.ssoEnabled = G.mobileVerified = false;
        G.kycStatus = G.kycMessage = G.searchQuery = "";
        G.kycState = G.selectedMarket = "0";
        // Uses whichever activity the test ended with, since some tests replace the one from
        // setUp.
        Crisp.resetChatSession(activity);
    }

    @Test
    public void aLoginEndsTheLoginScreensWithARestart() throws Exception {
        logIn();
        waitFor(activity::isFinishing);
        // RESULT_OK with RESTART set is the result that restartAfterLogin later hands back to
        // MainActivity in the tests below.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
    }

    @Test
    public void aTwoStepLoginFromTheAppLandsInItSignedIn() throws Exception {
        // The returned secret is what TwoStepForTests.code turns into a valid code further down.
        String secret = TwoStepForTests.turnOn(stub.server, token);
        MainActivity main = AccountTestSupport.start();
        activity = AccountTestSupport.openLogin(main);
        screen = (LoginFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        logIn();
        NavController nav = navHost().getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.submitOtpFragment);
        // The OTP screen receives the e-mail it is confirming as its "email" argument.
        assertEquals("login@example.com", nav.getBackStackEntry(R.id.submitOtpFragment).getArguments().getString("email"));

        // The OTP sheet is picked out of the nav host's child fragments by its class.
        SubmitOtpFragment sheet = LivePriceFragmentTest.find(navHost().getChildFragmentManager().getFragments(), SubmitOtpFragment.class);
        sheet.binding.edtGoogleCode.setText("000000");   // six digits submit by themselves
        // A wrong code is answered with a toast, and the login activity stays open.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("کد دو مرحله‌ای نامعتبر است.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A code worked out from the account's secret is accepted, and that ends the login
        // screens.
        sheet.binding.edtGoogleCode.setText(TwoStepForTests.code(secret));
        waitFor(activity::isFinishing);
        MainActivity signedIn = AccountTestSupport.restartAfterLogin(main, activity);
        assertFalse(G.isGuest);
        // home waits until the restarted app has loaded the profile, before the screenshot is
        // taken.
        AccountTestSupport.home(signedIn);
        Screens.save(signedIn, "login-2fa-signed-in");
        // signed in, the wallet tab opens the wallet instead of the login
        signedIn.getBinding().bottomNavigationView.findViewById(R.id.wallet_navigation).performClick();
        ShadowLooper.idleMainLooper();
        // Page 4 of the view pager is where the wallet tab lands once the user is signed in.
        assertEquals(4, signedIn.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void aGoogleSignInFromTheTapEndsSignedIn() throws Exception {
        MainActivity main = AccountTestSupport.start();
        activity = AccountTestSupport.openLogin(main);
        screen = (LoginFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        // the tap lands on the button inside Play services' SignInButton
        ((ViewGroup) screen.binding.btnGoogleLogin).getChildAt(0).performClick();
        AccountTestSupport.answerGoogle(activity, "google@example.com");
        waitFor(activity::isFinishing);
        // The saved token shows the Google answer was exchanged for a session before the app
        // restarted.
        assertFalse(AccountTestSupport.savedToken().isEmpty());
        MainActivity signedIn = AccountTestSupport.restartAfterLogin(main, activity);
        assertFalse(G.isGuest);
        Screens.save(signedIn, "login-google-signed-in");
    }

    @Test
    public void aLoginStartsANewChatSessionThatTheProfileNames() throws Exception {
        // Seeding an earlier e-mail makes the null check below show that the login reset the chat
        // session.
        Crisp.setUserEmail("earlier@example.com");
        logIn();
        waitFor(activity::isFinishing);
        assertNull(chatEmail());
        DepositTmnViewModel vm = StakeTestSupport.viewModel(DepositTmnViewModel.class);
        // Fetching the profile is what gives the chat session the signed-in user's e-mail.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> GetProfileCoroutineKt.getProfileBlocking(vm, c));
        assertEquals("login@example.com", chatEmail());
    }

    /** The e-mail last given to the chat SDK stand-in (it keeps it, with no getter). */
    private static Object chatEmail() throws ReflectiveOperationException {
        // userEmail is a static field, so get(null) reads it without an instance.
        Field email = Crisp.class.getDeclaredField("userEmail");
        email.setAccessible(true);
        return email.get(null);
    }

    private NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
    }

    private void logIn() {
        // Switching to e-mail mode comes first, so the username field takes an e-mail.
        screen.binding.btnTypeEmail.performClick();
        screen.binding.edtUsername.setText("login@example.com");
        screen.binding.edtPassword.setText("secret1");
        screen.binding.btnLogin.performClick();
    }
}
