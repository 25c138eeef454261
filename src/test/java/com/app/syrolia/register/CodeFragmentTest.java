/*
 * Drives the code screen of the login activity along its reset and register branches, against the
 * server that the rule runs. Each test opens the login activity, navigates its nav controller
 * straight to the code screen with a "type" string and a User parcelable, and looks the screen up
 * as the nav host's primary fragment. The reset test first gives the server an account and a reset
 * request through direct posts. Typing the server's last issued code then sets off the screen's
 * own submit, and the tests wait for the navigation or the activity finish that follows.
 */
package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.LoginActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The reset branch: the six-digit reset code typed on the code screen leads on to the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class CodeFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * the server field it holds.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void aConfirmedResetCodeOpensTheNewPassword() throws Exception {
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "reset@example.com", "password", "secret1");
        StakeTestSupport.post(stub.server, "v2/auth/registration", null, "email", "reset@example.com", "password", "secret1", "code", stub.server.lastCode());
        // The first registration post makes the server issue a code and the second confirms it
        // with lastCode(). The forget-password post after them leaves the reset code as the
        // server's last code, which is the code typed on the screen below.
        StakeTestSupport.post(stub.server, "v2/auth/forget-password", null, "email", "reset@example.com");

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("SHOW_LOGIN", true)).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host)).getNavController();
        // The "type" string picks the branch the code screen follows. The User parcelable gives it
        // the e-mail the code was sent to.
        Bundle args = new Bundle();
        args.putString("type", "FORGET");
        args.putParcelable("user", new User("reset@example.com", "", "", true));
        nav.navigate(R.id.codeFragment, args);
        // Idling lets the navigation commit, so the code screen exists before it is looked up.
        ShadowLooper.idleMainLooper();

        CodeFragment screen = (CodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        screen.binding.edtCode.setText(stub.server.lastCode());   // six digits submit by themselves

        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newPassFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the code screen's delayed focus is due after it has gone
        // Checked again after the idle, so the focus task that the departed screen posted has run
        // without moving the navigation away.
        assertEquals(R.id.newPassFragment, nav.getCurrentDestination().getId());
    }

    /** The register branch: a resend (tap on the timer) only sends a new code; the new code then finishes the registration. */
    @Test
    public void aResentRegisterCodeKeepsTheGuestUntilTheCodeIsTyped() throws Exception {
        // G.isGuest is static and outlives each test, so it is set here to fix the starting state
        // that the two later guest checks compare against.
        G.isGuest = true;
        // No server posts come first: the REGISTER branch sends the code for an e-mail the server
        // has not seen yet.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("SHOW_LOGIN", true)).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host)).getNavController();
        Bundle args = new Bundle();
        args.putString("type", "REGISTER");
        args.putParcelable("user", new User("resend@example.com", "secret1", "", true));
        nav.navigate(R.id.codeFragment, args);
        ShadowLooper.idleMainLooper();
        CodeFragment screen = (CodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();

        screen.binding.txtTimer.performClick();
        // loaded waits until the view model's loads are done, so the resend has reached the server
        // before the guest state is checked.
        StakeTestSupport.loaded(screen.getViewModel());
        assertTrue(G.isGuest);   // still a guest: no token came with the sent code
        assertFalse(activity.isFinishing());

        // lastCode() now returns the resent code, so this proves that the resent code, and not the
        // first one, finishes the registration.
        screen.binding.edtCode.setText(stub.server.lastCode());   // six digits submit by themselves
        waitFor(activity::isFinishing);
        assertFalse(G.isGuest);
        // The view model's countdown is stopped by hand before the test returns, as
        // CodeViewModelTest's tearDown also does for its own view model.
        screen.getViewModel().stopTimer();
    }
}
