package com.app.syrolia.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.LoginActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.AuthStartFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

/** Test plumbing for the account tests: what the app saved; the login screens opened from the app and the app they restart; the home drawer's screens; the identity form. */
public final class AccountTestSupport {
    private AccountTestSupport() { }

    /** The token in the app's DataStore ("" when none). */
    public static String savedToken() throws InterruptedException {
        return saved(PrefDataStore.TOKEN);
    }

    /** A setting in the app's DataStore ("" when none). */
    public static String saved(Preferences.Key<String> key) {
        PrefDataStore prefs = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).sessionRepositoryProvider.get();
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(key, "", c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The app started by a user who has seen the home tour. */
    public static MainActivity start() {
        G.showNewUserGuide = false;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A guest's tap on the wallet tab: the login screens it starts. */
    public static LoginActivity openLogin(MainActivity main) {
        main.getBinding().bottomNavigationView.findViewById(R.id.wallet_navigation).performClick();
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** Play services' sign-in page, opened by a Google button of the login screens, answers with the signed-in account, whose id token the replacement server takes as the account. */
    public static void answerGoogle(LoginActivity login, String email) throws org.json.JSONException {
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"7\",\"tokenId\":\"" + email + "\",\"email\":\"" + email + "\","
                + "\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"7\",\"grantedScopes\":[\"email\"]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        login.getActivityResultRegistry().dispatchResult(signIn.requestCode, Activity.RESULT_OK, result);
    }

    /** The finished login's result handed back to the app, as the system does: the MainActivity it restarts into. */
    public static MainActivity restartAfterLogin(MainActivity main, LoginActivity login) {
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        return restarted(main);
    }

    /** The MainActivity that main started when it restarted itself. */
    public static MainActivity restarted(MainActivity main) {
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!MainActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(main).getNextStartedActivity();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return restarted;
    }

    /** The home page of a MainActivity, once it shows the user's profile. */
    public static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = (HomeFragment) AuthStartFragmentTest.homeHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> home.profile != null);
        return home;
    }

    /** The home drawer's item: the screen it opens in the home tab. */
    public static Fragment drawer(MainActivity main, int item) throws InterruptedException {
        home(main).binding.navView.getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);   // the drawer closes first
        return AuthStartFragmentTest.homeHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The user's mobile verified straight through the server (code sent, code given). */
    public static void verifyMobile(StakeServerRule stub) throws IOException {
        StakeTestSupport.post(stub.server, "v2/users/profile/sendmobileverification", stub.token, "mobile", "09121234567");
        StakeTestSupport.post(stub.server, "v2/users/profile/sendmobileverification", stub.token, "mobile", "09121234567", "code", stub.server.lastCode());
    }

    /**
     * The identity form shown, once the profile loads of its view model are done: the router's and the form's own
     * each set the form's fields, over anything typed before.
     */
    public static AuthProfileFragment identityForm(MainActivity main) throws InterruptedException {
        AuthProfileFragment form = (AuthProfileFragment) AuthStartFragmentTest.homeHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
        StakeTestSupport.loaded(form.getViewModel());
        return form;
    }

    /** The identity form filled with a valid person, typed key by key, and sent. */
    public static void submitIdentityForm(AuthProfileFragment form) {
        type(form.binding.edtName.getEditText(), "Sara");
        type(form.binding.edtFamily.getEditText(), "Amini");
        type(form.binding.edtNationalCode.getEditText(), "1234567891");
        if (form.binding.edtBirthDateInput.getText().length() == 0) pickBirthDate(form);
        form.binding.btnSubmit.performClick();
    }

    /** The field's text replaced by this one typed key by key, as a keyboard sends it: a disabled field takes no key. */
    public static void type(EditText field, String text) {
        field.getText().clear();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) field.dispatchKeyEvent(key);
    }

    /** The birth date field (not typed into) opens the Shamsi date picker, whose OK gives its date. */
    public static void pickBirthDate(AuthProfileFragment form) {
        form.binding.edtBirthDateInput.performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the page's toolbar back arrow, once it shows (a toolbar with no icon has none). */
    public static void tapBack(Fragment page) throws InterruptedException {
        Toolbar bar = page.requireView().findViewById(R.id.toolbar);
        View arrow = null;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) arrow = bar.getChildAt(i);
        assertTrue("a back arrow shows", arrow != null && arrow.isShown() && bar.getNavigationIcon() != null);
        arrow.performClick();
        StakeTestSupport.settle();
    }
}
