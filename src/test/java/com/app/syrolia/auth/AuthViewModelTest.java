/*
 * Exercises AuthViewModel and the drawer's settings against the stub server held by
 * StakeServerRule. The view model's suspend methods are called from Java through
 * BuildersKt.runBlocking, which blocks until they return. Each outcome is then read from one of
 * the view model's LiveData fields with StakeTestSupport.await, whose predicate decides which
 * value counts. The password test instead drives the real screens from MainActivity's home drawer,
 * then proves the change on the server by logging in with the new password.
 */
package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;

import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.api.Status;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

/** AuthViewModel, and the drawer's settings, against the replacement server, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthViewModelTest {
    /**
     * The stub server rule for this email; the password test later logs in to the same server with
     * this email and the new password.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("kyc@example.com", null);
    private AuthViewModel vm;

    /**
     * Every test gets its own view model from StakeTestSupport, so no LiveData value carries over
     * between tests.
     */
    @Before
    public void setUp() throws Exception {
        vm = StakeTestSupport.viewModel(AuthViewModel.class);
    }

    @Test
    public void theSmsCodeVerifiesTheMobile() throws Exception {
        // Asks for an SMS code for this number; the stub keeps the code it issues.
        vm.authenticate("09121234567");
        // The predicate accepts any value, so the first result posted is the one checked.
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.authResult, r -> true).status);

        // Reads back the code the stub issued, so the test can send the right code without knowing
        // it in advance.
        String code = stub.server.lastCode();
        // The lambda's continuation c is handed to the suspend method, letting Java call it inside
        // runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.verifyMobileCode(code, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.registerResult, r -> true).status);
    }

    @Test
    public void theIdentityFormIsSentAndTheProfileShowsIt() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                vm.submitProfile("Ali", "Rezaei", "0013542419", "male", "1370/01/01", null, c));
        assertEquals(Status.SUCCESS, StakeTestSupport.await(vm.changeResult, r -> true).status);

        // Reloads the user after the form is sent; the predicate skips a null value so the profile
        // read is the reloaded one, whose KYC state should be BASIC.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshUser(c));
        assertEquals("BASIC", StakeTestSupport.await(vm.profileResult, r -> r != null).data.getProfile().getKYCState());
    }

    @Test
    public void thePasswordIsChangedOnItsScreen() throws Exception {
        stub.verify();   // the drawer opens the settings for a verified user only
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The drawer opens the settings only once the app has loaded the verified state, so the
        // test waits for G.kycState before tapping.
        waitFor(() -> "BASIC".equals(G.kycState));
        // Fires the drawer's settings item the way a tap on it would.
        home.binding.navView.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        ShadowLooper.idleMainLooper();
        // Each step idles the main looper first, so the primary navigation fragment is the screen
        // that the previous click opened.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btnSecurity).performClick();
        ShadowLooper.idleMainLooper();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btnChangePass).performClick();
        ShadowLooper.idleMainLooper();

        ChangePassFragment screen = (ChangePassFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Both password fields hold the same value, so the screen goes on to send it.
        screen.binding.inputOne.setText("secret9");
        screen.binding.inputTwo.setText("secret9");
        screen.binding.buttonView.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        Screens.save(main, "change_password_done");
        assertEquals("رمز عبور با موفقیت تغییر کرد.", ShadowToast.getTextOfLatestToast());
        // A successful login with the new password shows that the change reached the server, not
        // only the toast.
        assertEquals("success", StakeTestSupport.post(stub.server, "v2/auth/login", null, "email", "kyc@example.com", "password", "secret9")
                .get("status").getAsString());
    }
}
