/*
 * Exercises the register screen of the login activity against the rule's server. The first test
 * sets up an inviter and a referral code through direct posts, fills the e-mail form with that
 * code, and follows it to the code screen. That screen's code ends the login activity, and the
 * server's referral count shows the new user was put under the inviter. The second test starts
 * from MainActivity, moves from the login screen to the register screen, signs in through the
 * mocked Play services answer, and checks the restarted home and the server's profile.
 */
package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.LoginActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** On the screens: the register form, with an inviter's code, leads to the code screen, whose code finishes the registration under that inviter; its Google button ends on the home, signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void theFormAndTheCodeCreateTheAccount() throws Exception {
        // The server takes the Google idToken as the account, so this post creates the inviter and
        // returns its token.
        String inviter = StakeTestSupport.post(stub.server, "v2/auth/google_token_signin", null, "idToken", "inviter@example.com")
                .getAsJsonObject("data").get("token").getAsString();
        // The referral is added under the inviter's token. Its returned code is what the new user
        // types in.
        String inviteCode = StakeTestSupport.post(stub.server, "v2/users/referral/add", inviter, "rate", "2")
                .getAsJsonObject("data").get("code").getAsString();
        // Opened with SHOW_LOGIN false, the nav host starts on the register form, not the login
        // screen.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("SHOW_LOGIN", false)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        NavController nav = host.getNavController();
        RegisterFragment form = (RegisterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        form.binding.btnRegisterEmail.performClick();
        form.binding.edtUsername.setText("fresh@example.com");
        form.binding.edtPassword.setText("Secret12");
        form.binding.edtInviteCode.setText(inviteCode);
        // Ticking the rules box is needed before the register tap is sent.
        form.binding.chbRules.setChecked(true);
        Screens.save(activity, "register-invite-code");
        form.binding.btnRegister.performClick();
        // The code screen follows only once the server has accepted the form and sent a code.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.codeFragment);
        Screens.save(activity, "register_code_sent");
        assertEquals("کد تایید ارسال شد.", ShadowToast.getTextOfLatestToast());   // the stored text of the server's code_sent

        CodeFragment code = (CodeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        code.binding.edtCode.setText(stub.server.lastCode());   // six digits submit by themselves
        waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESTART", false));
        // the inviter's code was taken: the new user counts as the inviter's
        assertEquals(1, StakeTestSupport.get(stub.server, "v2/users/referral/info", inviter).getAsJsonObject("data").get("users_count").getAsInt());
    }

    @Test
    public void aGoogleSignInFromTheRegistrationEndsOnTheHomeSignedIn() throws Exception {
        MainActivity main = AccountTestSupport.start();
        LoginActivity login = AccountTestSupport.openLogin(main);
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        ((LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.btnRegister.performClick();
        // Idling commits the navigation to the register form before it is looked up as the primary
        // fragment.
        ShadowLooper.idleMainLooper();
        RegisterFragment form = (RegisterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // the tap lands on the button inside Play services' SignInButton
        ((ViewGroup) form.binding.btnGoogleLogin).getChildAt(0).performClick();
        AccountTestSupport.answerGoogle(login, "newgoogle@example.com");
        // The login activity finishes once the Google account has been exchanged for a session.
        waitFor(login::isFinishing);

        MainActivity signedIn = AccountTestSupport.restartAfterLogin(main, login);
        assertFalse(G.isGuest);
        // The header masks the e-mail's local part after its first letter: "newgoogle" has 9
        // letters, giving "n" followed by 8 stars.
        assertEquals("n********@example.com", AccountTestSupport.home(signedIn).headerBinding.txtUsername.getText().toString());
        Screens.save(signedIn, "register-google-signed-in");
        // The saved token fetches the server's profile, which must name the Google e-mail as the
        // user.
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", AccountTestSupport.savedToken()).toString().contains("\"user\":\"newgoogle@example.com\""));
    }
}
