/*
 * Drives the login screen: it binds the layout views by hand once the view exists, switches the
 * username field between mobile and email entry, and hands credentials or a Google ID token to a
 * RegisterViewModel scoped to this fragment. The view model is built lazily through the store,
 * extras and factory providers, which all share one lazy owner that resolves to this fragment.
 * Google sign-in is a round trip with request code 100, started in onClick and finished in
 * onActivityResult. onViewCreated must run before onClick can touch the binding or the sign-in
 * client, and LiveData results are observed only while the view exists.
 */
package com.app.syrolia.register;

import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.auth.AuthViewModel;
import app.syrolia.ui.BaseFragment;
import auth.GoogleLoginBlock;

import com.app.syrolia.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;

import kotlinx.coroutines.BuildersKt;

import databinding.FragmentLoginBinding;

import kotlin.LazyKt;


import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import app.di.ViewUtils;

public final class LoginFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only after every required child view is found in onViewCreated, and cleared in
     * onDestroyView, so it is null whenever no view exists; the click handlers dereference it
     * without a check.
     */
    public FragmentLoginBinding binding;

    /**
     * Built in onViewCreated with the ID-token options; onClick and onActivityResult use it
     * unchecked, so neither may run before the view has been created.
     */
    public GoogleSignInClient mGoogleSignInClient;

    /**
     * Resolved on first getValue rather than in the constructor, so the view model is created only
     * when first needed and then lives in this fragment's store, across view recreation.
     */
    public final ViewModelLazy<RegisterViewModel> viewModelLazy;

    @SuppressWarnings("unchecked")
    public LoginFragment() {
        super(R.layout.fragment_login);
        // The producer chain returns this fragment itself, so this fragment is the store owner;
        // the one Lazy is handed to all three providers, so the owner is looked up once and each
        // provider sees the same one.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        // The unchecked cast narrows the Lazy returned by createViewModelLazy to ViewModelLazy, so
        // getViewModel can read the value with its type.
        this.viewModelLazy = (ViewModelLazy<RegisterViewModel>) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        Reflection.getOrCreateKotlinClass(AuthViewModel.class);
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the request code that onClick passes to startActivityForResult for Google
        // sign-in; any other result goes only to the superclass.
        if (requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which skips
                // the dialog, the sign-out and the login call below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The dialog is shown here and is not dismissed anywhere in this method.
                ViewUtils.loadingDialog(this).show();
                GoogleSignInClient googleSignInClient = this.mGoogleSignInClient;
                // The account object is already in hand, so its ID token is still read below after
                // the client is signed out.
                googleSignInClient.signOut();
                RegisterViewModel viewModel = getViewModel();
                // A null account yields a null token, which is still passed on to the login block.
                String idToken = account == null ? null : account.getIdToken();
                // Runs on the IO dispatcher inside the view model's scope, so the work is tied to
                // the view model rather than to the fragment's view and is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GoogleLoginBlock(viewModel, idToken, null));
            } catch (ApiException e) {
                // Every failure shows a toast except the user's own cancel (status code 12501,
                // SIGN_IN_CANCELLED); no loading dialog is shown on any failure path.
                if (e.getStatusCode() != 12501) {
                    ViewUtils.showToast(this, "خطایی رخ داده، مجدد تلاش کنید");
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Each branch boxes the view id and compares it with Objects.equals, so a null view
        // matches no branch and the click is ignored.
        if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnRegister))) {
            Bundle bundle = new Bundle();
            // Navigates with an empty argument bundle and no navigation options.
            FragmentKt.findNavController(this).navigate(R.id.action_login_to_register, bundle, null);
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnGoogleLogin))) {
            GoogleSignInClient googleSignInClient = this.mGoogleSignInClient;
            // The result returns to onActivityResult under the same request code, 100.
            startActivityForResult(googleSignInClient.getSignInIntent(), 100);
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnTypeMobile))) {
            // Guarded by the selected state, so tapping the mode that is already active neither
            // clears the typed text nor changes the flag.
            if (!((MaterialButton) this.binding.btnTypeMobile).isSelected()) {
                // loginInProgress serves as the email-mode flag: false for mobile here, true for
                // email below, and onViewCreated reads it to restore the mode when the view is
                // rebuilt.
                getViewModel().loginInProgress = false;
                ((EditText) this.binding.edtUsername).getText().clear();
                ((EditText) this.binding.edtUsername).setHint(getString(R.string.mobile));
                ((MaterialButton) this.binding.btnTypeMobile).setSelected(true);
                ((MaterialButton) this.binding.btnTypeEmail).setSelected(false);
                ((EditText) this.binding.edtUsername).setInputType(2);
                ((EditText) this.binding.edtUsername).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                ((MaterialButton) this.binding.btnTypeMobile).setElevation(ViewUtils.dpToPx(this, 2.0f));
                ((MaterialButton) this.binding.btnTypeEmail).setElevation(ViewUtils.dpToPx(this, 0.0f));
            }
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnTypeEmail))) {
            if (!((MaterialButton) this.binding.btnTypeEmail).isSelected()) {
                getViewModel().loginInProgress = true;
                ((EditText) this.binding.edtUsername).getText().clear();
                ((EditText) this.binding.edtUsername).setHint(getString(R.string.email));
                ((MaterialButton) this.binding.btnTypeEmail).setSelected(true);
                ((MaterialButton) this.binding.btnTypeMobile).setSelected(false);
                ((EditText) this.binding.edtUsername).setInputType(33);
                ((EditText) this.binding.edtUsername)
                        .setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                ((MaterialButton) this.binding.btnTypeEmail).setElevation(ViewUtils.dpToPx(this, 2.0f));
                ((MaterialButton) this.binding.btnTypeMobile).setElevation(ViewUtils.dpToPx(this, 0.0f));
            }
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnForgetPass))) {
            Bundle bundle2 = new Bundle();
            FragmentKt.findNavController(this).navigate(R.id.action_login_to_forget, bundle2, null);
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnLogin))) {
            // The email button's selected state tells login whether the username is an email
            // (true) or a mobile number (false).
            boolean isSelected = ((MaterialButton) this.binding.btnTypeEmail).isSelected();
            String username = ViewUtils.textOf((EditText) this.binding.edtUsername);
            String password = ViewUtils.textOf((EditText) this.binding.edtPassword);
            // If either field is empty nothing happens and no message is shown; only when both
            // hold text is the loading dialog shown and the keyboard hidden.
            if (username.length() != 0 && password.length() != 0) {
                ViewUtils.loadingDialog(this).show();
                ViewUtils.hideKeyboard((EditText) this.binding.edtPassword);
                // Any return value is ignored here, and the two trailing null arguments are passed
                // as they are.
                getViewModel().login(username, password, isSelected, null, null);
            }
        } else if (Objects.equals(view == null ? null : Integer.valueOf(view.getId()), Integer.valueOf(R.id.btnShowPass))) {
            EditText editText = (EditText) this.binding.edtPassword;
            ImageView imageView = this.binding.btnShowPass;
            // Toggles the visibility of the password text, with the eye image view passed
            // alongside it.
            ViewUtils.togglePasswordVisibility(editText, imageView);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // id always holds the view about to be looked up, so when a lookup returns null the chain
        // falls through to the throw with that view's id; for example, a missing btnLogin leaves
        // id as R.id.btnLogin and the message names it.
        int id = R.id.btnForgetPass;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnForgetPass);
        if (textView != null) {
            id = R.id.btnGoogleLogin;
            SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(view, R.id.btnGoogleLogin);
            if (signInButton != null) {
                id = R.id.btnLogin;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnLogin);
                if (button != null) {
                    id = R.id.btnRegister;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnRegister);
                    if (textView2 != null) {
                        id = R.id.btnShowPass;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass);
                        if (imageView != null) {
                            id = R.id.btnTypeEmail;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnTypeEmail);
                            if (materialButton != null) {
                                id = R.id.btnTypeMobile;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnTypeMobile);
                                if (materialButton2 != null) {
                                    id = R.id.edtPassword;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtPassword);
                                    if (editText != null) {
                                        id = R.id.edtUsername;
                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtUsername);
                                        if (editText2 != null) {
                                            id = R.id.imageView5;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
                                            if (imageView2 != null) {
                                                id = R.id.linearLayout;
                                                View linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout);
                                                if (linearLayout != null) {
                                                    id = R.id.textView49;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView49);
                                                    if (textView3 != null) {
                                                        id = R.id.textView50;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView50);
                                                        if (textView4 != null) {
                                                            // The root is cast to ScrollView, so the layout's
                                                            // root must be one; the binding is assigned only
                                                            // after all thirteen child lookups succeed.
                                                            this.binding = new FragmentLoginBinding((ScrollView) view, textView, signInButton, button, textView2, imageView, materialButton, materialButton2, editText, editText2, imageView2, linearLayout, textView3, textView4);
                                                            // All seven clickable views share this fragment as
                                                            // their listener, and onClick tells them apart by
                                                            // id.
                                                            button.setOnClickListener(this);
                                                            ((SignInButton) this.binding.btnGoogleLogin).setOnClickListener(this);
                                                            this.binding.btnRegister.setOnClickListener(this);
                                                            this.binding.btnForgetPass.setOnClickListener(this);
                                                            this.binding.btnShowPass.setOnClickListener(this);
                                                            ((MaterialButton) this.binding.btnTypeEmail).setOnClickListener(this);
                                                            ((MaterialButton) this.binding.btnTypeMobile).setOnClickListener(this);
                                                            // Restores the mode from the view model, which
                                                            // outlives the view, so a rebuilt view reopens in
                                                            // the mode last chosen; unlike onClick, this branch
                                                            // does not clear the text or deselect the other
                                                            // button.
                                                            if (getViewModel().loginInProgress) {
                                                                ((MaterialButton) this.binding.btnTypeEmail).setSelected(true);
                                                                ((EditText) this.binding.edtUsername).setHint(getString(R.string.email));
                                                                ((EditText) this.binding.edtUsername).setInputType(33);
                                                                ((EditText) this.binding.edtUsername).setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                                                                ((MaterialButton) this.binding.btnTypeEmail).setElevation(ViewUtils.dpToPx(this, 2.0f));
                                                                ((MaterialButton) this.binding.btnTypeMobile).setElevation(ViewUtils.dpToPx(this, 0.0f));
                                                            } else {
                                                                ((MaterialButton) this.binding.btnTypeMobile).setSelected(true);
                                                                ((EditText) this.binding.edtUsername).setHint(getString(R.string.mobile));
                                                                ((EditText) this.binding.edtUsername).setInputType(2);
                                                                ((EditText) this.binding.edtUsername).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                                                ((MaterialButton) this.binding.btnTypeMobile).setElevation(ViewUtils.dpToPx(this, 2.0f));
                                                                ((MaterialButton) this.binding.btnTypeEmail).setElevation(ViewUtils.dpToPx(this, 0.0f));
                                                            }
                                                            // Dark button in night mode, light otherwise
                                                            if (AppCompatDelegate.getDefaultNightMode() == 2) {
                                                                ((SignInButton) this.binding.btnGoogleLogin).setColorScheme(0);
                                                            } else {
                                                                ((SignInButton) this.binding.btnGoogleLogin).setColorScheme(1);
                                                            }
                                                            SignInButton signInButton2 = (SignInButton) this.binding.btnGoogleLogin;
                                                            ViewUtils.setTypeface(signInButton2, ResourcesCompat.getFont(requireContext(), R.font.iran_sans_en));
                                                            // Requesting an ID token for this web client id is
                                                            // what lets getIdToken in onActivityResult return a
                                                            // token; the email address is requested as well.
                                                            String string = getString(R.string.web_client_id);
                                                            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                                    .requestIdToken(string)
                                                                    .requestEmail()
                                                                    .build();
                                                            FragmentActivity requireActivity = requireActivity();
                                                            // A new client replaces the old one each time the
                                                            // view is created, and it is tied to the hosting
                                                            // activity.
                                                            this.mGoogleSignInClient = GoogleSignIn.getClient(requireActivity, googleSignInOptions);
                                                            // The observers use the view lifecycle owner, so
                                                            // they detach at onDestroyView and a rebuilt view
                                                            // registers fresh ones instead of adding duplicates.
                                                            getViewModel().otpRequired.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 26));
                                                            getViewModel().registerResponse.observe(getViewLifecycleOwner(), new DispatchObserver(this, 26));
                                                            getViewModel().loginResult.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 22));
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
        // Reached only when a lookup above returned null; getResourceName turns the recorded id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, while the fragment itself may live on,
        // so the binding must not be used between onDestroyView and the next onViewCreated.
        this.binding = null;
    }
}
