/*
 * Drives the forgotten-password screen, where the user picks mobile or email mode, types an
 * identifier and submits it to RegisterViewModel. The chosen mode lives in the view model's
 * loginInProgress flag (true for email, false for mobile). onViewCreated restores the mode from
 * that flag when the view is rebuilt, the two toggle buttons change it, and the text watcher reads
 * it to pick the validation that enables the submit button. Submitting launches ForgetRequest in
 * the view model's scope, and results come back through pairResult, which the view observes. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.register;

import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentForgetBinding;
import app.syrolia.ui.LiveDataObserver2;
import app.di.ViewUtils;
import app.syrolia.ui.BaseFragment;
import app.navigation2.ForgetRequest;
import app.navigation2.LoginLinkSpan;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ForgetFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the views looked up in onViewCreated. It is null before that call and after
     * onDestroyView, so the click and text handlers depend on the view being alive.
     */
    public FragmentForgetBinding binding;
    /**
     * Created in the constructor with this fragment as owner; getViewModel resolves the
     * RegisterViewModel through it on first access.
     */
    public final ViewModelLazy viewModelLazy;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer num;
        // A null view yields a null id, which matches no branch, so the click is ignored.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.btnForget) {
            FragmentForgetBinding fragmentForgetBinding = this.binding;
            String trimmedText = ViewUtils.getTrimmedText(fragmentForgetBinding.edtUsername);
            // Only emptiness is checked here. Format checks happen in the text watcher, which
            // enables or disables this button.
            boolean z = true;
            if (trimmedText.length() != 0) {
                z = false;
            }
            if (z) {
                ViewUtils.showToast(this, getString(R.string.enter_your_email));
            } else {
                ViewUtils.getLoadingDialog(this).show();
                RegisterViewModel viewModel2 = getViewModel();
                Objects.requireNonNull(viewModel2);
                // The request runs on the IO dispatcher inside the view model's scope, off the
                // main thread. Its outcome arrives through pairResult, which is observed in
                // onViewCreated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ForgetRequest(viewModel2, trimmedText, null));
            }
        } else if (num != null && num.intValue() == R.id.btnTypeMobile) {
            FragmentForgetBinding fragmentForgetBinding2 = this.binding;
            // Tapping the mode that is already active does nothing, so the typed text is kept.
            if (!fragmentForgetBinding2.btnTypeMobile.isSelected()) {
                // The flag is set before the field is cleared. Clearing fires afterTextChanged,
                // which then checks the empty text under the new mode and disables the submit
                // button, since an empty string neither starts with 09 nor matches an email.
                getViewModel().loginInProgress = false;
                FragmentForgetBinding fragmentForgetBinding3 = this.binding;
                fragmentForgetBinding3.edtUsername.getText().clear();
                FragmentForgetBinding fragmentForgetBinding4 = this.binding;
                fragmentForgetBinding4.edtUsername.setHint(getString(R.string.mobile));
                FragmentForgetBinding fragmentForgetBinding5 = this.binding;
                fragmentForgetBinding5.btnTypeMobile.setSelected(true);
                FragmentForgetBinding fragmentForgetBinding6 = this.binding;
                fragmentForgetBinding6.btnTypeEmail.setSelected(false);
                FragmentForgetBinding fragmentForgetBinding7 = this.binding;
                fragmentForgetBinding7.edtUsername.setInputType(2);
                FragmentForgetBinding fragmentForgetBinding8 = this.binding;
                // Caps input at 11 characters, the exact length the watcher requires for a mobile
                // number: 09 followed by nine more digits.
                fragmentForgetBinding8.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                FragmentForgetBinding fragmentForgetBinding9 = this.binding;
                // The selected button is raised to 2dp and the other is flattened to 0 to mark the
                // active mode; the email branch mirrors this.
                fragmentForgetBinding9.btnTypeMobile.setElevation(ViewUtils.dpToPx(this, 2.0f));
                FragmentForgetBinding fragmentForgetBinding10 = this.binding;
                fragmentForgetBinding10.btnTypeEmail.setElevation(ViewUtils.dpToPx(this, 0.0f));
            }
        } else if (num != null && num.intValue() == R.id.btnTypeEmail) {
            FragmentForgetBinding fragmentForgetBinding11 = this.binding;
            if (!fragmentForgetBinding11.btnTypeEmail.isSelected()) {
                // Same order as the mobile branch: the flag switches to email mode before the
                // clear, so the watcher checks the empty text against the email pattern.
                getViewModel().loginInProgress = true;
                FragmentForgetBinding fragmentForgetBinding12 = this.binding;
                fragmentForgetBinding12.edtUsername.getText().clear();
                FragmentForgetBinding fragmentForgetBinding13 = this.binding;
                fragmentForgetBinding13.edtUsername.setHint(getString(R.string.email));
                FragmentForgetBinding fragmentForgetBinding14 = this.binding;
                fragmentForgetBinding14.btnTypeEmail.setSelected(true);
                FragmentForgetBinding fragmentForgetBinding15 = this.binding;
                fragmentForgetBinding15.btnTypeMobile.setSelected(false);
                FragmentForgetBinding fragmentForgetBinding16 = this.binding;
                fragmentForgetBinding16.edtUsername.setInputType(33);
                FragmentForgetBinding fragmentForgetBinding17 = this.binding;
                fragmentForgetBinding17.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                FragmentForgetBinding fragmentForgetBinding18 = this.binding;
                fragmentForgetBinding18.btnTypeMobile.setElevation(ViewUtils.dpToPx(this, 0.0f));
                FragmentForgetBinding fragmentForgetBinding19 = this.binding;
                fragmentForgetBinding19.btnTypeEmail.setElevation(ViewUtils.dpToPx(this, 2.0f));
            }
        }
    }

    @Override // app.navigation2.BaseFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int i = R.id.btnForget;
        // Each required child is looked up in turn, and i is set to the id being sought before
        // every lookup. If one is missing, the nesting falls through to the exception, which names
        // that exact resource.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnForget);
        if (materialButton != null) {
            i = R.id.btnTypeEmail;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnTypeEmail);
            if (materialButton2 != null) {
                i = R.id.btnTypeMobile;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnTypeMobile);
                if (materialButton3 != null) {
                    i = R.id.edtUsername;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtUsername);
                    if (editText != null) {
                        i = R.id.imageView5;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
                        if (imageView != null) {
                            i = R.id.linearLayout;
                            View linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout);
                            if (linearLayout != null) {
                                i = R.id.textView14;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                                if (textView != null) {
                                    i = R.id.textView49;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView49);
                                    if (textView2 != null) {
                                        i = R.id.textView50;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView50);
                                        if (textView3 != null) {
                                            i = R.id.txtLogin;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtLogin);
                                            if (textView4 != null) {
                                                // The root view is cast to ScrollView, so the
                                                // layout's root must be one. The binding must be
                                                // assigned before any of the setup below reads it.
                                                this.binding = new FragmentForgetBinding((ScrollView) view, materialButton, materialButton2, materialButton3, editText, imageView, linearLayout, textView, textView2, textView3, textView4);
                                                // Restores the mode kept in the view model, so after
                                                // the view is recreated the toggles, hint, input
                                                // rules and elevations match the flag instead of
                                                // resetting.
                                                if (getViewModel().loginInProgress) {
                                                    FragmentForgetBinding fragmentForgetBinding = this.binding;
                                                    fragmentForgetBinding.btnTypeEmail.setSelected(true);
                                                    FragmentForgetBinding fragmentForgetBinding2 = this.binding;
                                                    fragmentForgetBinding2.edtUsername.setHint(getString(R.string.email));
                                                    FragmentForgetBinding fragmentForgetBinding3 = this.binding;
                                                    fragmentForgetBinding3.edtUsername.setInputType(33);
                                                    FragmentForgetBinding fragmentForgetBinding4 = this.binding;
                                                    fragmentForgetBinding4.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(android.R.attr.maxLength)});
                                                    FragmentForgetBinding fragmentForgetBinding5 = this.binding;
                                                    fragmentForgetBinding5.btnTypeMobile.setElevation(ViewUtils.dpToPx(this, 0.0f));
                                                    FragmentForgetBinding fragmentForgetBinding6 = this.binding;
                                                    fragmentForgetBinding6.btnTypeEmail.setElevation(ViewUtils.dpToPx(this, 2.0f));
                                                } else {
                                                    // Mobile mode applies whenever the flag is false.
                                                    // These settings match the mobile branch of onClick,
                                                    // so a change to either must be made in both places.
                                                    FragmentForgetBinding fragmentForgetBinding7 = this.binding;
                                                    fragmentForgetBinding7.btnTypeMobile.setSelected(true);
                                                    FragmentForgetBinding fragmentForgetBinding8 = this.binding;
                                                    fragmentForgetBinding8.edtUsername.setHint(getString(R.string.mobile));
                                                    FragmentForgetBinding fragmentForgetBinding9 = this.binding;
                                                    fragmentForgetBinding9.edtUsername.setInputType(2);
                                                    FragmentForgetBinding fragmentForgetBinding10 = this.binding;
                                                    fragmentForgetBinding10.edtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                                    FragmentForgetBinding fragmentForgetBinding11 = this.binding;
                                                    fragmentForgetBinding11.btnTypeMobile.setElevation(ViewUtils.dpToPx(this, 2.0f));
                                                    FragmentForgetBinding fragmentForgetBinding12 = this.binding;
                                                    fragmentForgetBinding12.btnTypeEmail.setElevation(ViewUtils.dpToPx(this, 0.0f));
                                                }
                                                FragmentForgetBinding fragmentForgetBinding13 = this.binding;
                                                // One click listener, this fragment, serves all
                                                // three buttons; onClick tells them apart by view
                                                // id.
                                                fragmentForgetBinding13.btnForget.setOnClickListener(this);
                                                FragmentForgetBinding fragmentForgetBinding14 = this.binding;
                                                fragmentForgetBinding14.btnTypeEmail.setOnClickListener(this);
                                                FragmentForgetBinding typeMobileBinding = this.binding;
                                                typeMobileBinding.btnTypeMobile.setOnClickListener(this);
                                                FragmentForgetBinding fragmentForgetBinding15 = this.binding;
                                                EditText editText2 = fragmentForgetBinding15.edtUsername;
                                                editText2.addTextChangedListener(new TextWatcher() {
                                                    @Override // android.text.TextWatcher
                                                    public final void afterTextChanged(Editable editable) {
                                                        // Runs after every edit, including the clears done
                                                        // in onClick, and enables the submit button only for
                                                        // input that is valid in the current mode.
                                                        if (ForgetFragment.this.getViewModel().loginInProgress) {
                                                            FragmentForgetBinding fragmentForgetBinding16 = ForgetFragment.this.binding;
                                                            MaterialButton materialButton4 = fragmentForgetBinding16.btnForget;
                                                            FragmentForgetBinding fragmentForgetBinding17 = ForgetFragment.this.binding;
                                                            EditText editText3 = fragmentForgetBinding17.edtUsername;
                                                            materialButton4.setEnabled(Patterns.EMAIL_ADDRESS.matcher(editText3.getText()).matches());
                                                            return;
                                                        }
                                                        FragmentForgetBinding fragmentForgetBinding18 = ForgetFragment.this.binding;
                                                        MaterialButton materialButton5 = fragmentForgetBinding18.btnForget;
                                                        FragmentForgetBinding fragmentForgetBinding19 = ForgetFragment.this.binding;
                                                        EditText editText4 = fragmentForgetBinding19.edtUsername;
                                                        Editable text = editText4.getText();
                                                        // Mobile mode: the text must start with 09
                                                        // (ignoreCase false) and be exactly 11 characters.
                                                        // So 09123456789 enables the button, while
                                                        // 0912345678 (10 characters) or 19123456789 does
                                                        // not.
                                                        materialButton5.setEnabled(StringsKt.startsWith(text, "09", false) && editText4.getText().length() == 11);
                                                    }

                                                    @Override // android.text.TextWatcher
                                                    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                                                    }

                                                    @Override // android.text.TextWatcher
                                                    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                                                    }
                                                });
                                                // Observed with the view lifecycle owner, so
                                                // observation stops when the view is destroyed and a
                                                // fresh observer is attached each time onViewCreated
                                                // runs.
                                                getViewModel().pairResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 28));
                                                // Makes the login part of the text clickable
                                                SpannableString spannableString = new SpannableString(getString(R.string.remember_password_login));
                                                LoginLinkSpan loginLinkSpan = new LoginLinkSpan(this);
                                                FragmentForgetBinding fragmentForgetBinding16 = this.binding;
                                                // The span starts at the fixed index 30 of the
                                                // string, so the login part must begin there in
                                                // every translation of remember_password_login. The
                                                // end bound is read from the text view.
                                                spannableString.setSpan(loginLinkSpan, 30, fragmentForgetBinding16.txtRememberPassword.length(), 33);
                                                FragmentForgetBinding fragmentForgetBinding17 = this.binding;
                                                fragmentForgetBinding17.txtRememberPassword.setText(spannableString);
                                                FragmentForgetBinding fragmentForgetBinding18 = this.binding;
                                                // Without LinkMovementMethod, taps on clickable
                                                // spans in this text would not be delivered, so the
                                                // login text would show but not respond.
                                                fragmentForgetBinding18.txtRememberPassword.setMovementMethod(LinkMovementMethod.getInstance());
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
        // Reached only when a lookup returned null. At that point i holds the missing view's id,
        // so the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // lives on; the next onViewCreated builds a new binding.
        this.binding = null;
    }

    public ForgetFragment() {
        super(R.layout.fragment_forget);
        // The owner producer returns this fragment. LazyKt.lazy caches that owner, so the store,
        // extras and factory providers, which all receive the same ownerLazy, resolve one owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(fragmentProvider));
        // Nothing is created here; the view model is resolved later, on the first getValue call.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    /**
     * Each call goes through the ViewModelLazy, which resolves the view model once and returns the
     * same instance afterwards, so the handlers here can call this repeatedly.
     */
    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModelLazy.getValue();
    }
}
