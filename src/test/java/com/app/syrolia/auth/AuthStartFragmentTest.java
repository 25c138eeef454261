package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.fragments.ChangeMobileFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.wallet.WalletTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The drawer's KYC item opens the router, which sends a user without a verified mobile to the phone step; a wrong code shows the app's message, the right one verifies the mobile and opens the identity form, whose mobile field offers the change of number; a refused user's router, from the toman deposit or the home's drawer, says why and leads back to the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthStartFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("router@example.com", null);

    @Test
    public void theMobileCodeLeadsOnToTheIdentityForm() throws Exception {
        MainActivity main = AccountTestSupport.start();
        AuthStartFragment router = (AuthStartFragment) AccountTestSupport.drawer(main, R.id.auth);
        NavController nav = NavHostFragment.findNavController(router);
        router.binding.firstView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authPhoneFragment, nav.getCurrentDestination().getId());

        AuthCodeFragment code = sendCode(main, nav);
        ShadowToast.reset();
        code.binding.edtCode.setText("000000");   // six digits submit by themselves
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("کد نامعتبر است.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.authPhoneFragment, nav.getCurrentDestination().getId());

        code = sendCode(main, nav);
        code.binding.edtCode.setText(stub.server.lastCode());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.authProfileFragment);
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString().contains("\"mobileState\":\"1\""));   // a confirmed mobile; 3 once the identity is known
        Screens.save(main, "kyc-form-after-mobile-code");

        AuthProfileFragment form = (AuthProfileFragment) shown(main);
        form.binding.edtMobileInput.performClick();
        ShadowLooper.idleMainLooper();
        ChangeMobileFragment change = (ChangeMobileFragment) form.requireFragmentManager().findFragmentByTag("ChangeMobileFragment");
        assertTrue(change.getDialog().isShowing());
    }

    @Test
    public void aRefusedUsersRouterShowsWhyAndLeadsBackToTheForm() throws Exception {
        refuse();
        // the toman deposit of an unverified user offers the verification
        MainActivity main = WalletTestSupport.openDeposit("تومان", "Shaparak", "kyc-refused-networks");
        DepositTmnFragment deposit = WalletTestSupport.shown(main, DepositTmnFragment.class);
        deposit.requireView().findViewById(R.id.btnOpenAuthPage).performClick();
        // the click returns at once: the page waits for the profile without holding the main thread
        assertEquals(R.id.depositTmnFragment, NavHostFragment.findNavController(deposit).getCurrentDestination().getId());
        AuthStartFragment router = WalletTestSupport.shown(main, AuthStartFragment.class);
        assertFalse("the loader is gone once the router opens", ShadowDialog.getLatestDialog().isShowing());
        showsWhyAndLeadsToTheForm(main, router, "kyc-router-refused");
    }

    @Test
    public void theHomesDrawerOpensARefusedUsersRouterWithWhy() throws Exception {
        refuse();
        MainActivity main = AccountTestSupport.start();
        showsWhyAndLeadsToTheForm(main, (AuthStartFragment) AccountTestSupport.drawer(main, R.id.auth), "kyc-router-refused-drawer");
    }

    /** A user with a confirmed mobile whose identity the server refused (a bad national code). */
    private void refuse() throws Exception {
        AccountTestSupport.verifyMobile(stub);
        assertEquals("inavalid_nationalcode", StakeTestSupport.post(stub.server, "v2/users/profile/kyc", stub.token, "first_name", "Sara",
                "last_name", "Amini", "NationalCode", "1234567890", "birthdate", "1370/01/01").get("msg").getAsString());
    }

    /** The router tells the server's reason, and its start opens the identity form. */
    private static void showsWhyAndLeadsToTheForm(MainActivity main, AuthStartFragment router, String png) throws Exception {
        String text = ((android.widget.TextView) router.binding.thirdView).getText().toString();
        assertTrue(text, text.contains("کد ملی معتبر نیست"));
        Screens.save(main, png);
        router.binding.firstView.performClick();
        WalletTestSupport.shown(main, AuthProfileFragment.class);
    }

    /** The phone step sends the number: the code screen it opens. */
    private static AuthCodeFragment sendCode(MainActivity main, NavController nav) throws InterruptedException {
        AuthPhoneFragment phone = (AuthPhoneFragment) shown(main);
        phone.binding.edtPhone.setText("9121234567");
        phone.binding.btnSendCode.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.authCodeFragment);
        return (AuthCodeFragment) shown(main);
    }

    private static Fragment shown(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return homeHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The home tab's nav host (home_graph). */
    public static NavHostFragment homeHost(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NavHostFragment && ((NavHostFragment) f).getNavController().getGraph().getId() == R.id.home_graph) {
                return (NavHostFragment) f;
            }
            NavHostFragment inner = homeHost(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
