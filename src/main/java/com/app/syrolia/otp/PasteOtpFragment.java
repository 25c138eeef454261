/*
 * Screen where the user pastes or types the key from the previous step and has it checked against
 * the secret inside the shared OtpViewModel's otpResult. onViewCreated binds the views, and
 * onClick handles the paste and next-step buttons. A match stores the typed text in
 * messageLiveData and navigates to the method-choice screen; an empty or wrong entry shows a toast
 * instead. Because OtpViewModel comes from the activity's store, the value written here is the one
 * OtpMethodFragment reads later.
 */
package com.app.syrolia.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.api.Resource;
import app.binding.AlarmDialogBinding;
import app.di.ViewUtils;
import app.ui.NavClickListener;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PasteOtpFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView; every use outside those two methods goes
     * through checkNotNull first.
     */
    public AlarmDialogBinding binding;

    /**
     * Taken from the activity's store, so otpResult filled by an earlier screen is visible here
     * and messageLiveData set here reaches later screens.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));

    public PasteOtpFragment() {
        super(R.layout.fragment_paste_otp);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Look up every view of the layout; the first missing one is reported below.
        int missingId = R.id.btnNextStep;
        ExtendedFloatingActionButton nextButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnNextStep);
        if (nextButton != null) {
            missingId = R.id.btnPaste;
            TextView pasteButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
            if (pasteButton != null) {
                missingId = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                if (constraintLayout != null) {
                    missingId = R.id.edtSecret;
                    EditText secretInput = (EditText) ViewBindings.findChildViewById(view, R.id.edtSecret);
                    if (secretInput != null) {
                        missingId = R.id.textView15;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                        if (titleView != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast assumes the root passed to onViewCreated is the
                                // layout's CoordinatorLayout.
                                this.binding = new AlarmDialogBinding((CoordinatorLayout) view, nextButton, pasteButton,
                                        constraintLayout, secretInput, titleView, toolbar);
                                // The next and paste buttons both go to onClick; the toolbar's
                                // navigation icon gets its own listener.
                                nextButton.setOnClickListener(this);
                                AlarmDialogBinding localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                ((TextView) localBinding.contentView).setOnClickListener(this);
                                localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                ((Toolbar) localBinding.submitView).setNavigationOnClickListener(new NavClickListener(this, 12));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds the id of the first
        // view not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the old view tree can be collected while the fragment
        // stays alive.
        this.binding = null;
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        // Any other id, or a null view, falls through both checks and does nothing.
        if (id == null || id != R.id.btnNextStep) {
            if (id != null && id == R.id.btnPaste) {
                pasteFromClipboard();
            }
        } else {
            String message;

            AlarmDialogBinding localBinding = this.binding;
            Intrinsics.checkNotNull(localBinding);
            CharSequence text = ((EditText) localBinding.iconView).getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.edtSecret.text");
            // An empty field shows the first toast without looking at the view model.
            if ((text.length() == 0) == true) {
                message = "کلید دریافت شده از مرحله قبل را وارد کنید";
            } else {
                AlarmDialogBinding inputBinding = this.binding;
                Intrinsics.checkNotNull(inputBinding);
                String input = ((EditText) inputBinding.iconView).getText().toString();
                Resource<OTPResponse> value = ((OtpViewModel) this.viewModelLazy.getValue()).otpResult.getValue();
                // Each link of the result, data, otp and secret chain is null-checked, so an
                // absent value leaves expectedSecret at this initial value instead of throwing.
                String expectedSecret = "";

                if (value != null) {
                    OTPResponse response = (OTPResponse) value.data;
                    if (response != null) {
                        OTP otp = response.getOtp();
                        if (otp != null) {
                            String secret = otp.getSecret();

                            if (secret != null) {
                                expectedSecret = secret;
                            }
                        }
                    }
                }
                // The comparison is exact, so case and spaces count: an input of "ABC " does not
                // match a secret of "ABC".
                if (Intrinsics.areEqual(input, expectedSecret)) {
                    MutableLiveData<String> secretKeyData = ((OtpViewModel) this.viewModelLazy.getValue()).messageLiveData;
                    AlarmDialogBinding savedBinding = this.binding;
                    Intrinsics.checkNotNull(savedBinding);
                    // At this point the typed text equals the expected secret, and it becomes the
                    // value OtpMethodFragment reads from messageLiveData.
                    secretKeyData.setValue(((EditText) savedBinding.iconView).getText().toString());
                    Bundle bundle = new Bundle();
                    NavController navController = NavHostFragment.findNavController(this);
                    // Navigates with an empty Bundle and no options; the secret travels through
                    // the shared view model, not as an argument.
                    navController.navigate(R.id.action_pasteOtp_to_otpMethod, bundle, (NavOptions) null);
                    return;
                }

                // Reached when the input is non-empty but differs from the expected secret,
                // including when no secret was found.
                message = "کلید اشتباه وارد شده است";
            }
            ViewUtils.showToast(this, message);
        }
    }

    /**
     * Overwrites the field with whatever ViewUtils.readClipboard returns; nothing is checked until
     * next step is pressed.
     */
    private void pasteFromClipboard() {

        AlarmDialogBinding localBinding = this.binding;
        Intrinsics.checkNotNull(localBinding);
        ((EditText) localBinding.iconView).setText(ViewUtils.readClipboard(this));
    }
}
