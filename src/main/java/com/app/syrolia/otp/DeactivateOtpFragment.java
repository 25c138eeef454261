/*
 * Screen for turning OTP off. The user can request a code, paste a code from the clipboard, or
 * submit two codes to DeactivateOtpViewModel. The constructor wires a lazy view-model lookup from
 * the suppliers in this package, resolved on first use. onViewCreated checks the layout, builds
 * the binding, sets listeners, and observes prefValue, timerSeconds and deactivateResult for the
 * life of the view. Clicks read both text fields through the binding, so they depend on the view
 * being alive; onDestroyView clears it.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.viewmodel.CreationExtras;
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

import databinding.DeactivateOtpBinding;
import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;
import app.di.ViewUtils;
import app.otp.HiltDeactivateOtpFragment;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class DeactivateOtpFragment extends HiltDeactivateOtpFragment implements View.OnClickListener {
    /**
     * Non-null only between onViewCreated and onDestroyView; each access is guarded by
     * checkNotNull, which throws if it is used later.
     */
    public DeactivateOtpBinding binding;

    /**
     * Lazily resolved DeactivateOtpViewModel; the instance is created on the first getValue
     * through getViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * FragmentSupplier returns this fragment, so the lazy owner resolves to the fragment itself,
     * and the view model is scoped to this fragment. One Lazy is shared by the store, extras and
     * factory suppliers, so all three see the same owner, resolved once.
     */
    public DeactivateOtpFragment() {
        super(R.layout.fragment_deactivate_otp);
        FragmentSupplier fragmentProducer = new FragmentSupplier(this);
        Lazy owner2 = LazyKt.lazy(new ActivityStoreSupplier(fragmentProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeactivateOtpViewModel.class), new OwnerViewModelStoreSupplier(owner2), new OwnerCreationExtrasSupplier(owner2), new OwnerViewModelFactorySupplier(this, owner2));
    }

    public final DeactivateOtpViewModel getViewModel() {
        return (DeactivateOtpViewModel) viewModel.getValue();
    }

    /**
     * Calls deactivateOtp when either code is non-empty or no timer is set. Example: btnSendCode
     * passes "", "", TRUE, so it proceeds only while timer is null; a running timer blocks
     * resending. btnSubmit only calls with two non-empty codes, so it always proceeds. A null code
     * is not equal to "" and also proceeds.
     */
    public final void submitOtp(String code, String googleCode, Boolean lostAccessFlag) {
        if ((!Intrinsics.areEqual(code, "") || !Intrinsics.areEqual(googleCode, "")) || getViewModel().timer == null) {
            DeactivateOtpViewModel viewModel = getViewModel();
            viewModel.deactivateOtp(code, googleCode, lostAccessFlag);
        }
    }

    @Override
    public final void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }
        if (id != null && id == R.id.btnPaste) {
            DeactivateOtpBinding deactivateOtpBinding = binding;
            Intrinsics.checkNotNull(deactivateOtpBinding);
            // Replaces the Google-code field with the clipboard text from ViewUtils.
            deactivateOtpBinding.edtGoogleCode.setText(ViewUtils.getClipboardText(this));
        } else {
            if (id != null && id == R.id.btnSendCode) {
                // Empty codes with lostAccessFlag TRUE make this a code request rather than a
                // verification.
                submitOtp("", "", Boolean.TRUE);
            } else {
                if (id != null && id == R.id.btnSubmit) {
                    DeactivateOtpBinding deactivateOtpBinding2 = binding;
                    Intrinsics.checkNotNull(deactivateOtpBinding2);
                    EditText editText = deactivateOtpBinding2.edtCode;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.edtCode");
                    String code = ViewUtils.getText(editText);
                    DeactivateOtpBinding deactivateOtpBinding3 = binding;
                    Intrinsics.checkNotNull(deactivateOtpBinding3);
                    EditText editText2 = deactivateOtpBinding3.edtGoogleCode;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtGoogleCode");
                    String googleCode = ViewUtils.getText(editText2);
                    // Both fields must be non-empty; otherwise nothing happens and no loader is
                    // shown.
                    if (!(code.length() == 0) && !(googleCode.length() == 0)) {
                        // The loader is shown before the request is made.
                        ViewUtils.getLoader(this).show();
                        submitOtp(code, googleCode, Boolean.FALSE);
                    }
                }
            }
        }
    }

    /**
     * Each lookup throws NullPointerException naming the resource of the missing id. id2 is set
     * before each second lookup in a pair: if btnSubmit is missing, the message names btnSubmit;
     * if btnSubmit exists but constraintLayout is missing, it names constraintLayout.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int id;
        View child;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int id2 = R.id.btnPaste;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
        if (textView == null || (child = ViewBindings.findChildViewById(view, (id2 = R.id.btnSendCode))) == null) {
            id = id2;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView textView2 = (TextView) child;
        id2 = R.id.btnSubmit;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (button == null || (child = ViewBindings.findChildViewById(view, (id2 = R.id.constraintLayout))) == null) {
            id = id2;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) child;
        id2 = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2);
        if (constraintLayout2 == null || (child = ViewBindings.findChildViewById(view, (id2 = R.id.edtCode))) == null) {
            id = id2;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EditText editText = (EditText) child;
        id2 = R.id.edtGoogleCode;
        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtGoogleCode);
        if (editText2 == null || (child = ViewBindings.findChildViewById(view, (id2 = R.id.textView27))) == null) {
            id = id2;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView textView3 = (TextView) child;
        id2 = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null || (child = ViewBindings.findChildViewById(view, (id2 = R.id.txtMessage))) == null) {
            id = id2;
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView textView4 = (TextView) child;
        id2 = R.id.txtUsername;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txtUsername);
        if (textView5 == null) {
            id = id2;
            String resourceName3 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // Everything after this point reads views through the binding.
        this.binding = new DeactivateOtpBinding(textView, textView2, button, constraintLayout, constraintLayout2, editText, editText2, textView3, toolbar, textView4, textView5);
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are added again when the view is recreated.
        getViewModel().prefValue.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 19));
        DeactivateOtpBinding deactivateOtpBinding = binding;
        Intrinsics.checkNotNull(deactivateOtpBinding);
        deactivateOtpBinding.toolbar.setNavigationOnClickListener(new ClickListenerWrapper(this, 14));
        DeactivateOtpBinding deactivateOtpBinding2 = binding;
        Intrinsics.checkNotNull(deactivateOtpBinding2);
        // The paste, send-code and submit buttons all route to onClick, which tells them apart by
        // id.
        deactivateOtpBinding2.btnPaste.setOnClickListener(this);
        DeactivateOtpBinding deactivateOtpBinding3 = binding;
        Intrinsics.checkNotNull(deactivateOtpBinding3);
        deactivateOtpBinding3.btnSendCode.setOnClickListener(this);
        DeactivateOtpBinding deactivateOtpBinding4 = binding;
        Intrinsics.checkNotNull(deactivateOtpBinding4);
        deactivateOtpBinding4.btnSubmit.setOnClickListener(this);
        // Timer ticks and the deactivation result are observed once the click listeners are in
        // place, again scoped to the view's lifecycle.
        getViewModel().timerSeconds.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 24));
        getViewModel().deactivateResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 24));
    }

    /**
     * The fragment can outlive its view, so dropping the binding releases the destroyed views.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
