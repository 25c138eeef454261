/*
 * Screen where the user enters a verification code sent to the phone number passed in its
 * navigation arguments. onViewCreated binds the layout views, writes the helper text with that
 * number, observes the view model's countdown and registration results, and watches the code
 * field. A code is submitted either when the field reaches six characters or when the send button
 * is tapped. Both paths hide the keyboard, pop this screen and then launch verification in the
 * view model's coroutine scope on the IO dispatcher. The resend button asks the view model to
 * authenticate the same number again and restarts the countdown. The view model is scoped to the
 * auth navigation graph's back stack entry, so its state lives as long as that entry rather than
 * this fragment.
 */
package com.app.syrolia.auth;

import kotlin.LazyKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.auth.fragments.AuthCodeFragmentArgs;
import app.auth.fragments.BaseAuthCodeFragment;
import auth.SubmitCodeBlock;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentAuthCodeBinding;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ResultDispatcher;

import app.di.ViewUtils;

/**
 * binding is set only between onViewCreated and onDestroyView, and every reader goes through
 * checkNotNull, so onClick, the text watcher and submitCode throw if they run outside that window.
 */
public final class AuthCodeFragment extends BaseAuthCodeFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public FragmentAuthCodeBinding binding;

    /**
     * The arguments are read lazily from the fragment's Bundle on first getValue, and
     * AuthCodeArgumentsProvider throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs;

    public final ViewModelLazy viewModel;

    public AuthCodeFragment() {
        super(R.layout.fragment_auth_code);
        // The view model store and its creation extras come from one shared back stack entry of the auth graph
        Lazy backStackEntry = LazyKt.lazy(new AuthCodeNavControllerProvider(this));
        // None of these providers run until getViewModel first reads the value. At that point the
        // fragment must be attached to a nav controller whose back stack holds the auth graph, or
        // the lookup in AuthCodeNavControllerProvider fails.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new AuthCodeViewModelStoreProvider(backStackEntry),
                new AuthCodeCreationExtrasProvider(backStackEntry),
                new DefaultFactoryProvider());
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AuthCodeFragmentArgs.class), new AuthCodeArgumentsProvider(this));
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may stay on the back stack.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set to each id just before its lookup, so after a break it names the view that was not
        // found.
        int missingId;
        // Every view of the layout is looked up; the first missing one is reported below
        lookup:
        {
            missingId = R.id.btnResendCode;
            TextView btnResendCode = (TextView) ViewBindings.findChildViewById(view, R.id.btnResendCode);
            if (btnResendCode == null) {
                break lookup;
            }
            missingId = R.id.btnSendCode;
            MaterialButton btnSendCode = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSendCode);
            if (btnSendCode == null) {
                break lookup;
            }
            missingId = R.id.containerCode;
            LinearLayout containerCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerCode);
            if (containerCode == null) {
                break lookup;
            }
            missingId = R.id.edtCode;
            TextInputEditText edtCode = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtCode);
            if (edtCode == null) {
                break lookup;
            }
            missingId = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (imageView3 == null) {
                break lookup;
            }
            missingId = R.id.textView22;
            TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
            if (textView22 == null) {
                break lookup;
            }
            missingId = R.id.tilCode;
            TextInputLayout tilCode = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilCode);
            if (tilCode == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.txtHelper;
            TextView txtHelper = (TextView) ViewBindings.findChildViewById(view, R.id.txtHelper);
            if (txtHelper == null) {
                break lookup;
            }
            missingId = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtTime);
            if (txtTime == null) {
                break lookup;
            }
            missingId = R.id.view;
            View innerView = ViewBindings.findChildViewById(view, R.id.view);
            if (innerView == null) {
                break lookup;
            }
            CoordinatorLayout rootView = (CoordinatorLayout) view;
            FragmentAuthCodeBinding binding = new FragmentAuthCodeBinding(btnResendCode, btnSendCode, containerCode,
                    edtCode, imageView3, textView22, tilCode, toolbar, txtHelper, txtTime, innerView);
            // The binding is stored before any listener is attached, because the listeners and
            // submitCode read it back through this field.
            this.binding = binding;
            binding.toolbar.setNavigationOnClickListener(new ClickHandler4(this, 4));

            Intrinsics.checkNotNull(binding);
            binding.btnSendCode.setOnClickListener(this);
            binding.btnResendCode.setOnClickListener(this);
            // A fixed prompt is built with the phone number from the navigation arguments inserted
            // between its two halves.
            binding.txtHelper.setText("\u06a9\u062f \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f\u0647 \u0628\u0647 " + ((AuthCodeFragmentArgs) this.navArgs.getValue()).phone + " \u0631\u0627 \u062f\u0631 \u0632\u06cc\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f:");
            // Both observers are tied to the view lifecycle owner, so they are removed when the
            // view is destroyed and added again if onViewCreated runs for a new view.
            getViewModel().countdownLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 2));
            getViewModel().registerResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 3));
            TextInputEditText codeInput = binding.edtCode;
            Intrinsics.checkNotNullExpressionValue(codeInput, "binding.edtCode");
            // Only afterTextChanged reacts; the other two callbacks are required by TextWatcher
            // and do nothing.
            codeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // A complete six-digit code is submitted right away
                    if (String.valueOf(s).length() == 6) {
                        FragmentAuthCodeBinding currentBinding = AuthCodeFragment.this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        TextInputEditText currentInput = currentBinding.edtCode;
                        Intrinsics.checkNotNullExpressionValue(currentInput, "binding.edtCode");
                        ViewUtils.hideKeyboard(currentInput);
                        // Example: typing the sixth character makes the length 6 and enters this
                        // branch, while pasting seven characters at once skips it, because the
                        // test is equality and not "at least 6".
                        ViewUtils.getNavController(AuthCodeFragment.this).popBackStack();
                        AuthCodeFragment.this.submitCode();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches neither button, so the click is ignored.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id == null || id.intValue() != R.id.btnSendCode) {
            if (id != null && id.intValue() == R.id.btnResendCode) {
                // The code is sent again to the same phone number from the arguments, and then the
                // countdown observed in onViewCreated restarts.
                getViewModel().authenticate(((AuthCodeFragmentArgs) this.navArgs.getValue()).phone);
                getViewModel().startCountdown();
            }
        } else {
            // Same steps as the six-character path in the text watcher: hide the keyboard, pop
            // this screen, then submit.
            FragmentAuthCodeBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            TextInputEditText codeInput = currentBinding.edtCode;
            Intrinsics.checkNotNullExpressionValue(codeInput, "binding.edtCode");
            ViewUtils.hideKeyboard(codeInput);
            ViewUtils.getNavController(this).popBackStack();
            submitCode();
        }
    }

    /**
     * Reads the current text of the code field through ViewUtils.getTextValue and hands it to
     * SubmitCodeBlock. Because the coroutine runs in the view model's scope, it is not cancelled
     * when this fragment's view goes away, only when the view model is cleared.
     */
    public final void submitCode() {
        FragmentAuthCodeBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputEditText codeInput = currentBinding.edtCode;
        Intrinsics.checkNotNullExpressionValue(codeInput, "binding.edtCode");
        String code = ViewUtils.getTextValue(codeInput);
        AuthViewModel model = getViewModel();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(code, "code");
        // The code is verified in a coroutine of the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitCodeBlock(model, code, null));
    }


    /**
     * Looks up the back stack entry of the auth navigation graph; NavController.getBackStackEntry
     * throws IllegalArgumentException when that graph is not on the back stack.
     */
    final class AuthCodeNavControllerProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public AuthCodeNavControllerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.authNavigation);
        }
    }


    /**
     * Supplies the view model store of the graph entry, so every destination that resolves the
     * same entry receives the same AuthViewModel instance.
     */
    final class AuthCodeViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy backStackEntry;

        public AuthCodeViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.backStackEntry = lazy;
        }

        @Override
        public final Object invoke() {
            return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
        }
    }


    /**
     * Creation extras come from the same graph entry, so the factory sees that entry's defaults
     * rather than this fragment's.
     */
    final class AuthCodeCreationExtrasProvider extends Lambda implements Function0 {
        final Lazy backStackEntry;

        public AuthCodeCreationExtrasProvider(Lazy lazy) {
            super(0);
            this.backStackEntry = lazy;
        }

        @Override
        public final Object invoke() {
            return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
        }
    }


    /**
     * Called by NavArgsLazy to obtain the Bundle. A fragment created without arguments fails here
     * with its own name in the message.
     */
    final class AuthCodeArgumentsProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public AuthCodeArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
    }


    /**
     * The factory comes from this fragment, while the store and the extras come from the graph
     * entry.
     */
    final class DefaultFactoryProvider extends Lambda implements Function0 {
        public DefaultFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AuthCodeFragment.this.getDefaultViewModelProviderFactory();
        }
    }
}
