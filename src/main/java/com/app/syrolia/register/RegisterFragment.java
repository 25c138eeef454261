/*
 * Drives a form that takes a mobile number or an e-mail address, a password and an invite code,
 * and also offers Google sign-in; each request goes to a lazily created RegisterViewModel on an IO
 * coroutine. onViewCreated must run first: it fills binding, makes this fragment the click
 * listener of every button, restores the mobile or e-mail mode from the view model's
 * registerInProgress flag, builds the Google client and subscribes to three view model results.
 * onClick then dispatches on the view id, the Google result returns through onActivityResult under
 * request code 100, and onDestroyView drops the binding.
 */
package com.app.syrolia.register;

import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import android.accounts.Account;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.button.MaterialButton;

import databinding.RegisterBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Lazy;

import app.navigation2.ActionRegisterToLogin;
import app.syrolia.ui.BaseFragment;
import app.navigation2.LiveDataObserver;
import navigation.LoginAction;
import navigation.SaveTokenAction;
import app.navigation2.TermsClickableSpan;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.tasks.Task;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ObserverDispatcher;

import app.di.ViewUtils;

import com.google.android.gms.common.internal.Preconditions;

/**
 * One instance, this fragment, is the click listener for all six buttons, so onClick must tell
 * them apart by view id.
 */
public final class RegisterFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built in onViewCreated and read by onClick to make the sign-in intent and by
     * onActivityResult to sign out; null until the view has been created.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Creates the RegisterViewModel on the first getValue, scoped to this fragment's own view
     * model store, so the same instance comes back when the view is rebuilt.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the views found in onViewCreated; null before that and again after onDestroyView, so
     * every method that reads it assumes a live view.
     */
    public RegisterBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, the code onClick uses to start the Google sign-in intent, is
        // handled here; other codes go only to the superclass.
        if (requestCode == 100) {
            // The outcome is not inspected here; a failed sign-in surfaces as the ApiException
            // thrown by getResult below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when sign-in failed. The steps below run only for a successful
                // result.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The loading dialog appears before the token work starts on the IO dispatcher.
                ViewUtils.getLoadingDialog(this).show();
                GoogleSignInClient googleSignInClient = this.googleSignInClient;
                // Signs the client out right after the account is taken, so the Google account
                // does not stay signed in on this client and the next tap on the Google button
                // starts a fresh sign-in.
                googleSignInClient.signOut();
                RegisterViewModel viewModel = this.getViewModel();
                // Starts SaveTokenAction with the id token, or null when no account came back; it
                // runs in the view model's scope, so it is tied to the view model's life and not
                // cancelled when this view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveTokenAction(viewModel, account != null ? account.getIdToken() : null, null));
            } catch (ApiException exception) {
                // Every failed sign-in shows a toast, except the user's own cancel (status code
                // 12501, SIGN_IN_CANCELLED).
                if (exception.getStatusCode() != 12501) {
                    ViewUtils.showToast(this, "خطایی رخ داده، مجدد تلاش کنید");
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id == null || id.intValue() != R.id.btnLogin) {
            if (id == null || id.intValue() != R.id.btnGoogleLogin) {
                if (id == null || id.intValue() != R.id.btnRegister) {
                    if (id == null || id.intValue() != R.id.btnShowPass) {
                        if (id != null) {
                            // Mobile tab: switches the username field to phone-number entry.
                            if (id.intValue() == R.id.btnRegisterMobile) {
                                RegisterBinding binding = this.binding;
                                // Tapping the tab that is already selected does nothing, so the
                                // number already typed is not wiped.
                                if (binding.btnRegisterMobile.isSelected()) {
                                    return;
                                }
                                // false stands for mobile mode; onViewCreated reads this flag back
                                // to pick the mode when the view is rebuilt.
                                this.getViewModel().registerInProgress = false;
                                RegisterBinding binding2 = this.binding;
                                // Clears the field so text typed in e-mail mode is not left behind
                                // in the number field.
                                binding2.edtUsername.getText().clear();
                                RegisterBinding binding3 = this.binding;
                                binding3.edtUsername.setHint(getString(R.string.mobile));
                                RegisterBinding binding4 = this.binding;
                                binding4.btnRegisterMobile.setSelected(true);
                                RegisterBinding binding5 = this.binding;
                                binding5.btnRegisterEmail.setSelected(false);
                                RegisterBinding binding6 = this.binding;
                                // Input type 2 is InputType.TYPE_CLASS_NUMBER, and the filter
                                // below caps the entry at 11 characters.
                                binding6.edtUsername.setInputType(2);
                                RegisterBinding binding7 = this.binding;
                                binding7.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                RegisterBinding binding8 = this.binding;
                                // The chosen tab is raised to 2dp and the other dropped to 0dp, as
                                // a visual cue to the current mode.
                                binding8.btnRegisterMobile.setElevation(ViewUtils.dpToPx(this, 2.0F));
                                RegisterBinding binding9 = this.binding;
                                binding9.btnRegisterEmail.setElevation(ViewUtils.dpToPx(this, 0.0F));
                                return;
                            }
                        }
                        // Any other id, null included, ends here with no action.
                        if (id == null || id.intValue() != R.id.btnRegisterEmail) {
                            return;
                        }
                        RegisterBinding binding10 = this.binding;
                        // Same guard as the mobile tab: re-tapping the selected e-mail tab keeps
                        // the typed address.
                        if (binding10.btnRegisterEmail.isSelected()) {
                            return;
                        }
                        // true marks e-mail mode in the view model, read back by onViewCreated.
                        this.getViewModel().registerInProgress = true;
                        RegisterBinding binding11 = this.binding;
                        // The old mobile number is cleared before the hint and input type change.
                        binding11.edtUsername.getText().clear();
                        RegisterBinding binding12 = this.binding;
                        binding12.edtUsername.setHint(getString(R.string.email));
                        RegisterBinding binding13 = this.binding;
                        binding13.btnRegisterEmail.setSelected(true);
                        RegisterBinding binding14 = this.binding;
                        binding14.btnRegisterMobile.setSelected(false);
                        RegisterBinding binding15 = this.binding;
                        // 33 is InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
                        binding15.edtUsername.setInputType(33);
                        RegisterBinding binding16 = this.binding;
                        binding16.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                        RegisterBinding binding17 = this.binding;
                        // Elevations are the mirror of the mobile branch: e-mail raised to 2dp,
                        // mobile lowered to 0dp.
                        binding17.btnRegisterMobile.setElevation(ViewUtils.dpToPx(this, 0.0F));
                        RegisterBinding binding18 = this.binding;
                        binding18.btnRegisterEmail.setElevation(ViewUtils.dpToPx(this, 2.0F));
                        return;
                    }
                    RegisterBinding binding19 = this.binding;
                    EditText edtPassword = binding19.edtPassword;
                    RegisterBinding binding20 = this.binding;
                    ImageView btnShowPass = binding20.btnShowPass;
                    // Shows or hides the password text through ViewUtils, with the eye icon passed
                    // along with the field.
                    ViewUtils.togglePasswordVisibility(edtPassword, btnShowPass);
                    return;
                }
                RegisterBinding binding21 = this.binding;
                EditText edtUsername = binding21.edtUsername;
                // Reads all three fields; the invite code may be empty, and only username and
                // password are required below.
                String username = ViewUtils.getTextString(edtUsername);
                RegisterBinding binding22 = this.binding;
                EditText edtPassword2 = binding22.edtPassword;
                String password = ViewUtils.getTextString(edtPassword2);
                RegisterBinding binding23 = this.binding;
                EditText edtInviteCode = binding23.edtInviteCode;
                String ref = ViewUtils.getTextString(edtInviteCode);
                // An empty username or password returns silently: no dialog, no message and no
                // request.
                if ((username.length() == 0) || (password.length() == 0)) {
                    return;
                }
                RegisterBinding binding24 = this.binding;
                // The rules checkbox state is handed to LoginAction with the inputs instead of
                // being tested here, so the launch goes ahead whether or not the box is ticked.
                boolean isChecked = binding24.chbRules.isChecked();
                // The dialog is shown before the coroutine starts on the IO dispatcher.
                ViewUtils.getLoadingDialog(this).show();
                RegisterViewModel viewModel = getViewModel();
                // LoginAction gets the checkbox flag, the view model, the three strings and null
                // last; it runs in the view model's scope, so destroying the view does not cancel
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginAction(isChecked, viewModel, username, password, ref, null));
            } else {
                GoogleSignInClient googleSignInClient = this.googleSignInClient;
                // The intent is started under request code 100, which onActivityResult matches;
                // googleSignInClient was set in onViewCreated before any click could arrive.
                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, 100);
            }
        } else {
            // Login link: hands the nav controller, this screen's destination id and the action to
            // ViewUtils.navigateSafe.
            ActionRegisterToLogin action = new ActionRegisterToLogin(0);
            ViewUtils.navigateSafe(FragmentKt.findNavController(this), R.id.registerFragment, action);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId is set to each id just before that id is looked up, so a failed lookup leaves
        // it naming the absent view. For example, if btnLogin is missing, missingId was just set
        // to R.id.btnLogin and the exception message names btnLogin.
        int missingId = R.id.bottomContainer;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomContainer) != null) {
            missingId = R.id.btnGoogleLogin;
            SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(view, R.id.btnGoogleLogin);
            if (signInButton != null) {
                missingId = R.id.btnLogin;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnLogin);
                if (textView != null) {
                    missingId = R.id.btnRegister;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnRegister);
                    if (button != null) {
                        missingId = R.id.btnRegisterEmail;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRegisterEmail);
                        if (materialButton != null) {
                            missingId = R.id.btnRegisterMobile;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRegisterMobile);
                            if (materialButton2 != null) {
                                missingId = R.id.btnShowPass;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass);
                                if (imageView != null) {
                                    missingId = R.id.chbRules;
                                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chbRules);
                                    if (checkBox != null) {
                                        missingId = R.id.container;
                                        if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.container) != null) {
                                            missingId = R.id.edtInviteCode;
                                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtInviteCode);
                                            if (editText != null) {
                                                missingId = R.id.edtPassword;
                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtPassword);
                                                if (editText2 != null) {
                                                    missingId = R.id.edtUsername;
                                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.edtUsername);
                                                    if (editText3 != null) {
                                                        missingId = R.id.groupValidators;
                                                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupValidators);
                                                        if (group != null) {
                                                            missingId = R.id.imageView5;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                                                                missingId = R.id.linearLayout;
                                                                if (ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                                                                    missingId = R.id.textView49;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView49) != null) {
                                                                        missingId = R.id.textView50;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView50) != null) {
                                                                            missingId = R.id.txtLogin;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtLogin) != null) {
                                                                                missingId = R.id.txtPass0;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPass0);
                                                                                if (textView5 != null) {
                                                                                    missingId = R.id.txtPass1;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPass1);
                                                                                    if (textView6 != null) {
                                                                                        missingId = R.id.txtPass2;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPass2);
                                                                                        if (textView7 != null) {
                                                                                            missingId = R.id.txtPass3;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPass3);
                                                                                            if (textView8 != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Only the views used later go into the binding; the
                                                                                                // containers and plain texts checked above are not
                                                                                                // kept.
                                                                                                this.binding = new RegisterBinding(signInButton, textView, button, materialButton, materialButton2, imageView, checkBox, editText, editText2, editText3, group, textView5, textView6, textView7, textView8);
                                                                                                // All six buttons get this fragment as listener, so
                                                                                                // onClick does the routing by id.
                                                                                                button.setOnClickListener(this);
                                                                                                RegisterBinding binding2 = this.binding;
                                                                                                binding2.btnShowPass.setOnClickListener(this);
                                                                                                RegisterBinding binding3 = this.binding;
                                                                                                binding3.btnRegisterMobile.setOnClickListener(this);
                                                                                                RegisterBinding binding4 = this.binding;
                                                                                                binding4.btnRegisterEmail.setOnClickListener(this);
                                                                                                RegisterBinding binding5 = this.binding;
                                                                                                binding5.btnLogin.setOnClickListener(this);
                                                                                                RegisterBinding binding6 = this.binding;
                                                                                                binding6.btnGoogleLogin.setOnClickListener(this);
                                                                                                // Restores the mode from before the view was
                                                                                                // rebuilt: true means e-mail, false means mobile.
                                                                                                // The steps match the matching onClick branches,
                                                                                                // except that the field text is not cleared here.
                                                                                                if (this.getViewModel().registerInProgress) {
                                                                                                    RegisterBinding binding7 = this.binding;
                                                                                                    binding7.btnRegisterEmail.setSelected(true);
                                                                                                    RegisterBinding binding8 = this.binding;
                                                                                                    binding8.edtUsername.setHint(getString(R.string.email));
                                                                                                    RegisterBinding binding9 = this.binding;
                                                                                                    // Same e-mail input type as the e-mail branch of
                                                                                                    // onClick.
                                                                                                    binding9.edtUsername.setInputType(33);
                                                                                                    RegisterBinding binding10 = this.binding;
                                                                                                    binding10.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                                                                                                    RegisterBinding binding11 = this.binding;
                                                                                                    binding11.btnRegisterMobile.setElevation(ViewUtils.dpToPx(this, 0.0F));
                                                                                                    RegisterBinding binding12 = this.binding;
                                                                                                    binding12.btnRegisterEmail.setElevation(ViewUtils.dpToPx(this, 2.0F));
                                                                                                } else {
                                                                                                    RegisterBinding binding13 = this.binding;
                                                                                                    binding13.btnRegisterMobile.setSelected(true);
                                                                                                    RegisterBinding binding14 = this.binding;
                                                                                                    binding14.edtUsername.setHint(getString(R.string.mobile));
                                                                                                    RegisterBinding binding15 = this.binding;
                                                                                                    // Input type 2 is InputType.TYPE_CLASS_NUMBER, with
                                                                                                    // the same 11-character cap as the mobile branch of
                                                                                                    // onClick.
                                                                                                    binding15.edtUsername.setInputType(2);
                                                                                                    RegisterBinding binding16 = this.binding;
                                                                                                    binding16.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                                                                                    RegisterBinding binding17 = this.binding;
                                                                                                    binding17.btnRegisterMobile.setElevation(ViewUtils.dpToPx(this, 2.0F));
                                                                                                    RegisterBinding binding18 = this.binding;
                                                                                                    binding18.btnRegisterEmail.setElevation(ViewUtils.dpToPx(this, 0.0F));
                                                                                                }
                                                                                                // Mode 2 is AppCompatDelegate.MODE_NIGHT_YES; only
                                                                                                // that forced night setting gets color scheme 0
                                                                                                // (SignInButton.COLOR_DARK). Every other default
                                                                                                // mode, follow-system included, gets 1
                                                                                                // (COLOR_LIGHT), even when the system itself is
                                                                                                // dark.
                                                                                                if (AppCompatDelegate.getDefaultNightMode() == 2) {
                                                                                                    RegisterBinding binding19 = this.binding;
                                                                                                    binding19.btnGoogleLogin.setColorScheme(0);
                                                                                                } else {
                                                                                                    RegisterBinding binding20 = this.binding;
                                                                                                    binding20.btnGoogleLogin.setColorScheme(1);
                                                                                                }
                                                                                                RegisterBinding binding21 = this.binding;
                                                                                                SignInButton signInButton2 = binding21.btnGoogleLogin;
                                                                                                // Loads the iran_sans_en font through
                                                                                                // requireContext, which works here because the
                                                                                                // fragment is attached while its view is being
                                                                                                // created.
                                                                                                ViewUtils.setFont(signInButton2, ResourcesCompat.getFont(requireContext(), R.font.iran_sans_en));
                                                                                                // Sign-in options derived from the defaults, bound to the web client id
                                                                                                GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                                                                                                new HashSet<>();
                                                                                                new HashMap<>();
                                                                                                Objects.requireNonNull(defaultOptions, "null reference");
                                                                                                ArrayList<Scope> defaultScopes = defaultOptions.getScopes();
                                                                                                // Copies the default scopes into a set, so adding
                                                                                                // e-mail and openid below cannot create duplicates.
                                                                                                HashSet<Scope> scopes = new HashSet<>(defaultScopes);
                                                                                                boolean serverAuthCodeRequested = defaultOptions.isServerAuthCodeRequested();
                                                                                                boolean forceCodeForRefreshToken = defaultOptions.isForceCodeForRefreshToken();
                                                                                                // The server client id and account from the defaults
                                                                                                // are read for the checks below.
                                                                                                String serverClientId = defaultOptions.getServerClientId();
                                                                                                Account account = defaultOptions.getAccount();
                                                                                                String logSessionId = defaultOptions.getLogSessionId();
                                                                                                String webClientId = getString(R.string.web_client_id);
                                                                                                // checkNotEmpty throws IllegalArgumentException if
                                                                                                // the web_client_id resource is empty; checkArgument
                                                                                                // throws IllegalArgumentException with the message
                                                                                                // below when the defaults already carry a different
                                                                                                // server client id.
                                                                                                Preconditions.checkNotEmpty(webClientId);
                                                                                                Preconditions.checkArgument(serverClientId == null || serverClientId.equals(webClientId),
                                                                                                        "two different server client ids provided");
                                                                                                // E-mail is requested on top of the default scopes.
                                                                                                scopes.add(new Scope(Scopes.EMAIL));
                                                                                                // Games lite is dropped only when games is also present, so the
                                                                                                // two never both end up in the list.
                                                                                                if (scopes.contains(new Scope(Scopes.GAMES))) {
                                                                                                    Scope redundantScope = new Scope(Scopes.GAMES_LITE);
                                                                                                    if (scopes.contains(redundantScope)) {
                                                                                                        scopes.remove(redundantScope);
                                                                                                    }
                                                                                                }
                                                                                                // Because e-mail was just added, scopes is never empty
                                                                                                // here, so openid is always added.
                                                                                                if (account == null || !scopes.isEmpty()) {
                                                                                                    scopes.add(new Scope(Scopes.OPEN_ID));
                                                                                                }
                                                                                                ArrayList<Scope> scopeList = new ArrayList<>(scopes);
                                                                                                // Options are built from the edited scopes, asking for an
                                                                                                // id token for web_client_id (the constructor the library
                                                                                                // uses is not public: the builder sets the same fields).
                                                                                                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(defaultOptions)
                                                                                                        .requestIdToken(webClientId);
                                                                                                // The builder starts from the default options, and
                                                                                                // each edited scope is then requested on it.
                                                                                                for (Scope scope : scopeList) {
                                                                                                    builder.requestScopes(scope);
                                                                                                }
                                                                                                GoogleSignInOptions gso = builder.build();
                                                                                                FragmentActivity requireActivity = this.requireActivity();
                                                                                                // Stores the client used by onClick to start sign-in
                                                                                                // and by onActivityResult to sign out.
                                                                                                this.googleSignInClient = GoogleSignIn.getClient(requireActivity, gso);
                                                                                                // The observers are bound to the view lifecycle
                                                                                                // owner, so they get updates only while the view is
                                                                                                // at least started and are removed when it is
                                                                                                // destroyed, before onDestroyView nulls the binding.
                                                                                                // Each observer is given this fragment and a number,
                                                                                                // passed as they stand.
                                                                                                this.getViewModel().loginResult.observe(this.getViewLifecycleOwner(), new DispatchObserver(this, 27));
                                                                                                this.getViewModel().forgetResult.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 0));
                                                                                                this.getViewModel().otpRequired.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 27));
                                                                                                String label = this.getString(R.string.rules_and_terms);
                                                                                                SpannableString text = new SpannableString(label);
                                                                                                // The clickable span covers index 1 up to, but not
                                                                                                // including, 14; setSpan throws
                                                                                                // IndexOutOfBoundsException if the rules_and_terms
                                                                                                // string is shorter than 14 characters. Flag 33 is
                                                                                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added at
                                                                                                // either edge does not join the link.
                                                                                                text.setSpan(new TermsClickableSpan(this), 1, 14, 33);
                                                                                                RegisterBinding binding22 = this.binding;
                                                                                                binding22.chbRules.setText(text);
                                                                                                RegisterBinding binding23 = this.binding;
                                                                                                // LinkMovementMethod makes the checkbox text pass
                                                                                                // taps to the clickable span; without it the span
                                                                                                // would not react.
                                                                                                binding23.chbRules.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                RegisterBinding binding24 = this.binding;
                                                                                                // Color 0 is fully transparent, so tapping the link
                                                                                                // shows no highlight background.
                                                                                                binding24.chbRules.setHighlightColor(0);
                                                                                                RegisterBinding binding25 = this.binding;
                                                                                                EditText edtPassword = binding25.edtPassword;
                                                                                                // Re-checks the four password rules on every edit;
                                                                                                // each rule label's selected state shows whether the
                                                                                                // current text meets that rule.
                                                                                                edtPassword.addTextChangedListener(new TextWatcher() {
                                                                                                    @Override
                                                                                                    public final void afterTextChanged(Editable s) {
                                                                                                        RegisterBinding binding = RegisterFragment.this.binding;
                                                                                                        View groupValidators = binding.groupValidators;
                                                                                                        // 0 is View.VISIBLE and 8 is View.GONE: the rule
                                                                                                        // labels show only while the password is not empty.
                                                                                                        groupValidators.setVisibility(s != null && (s.length() > 0) ? 0 : 8);
                                                                                                        RegisterBinding binding2 = RegisterFragment.this.binding;
                                                                                                        TextView textView = binding2.txtPass0;
                                                                                                        boolean hasDigit = false;
                                                                                                        // matches() must cover the whole text, so ".{8,}"
                                                                                                        // means at least eight characters, and the other
                                                                                                        // patterns wrap their character class in ".*". For
                                                                                                        // example, "Abcdefg1" selects all four labels, while
                                                                                                        // "abc" selects only the lowercase one.
                                                                                                        boolean matches = s != null && Pattern.compile(".{8,}").matcher(s).matches();
                                                                                                        textView.setSelected(matches);
                                                                                                        RegisterBinding binding3 = RegisterFragment.this.binding;
                                                                                                        TextView textView2 = binding3.txtPass1;
                                                                                                        // [A-Z] and [a-z] take only ASCII letters, so
                                                                                                        // letters of other scripts count toward neither
                                                                                                        // rule.
                                                                                                        boolean matches2 = s != null && Pattern.compile("(.*[A-Z].*)").matcher(s).matches();
                                                                                                        textView2.setSelected(matches2);
                                                                                                        RegisterBinding binding4 = RegisterFragment.this.binding;
                                                                                                        TextView textView3 = binding4.txtPass2;
                                                                                                        boolean matches3 = s != null && Pattern.compile("(.*[a-z].*)").matcher(s).matches();
                                                                                                        textView3.setSelected(matches3);
                                                                                                        RegisterBinding binding5 = RegisterFragment.this.binding;
                                                                                                        TextView textView4 = binding5.txtPass3;
                                                                                                        // By default \d matches only ASCII 0 to 9, so digits
                                                                                                        // from other scripts do not select this label.
                                                                                                        if (s != null && Pattern.compile("(.*\\d.*)").matcher(s).matches()) {
                                                                                                            hasDigit = true;
                                                                                                        }
                                                                                                        textView4.setSelected(hasDigit);
                                                                                                    }

                                                                                                    @Override
                                                                                                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                    }

                                                                                                    @Override
                                                                                                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                    }
                                                                                                });
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns missingId into the
        // resource name shown in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Passes the layout to the superclass and sets up the view model lazily, without creating it.
     * A single unsynchronized lazy owner (LazyThreadSafetyMode.NONE, so it must be read from one
     * thread) is shared by the store, extras and factory suppliers, and through FragmentSupplier
     * that owner is this fragment itself.
     */
    public RegisterFragment() {
        super(R.layout.fragment_register);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        // The view model is built only on the first getValue, from the store, extras and factory
        // these suppliers return at that moment.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
                new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy));
    }

    /**
     * Creates the view model on the first call and returns the same instance afterwards; because
     * it reads this fragment's view model store, it works only while the fragment is attached.
     */
    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; any read of binding after this, before the next
        // onViewCreated, throws NullPointerException.
        this.binding = null;
    }
}
