/*
 * Runs the two-factor activation screen, where the user enters an email code and an authenticator
 * code and submits both. The constructor sets up a lazily created ActivateOtpViewModel owned by
 * the fragment itself. onViewCreated checks every required view, builds the binding, attaches
 * click handling and subscribes observers to prefValue, verifyResult, timerSeconds and
 * resendResult. Clicks go through onClick, which pastes, opens the help page, or starts the
 * send-email or verify coroutine in the view model's scope on the IO dispatcher. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentActivateOtpBinding;

import com.app.syrolia.R;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;

import app.di.ViewUtils;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import app.ui.ScreenClickListener;

import kotlin.Lazy;

import app.otp.ActivateOtpObserver;
import app.otp.HiltActivateOtpFragment;
import app.otp.OtpCodeAction;
import twofactor.SendEmailCodeAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class ActivateOtpFragment extends HiltActivateOtpFragment implements View.OnClickListener {

    public static final int DEFAULT_FILTER = 0;

    /**
     * Null outside the span from onViewCreated to onDestroyView; onClick asserts it is non-null
     * before each use.
     */
    public FragmentActivateOtpBinding binding;

    public final ViewModelLazy viewModelDelegate;

    public ActivateOtpFragment() {
        super(R.layout.fragment_activate_otp);
        FragmentSelfSupplier fragmentSupplier = new FragmentSelfSupplier(this);
        // LazyThreadSafetyMode.NONE means the lazy takes no lock, so its first read must not
        // happen from two threads at once. All three suppliers below share this one lazy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        // Only the delegate is built here; the view model appears on the first getViewModel call.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ActivateOtpViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup first records its id in missingId, so the exception below names the first
        // absent view. With textView27 missing, for example, the message carries textView27's
        // resource name.
        int missingId = R.id.btnPaste;
        TextView btnPaste = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
        if (btnPaste != null) {
            missingId = R.id.btnSendEmail;
            TextView btnSendEmail = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendEmail);
            if (btnSendEmail != null) {
                missingId = R.id.btnSubmit;
                Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                if (btnSubmit != null) {
                    missingId = R.id.constraintLayout;
                    // constraintLayout, constraintLayout2, textView27 and txtDescription must
                    // exist, but they are not stored in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                        missingId = R.id.constraintLayout2;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
                            missingId = R.id.edtEmailCode;
                            EditText edtEmailCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtEmailCode);
                            if (edtEmailCode != null) {
                                missingId = R.id.edtGoogleCode;
                                EditText edtGoogleCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtGoogleCode);
                                if (edtGoogleCode != null) {
                                    missingId = R.id.textView27;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView27) != null) {
                                        missingId = R.id.textWrong2authGuide;
                                        TextView textWrong2authGuide = (TextView) ViewBindings.findChildViewById(view, R.id.textWrong2authGuide);
                                        if (textWrong2authGuide != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                missingId = R.id.txtDescription;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtDescription) != null) {
                                                    missingId = R.id.txtUsername;
                                                    TextView txtUsername = (TextView) ViewBindings.findChildViewById(view, R.id.txtUsername);
                                                    if (txtUsername != null) {
                                                        // The cast requires the root to be a
                                                        // CoordinatorLayout; any other root fails with
                                                        // ClassCastException.
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        FragmentActivateOtpBinding binding = new FragmentActivateOtpBinding(
                                                                btnPaste, btnSendEmail, btnSubmit, edtEmailCode, edtGoogleCode,
                                                                textWrong2authGuide, toolbar, txtUsername);
                                                        this.binding = binding;

                                                        // Each observer uses the view lifecycle owner, so it
                                                        // stops receiving values when the view is destroyed
                                                        // and is added again on the next onViewCreated.
                                                        getViewModel().prefValue.observe(getViewLifecycleOwner(),
                                                                new ActivateOtpObserver(this, 0));

                                                        binding.toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 11));

                                                        // All four clickable views share this fragment as
                                                        // their listener and are told apart by id in
                                                        // onClick.
                                                        binding.btnPaste.setOnClickListener(this);
                                                        binding.btnSendEmail.setOnClickListener(this);
                                                        binding.btnSubmit.setOnClickListener(this);
                                                        binding.textWrong2authGuide.setOnClickListener(this);

                                                        getViewModel().verifyResult.observe(getViewLifecycleOwner(),
                                                                new DispatchObserver(this, 22));

                                                        getViewModel().timerSeconds.observe(getViewLifecycleOwner(),
                                                                new LiveDataObserver2(this, 23));

                                                        getViewModel().resendResult.observe(getViewLifecycleOwner(),
                                                                new ActivateOtpObserver(this, 1));
                                                        // Reached only after all twelve lookups succeed.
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // An absent view surfaces as a NullPointerException carrying its resource name.
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the views; any onClick arriving after this fails the non-null check on binding.
        binding = null;
    }

    public final ActivateOtpViewModel getViewModel() {
        // The first call creates or fetches the view model through the shared suppliers; later
        // calls return the cached one.
        return (ActivateOtpViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches no branch, so onClick returns without
        // acting.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;

        // The dispatch order is paste, then the guide text, then send email, then submit, and each
        // nested test excludes the earlier ids. For btnSendEmail, the first inner test passes (not
        // the guide) and the second fails, landing in the send-email block.
        if (id != null && id == R.id.btnPaste) {
            {
                FragmentActivateOtpBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // Overwrites the authenticator code field with whatever ViewUtils reads from the
                // clipboard.
                binding.edtGoogleCode.setText(ViewUtils.getClipboardText(this));
            }
        } else {
            if (id == null || id != R.id.textWrong2authGuide) {
                if (id == null || id != R.id.btnSendEmail) {
                    // Any id other than the four handled views ends here with no effect.
                    if (id == null || id != R.id.btnSubmit) {
                        return;
                    }

                    {
                        // The loading indicator is shown before the codes are read and the request
                        // starts.
                        ViewUtils.getHostActivity(this).showLoading();
                    }

                    {
                        FragmentActivateOtpBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        EditText edtEmailCode = binding.edtEmailCode;
                        Intrinsics.checkNotNullExpressionValue(edtEmailCode, "binding.edtEmailCode");
                        // The email code comes from edtEmailCode and the authenticator code from
                        // edtGoogleCode; neither is checked for content here.
                        String mailCode = ViewUtils.getText(edtEmailCode);

                        FragmentActivateOtpBinding binding2 = this.binding;
                        Intrinsics.checkNotNull(binding2);
                        EditText edtGoogleCode = binding2.edtGoogleCode;
                        Intrinsics.checkNotNullExpressionValue(edtGoogleCode, "binding.edtGoogleCode");
                        String googleCode = ViewUtils.getText(edtGoogleCode);

                        ActivateOtpViewModel viewModel = getViewModel();
                        // These checks throw a NullPointerException if the view model or either
                        // code is null, before any coroutine starts.
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(mailCode, "mailCode");
                        Intrinsics.checkNotNullParameter(googleCode, "googleCode");

                        // OtpCodeAction runs in viewModelScope on the IO dispatcher, so it is tied
                        // to the view model's life, not the view's.
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                new OtpCodeAction(viewModel, mailCode, googleCode, null));
                    }
                    return;
                }

                {
                    FragmentActivateOtpBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    // Disabling clicks before launching means further taps on this button no
                    // longer reach onClick while it stays unclickable.
                    binding.btnSendEmail.setClickable(false);
                }

                {
                    ActivateOtpViewModel viewModel = getViewModel();
                    // Uses the same scope and dispatcher as the submit path, with
                    // SendEmailCodeAction as the body.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT,
                            new SendEmailCodeAction(viewModel, null));
                }
                return;
            }

            {
                String currentUrl = "https://help.exchange.example/knowledgebase/why-am-i-getting-2fa-incorrect-code/";
                // Opens the fixed help article about incorrect two-factor codes through ViewUtils.
                ViewUtils.openUrl(this, currentUrl);
            }
            return;
        }
    }

}
