/*
 * Turns a small integer kind into the click action for one screen or adapter, which is why the
 * target is held as an Object and cast per case. Most kinds pop the fragment's navigation back
 * stack. Kinds 0 and 1 dismiss a sheet or dialog, kind 13 forwards a message to the staking
 * adapter's listener, and kind 5 runs the change-mobile submit flow. That flow has two steps,
 * chosen by whether the view model already holds a mobile number: first a number is checked and
 * sent for a code, then a six-digit code is checked and verified in a background coroutine. The
 * target's class must match the class its kind casts to, or the click throws a ClassCastException.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.view.View;

import com.app.syrolia.auth.AuthImageFragment;
import com.app.syrolia.auth.AuthProfileFragment;
import com.app.syrolia.auth.AuthStartFragment;
import com.app.syrolia.auth.ChangeMobileViewModel;
import com.app.syrolia.bank.BankFragment;
import com.app.syrolia.deposite.DedicatedFragment;
import com.app.syrolia.deposite.NoNetworkFragment;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.history.order.OrderFragment;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.support.AboutFragment;
import com.app.syrolia.ticket.CreateTicketFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.ChangeMobileBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import app.auth.fragments.ChangeMobileFragment;
import app.auth.fragments.VerifyCodeAction;
import app.staking.ui.StakingInfoAdapter;
import app.di.ViewUtils;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Kinds 0 to 16 each have a case, and any other value makes a click do
     * nothing.
     */
    public final int kind;
    /**
     * Held as Object because kind 13 expects a StakingInfoAdapter rather than a fragment.
     */
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cases are listed out of numeric order, but each one returns, so the order has no
        // effect.
        switch (this.kind) {
            case 9: {
                FragmentKt.findNavController((SecurityFragment) this.target).popBackStack();
                return;
            }
            case 11: {
                FragmentKt.findNavController((ActivateOtpFragment) this.target).popBackStack();
                return;
            }
            case 14: {
                FragmentKt.findNavController((AboutFragment) this.target).popBackStack();
                return;
            }
            case 6: {
                FragmentKt.findNavController((BankFragment) this.target).popBackStack();
                return;
            }
            case 3: {
                FragmentKt.findNavController((AuthProfileFragment) this.target).popBackStack();
                return;
            }
            case 10: {
                FragmentKt.findNavController((OrderFragment) this.target).popBackStack();
                return;
            }
            case 7: {
                FragmentKt.findNavController((DedicatedFragment) this.target).popBackStack();
                return;
            }
            case 4: {
                FragmentKt.findNavController((AuthStartFragment) this.target).popBackStack();
                return;
            }
            case 8: {
                FragmentKt.findNavController((NoNetworkFragment) this.target).popBackStack();
                return;
            }
            case 12: {
                FragmentKt.findNavController((StakingFragment) this.target).popBackStack();
                return;
            }
            case 13: {
                ((StakingInfoAdapter) this.target).getSetOnStakingInfoActionListener().onMessage("type");
                return;
            }
            case 15: {
                FragmentKt.findNavController((CreateTicketFragment) this.target).popBackStack();
                return;
            }
            case 16: {
                FragmentKt.findNavController((WithdrawConfirmFragment) this.target).popBackStack();
                return;
            }
            case 0: {
                ((WarningSheet) this.target).dismiss();
                return;
            }
            case 1: {
                ((NoticeDialogFragment) this.target).dismiss();
                return;
            }
            case 2: {
                FragmentKt.findNavController((AuthImageFragment) this.target).popBackStack();
                return;
            }
            case 5: {
                // Every binding read below goes through checkNotNull, so a click while the
                // fragment's binding is null throws a NullPointerException instead of touching
                // views.
                ChangeMobileFragment fragment = (ChangeMobileFragment) this.target;
                ChangeMobileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The whole flow is gated on the submit button's text differing from an empty
                // string; when it does not, the click does nothing.
                if (!Intrinsics.areEqual(((MaterialButton) binding.btnSubmit).getText(), "")) {
                    String mobile = fragment.getViewModel().mobileNumber;
                    String message;
                    // Without a stored number the input is a mobile number, otherwise a verification code
                    if (mobile == null || mobile.length() == 0) {
                        ChangeMobileBinding current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        CircularProgressIndicator progress = (CircularProgressIndicator) current.btnSubmitProgress;
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        MaterialButton submit = (MaterialButton) current.btnSubmit;
                        // Progress is shown and the code field disabled before validation, so the
                        // UI is locked even if validation then fails. The shared failure path
                        // after the if/else unlocks it.
                        fragment.showProgress(progress, submit);
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        ((PinView) current.edtVerificationCode).setEnabled(false);
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        TextInputEditText mobileInput = (TextInputEditText) current.edtMobileInput;
                        String input = ViewUtils.textOf(mobileInput);
                        // matches() requires the whole input to fit: "09" plus exactly nine
                        // digits, eleven characters in all. For example, 09123456789 passes, while
                        // 9123456789, or a number with a trailing space, fails and falls through
                        // to the error message.
                        Pattern pattern = Pattern.compile("09\\d{9}");
                        if (pattern.matcher(input).matches()) {
                            // On success the method returns with progress still shown and the code
                            // field still disabled, and nothing here undoes that.
                            fragment.getViewModel().sendChangeMobileVerificationCode(input);
                            return;
                        }
                        // Error text for input that failed the number pattern. It is shown by the
                        // shared failure path after the if/else.
                        message = "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a";
                    } else {
                        ChangeMobileBinding current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        CircularProgressIndicator progress = (CircularProgressIndicator) current.btnSubmitProgress;
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        MaterialButton submit = (MaterialButton) current.btnSubmit;
                        fragment.showProgress(progress, submit);
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        ((PinView) current.edtVerificationCode).setEnabled(false);
                        current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        PinView codeInput = (PinView) current.edtVerificationCode;
                        String input = ViewUtils.textOf(codeInput);
                        // Exactly six digits, such as 123456, are required; five or seven digits,
                        // or any non-digit character, fail.
                        Pattern pattern = Pattern.compile("\\d{6}");
                        if (pattern.matcher(input).matches()) {
                            ChangeMobileViewModel model = fragment.getViewModel();
                            // Verification runs on the IO dispatcher inside the view model's
                            // scope, so it is tied to the view model's lifetime rather than to
                            // this click.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyCodeAction(model, input, null));
                            return;
                        }
                        message = "\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
                    }
                    // Shared failure path for both steps: it shows the chosen message, hides
                    // progress and re-enables the code field, undoing the lock taken before
                    // validation.
                    ViewUtils.showMessage(fragment, message);
                    ChangeMobileBinding current = fragment.binding;
                    Intrinsics.checkNotNull(current);
                    CircularProgressIndicator progress = (CircularProgressIndicator) current.btnSubmitProgress;
                    current = fragment.binding;
                    Intrinsics.checkNotNull(current);
                    MaterialButton submit = (MaterialButton) current.btnSubmit;
                    fragment.hideProgress(progress, submit);
                    current = fragment.binding;
                    Intrinsics.checkNotNull(current);
                    ((PinView) current.edtVerificationCode).setEnabled(true);
                }
                return;
            }
        }
    }
}
