/*
 * A screen in the OTP setup flow. On view creation it checks that each required child view is
 * present, wraps the views in a SettingsBinding and routes button clicks to onClick. It also
 * observes the activity-scoped OtpViewModel's otpResult. One button copies a label's text to the
 * clipboard and the next-step button navigates to the paste screen. The binding exists only
 * between onViewCreated and onDestroyView, so clicks depend on the view being alive.
 */
package com.app.syrolia.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SettingsBinding;
import app.syrolia.ui.ObserverDispatcher;
import app.di.ViewUtils;
import app.otp.HiltCopyOtpFragment;
import app.ui.NavClickListener;
import androidx.navigation.fragment.FragmentKt;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class CopyOtpFragment extends HiltCopyOtpFragment implements View.OnClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the checkNotNull calls throw
     * NullPointerException if it is used outside that window.
     */
    public SettingsBinding binding;

    /**
     * Store, extras and factory all come from the host activity, so this fragment shares one
     * OtpViewModel with any other fragment of the same activity that asks the activity store for
     * it. The instance is created on the first getValue.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new ActivityViewModelFactorySupplier(this));

    public CopyOtpFragment() {
        super(R.layout.fragment_copy_otp);
    }

    /**
     * A null view gives a null id, which matches neither branch, so the click is ignored; ids
     * other than btnNextStep and btnCopy are ignored as well.
     */
    @Override
    public final void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }
        if (id == null || id != R.id.btnNextStep) {
            if (id != null && id == R.id.btnCopy) {
                SettingsBinding settingsBinding = binding;
                Intrinsics.checkNotNull(settingsBinding);
                // Copies the current text of the binding's labelThree view, then confirms with a
                // toast.
                ViewUtils.copyToClipboard(this, settingsBinding.labelThree.getText().toString());
                ViewUtils.showToast(this, getString(R.string.information_copy));
            }
        } else {
            // Moves forward to the paste step through the navigation graph action.
            ActionOnlyNavDirections copyOtpToPasteOtpAction = new ActionOnlyNavDirections(R.id.action_copyOtp_to_pasteOtp);
            FragmentKt.findNavController(this).navigate(copyOtpToPasteOtpAction);
        }
    }

    /**
     * Each lookup throws NullPointerException naming the resource of the first missing id.
     * layoutId always holds the id being looked up: if btnCopy is missing, the short-circuit
     * leaves layoutId at btnCopy, otherwise it is set to btnNextStep before that lookup.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View child;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int layoutId = R.id.btnCopy;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnCopy);
        if (textView == null || (child = ViewBindings.findChildViewById(view, (layoutId = R.id.btnNextStep))) == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) child;
        layoutId = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        layoutId = R.id.imageView6;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView6);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        layoutId = R.id.textView15;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
        if (textView2 == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        layoutId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        layoutId = R.id.txtSecret;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtSecret);
        if (textView3 == null) {
            String resourceName = view.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to CoordinatorLayout; a different root type throws ClassCastException
        // here.
        this.binding = new SettingsBinding((CoordinatorLayout) view, textView, extendedFloatingActionButton, constraintLayout, imageView, textView2, toolbar, textView3);
        // The next-step button and the binding's labelOne both send clicks to this fragment's
        // onClick.
        extendedFloatingActionButton.setOnClickListener(this);
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.labelOne.setOnClickListener(this);
        SettingsBinding settingsBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsBinding2);
        ((Toolbar) settingsBinding2.actionTwo).setNavigationOnClickListener(new NavClickListener(this, 10));
        ((OtpViewModel) viewModel.getValue()).otpResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 23));
    }

    /**
     * The fragment can outlive its view, so dropping the binding stops it holding views after they
     * are destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
