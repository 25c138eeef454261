/*
 * One observer class serves two LiveData streams of the activate-OTP fragment, and kind picks the
 * branch on every emission. Kind 0 takes a String address and writes it, wrapped in fixed text,
 * into the sent-to view. Any other kind takes a Resource and acts on its status. Errors tagged
 * bad_mailcode_input or bad_twostep_input focus the matching input and highlight it briefly, and
 * other errors show their message. Success shows a confirmation and pops the navigation stack. All
 * view access goes through fragment.binding, which must be non-null whenever an emission or a
 * delayed restore runs.
 */
package app.otp;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.binding.FragmentActivateOtpBinding;
import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.otp.ActivateOtpFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import app.di.ViewUtils;

public final class ActivateOtpObserver implements Observer {
    // 0 observes the address the code is sent to, any other value observes the activation result
    public final int kind;
    /**
     * Fragment whose binding, resources and navigation controller every branch uses.
     */
    public final ActivateOtpFragment fragment;

    /**
     * The kind argument must match the stream this observer is registered on, because onChanged
     * casts the emitted value according to kind.
     */
    public ActivateOtpObserver(ActivateOtpFragment activateOtpFragment, int i) {
        this.kind = i;
        this.fragment = activateOtpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A wrong pairing of kind and stream fails with ClassCastException at the cast below, for
        // example kind 0 registered on the Resource stream.
        switch (this.kind) {
            case 0: {
                final ActivateOtpFragment fragment = this.fragment;
                String email = (String) obj;
                int defaultFilter = ActivateOtpFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivateOtpBinding fragmentActivateOtpBinding = fragment.binding;
                // checkNotNull throws if the view binding is already gone, so this branch may only
                // fire while the fragment's view exists.
                Intrinsics.checkNotNull(fragmentActivateOtpBinding);
                // The emitted address is placed between two fixed pieces of text, and the view's
                // previous text is replaced, not appended to.
                fragmentActivateOtpBinding.sentToText.setText("\u06a9\u062f \u0628\u0647 " + email
                        + " \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                return;
            }
            default: {
                final ActivateOtpFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                int defaultFilter = ActivateOtpFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.getNavController(fragment).popBackStack();

                Status status = resource.status;
                switch (status) {
                    case ERROR:
                        // Intrinsics.areEqual compares with equals and accepts a null message,
                        // which just fails this check and falls through to the next one.
                        if (Intrinsics.areEqual(resource.message, "bad_mailcode_input")) {
                            FragmentActivateOtpBinding fragmentActivateOtpBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding3);
                            // Focus moves to the rejected input first. A toast follows, then the
                            // text is recoloured and enlarged from 14 to 15.
                            fragmentActivateOtpBinding3.mailCodeInput.requestFocus();
                            ViewUtils.showToast(fragment,
                                    "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                            FragmentActivateOtpBinding fragmentActivateOtpBinding4 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding4);
                            fragmentActivateOtpBinding4.mailCodeInput.setTextColor(Color.parseColor("#f2bb08"));
                            FragmentActivateOtpBinding fragmentActivateOtpBinding5 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding5);
                            fragmentActivateOtpBinding5.mailCodeInput.setTextSize(15.0f);
                            // restores the mail code input's look after the highlight
                            ViewUtils.runDelayed(fragment, 1000L, new Function0() {
                                @Override
                                public Object invoke() {
                                    // The restore reads fragment.binding again when it runs, one
                                    // second later, so the binding must still be non-null then.
                                    // Size goes back to 14 and colour to the colorPrimaryText
                                    // resource.
                                    FragmentActivateOtpBinding fragmentActivateOtpBinding6 = fragment.binding;
                                    Intrinsics.checkNotNull(fragmentActivateOtpBinding6);
                                    fragmentActivateOtpBinding6.mailCodeInput.setTextSize(14.0f);
                                    FragmentActivateOtpBinding fragmentActivateOtpBinding7 = fragment.binding;
                                    Intrinsics.checkNotNull(fragmentActivateOtpBinding7);
                                    fragmentActivateOtpBinding7.mailCodeInput.setTextColor(fragment.getResources().getColor(R.color.colorPrimaryText));
                                    return Unit.INSTANCE;
                                }
                            });
                            break;
                        }
                        // Same highlight sequence for the two-step code, keyed by its own message
                        // tag. Only this branch also hides the keyboard afterwards.
                        if (Intrinsics.areEqual(resource.message, "bad_twostep_input")) {
                            FragmentActivateOtpBinding fragmentActivateOtpBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding6);
                            fragmentActivateOtpBinding6.twoStepInput.requestFocus();
                            ViewUtils.showToast(fragment,
                                    "\u06a9\u062f \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                            FragmentActivateOtpBinding fragmentActivateOtpBinding7 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding7);
                            fragmentActivateOtpBinding7.twoStepInput.setTextColor(Color.parseColor("#f2bb08"));
                            FragmentActivateOtpBinding fragmentActivateOtpBinding8 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding8);
                            fragmentActivateOtpBinding8.twoStepInput.setTextSize(15.0f);
                            // restores the two-step input's look after the highlight
                            ViewUtils.runDelayed(fragment, 1000L, new Function0() {
                                @Override
                                public Object invoke() {
                                    FragmentActivateOtpBinding fragmentActivateOtpBinding9 = fragment.binding;
                                    Intrinsics.checkNotNull(fragmentActivateOtpBinding9);
                                    fragmentActivateOtpBinding9.twoStepInput.setTextSize(14.0f);
                                    FragmentActivateOtpBinding fragmentActivateOtpBinding10 = fragment.binding;
                                    Intrinsics.checkNotNull(fragmentActivateOtpBinding10);
                                    fragmentActivateOtpBinding10.twoStepInput.setTextColor(fragment.getResources().getColor(R.color.colorPrimaryText));
                                    return Unit.INSTANCE;
                                }
                            });
                            FragmentActivateOtpBinding fragmentActivateOtpBinding9 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentActivateOtpBinding9);
                            ViewUtils.hideKeyboard(fragmentActivateOtpBinding9.actionView);
                            break;
                        }
                        // Any other error, including one with an unrecognised tag, is shown as the
                        // raw message text.
                        ViewUtils.showToast(fragment, resource.message);
                        break;
                    case SUCCESS: {
                        // Success shows a string resource. The pop that follows removes entries up
                        // to and including otp_navigation, because its second argument is true.
                        ViewUtils.showToast(fragment, fragment.getString(R.string.otp_successfully_activated));
                        // The set-up closes: back to the security screen it was opened from.
                        FragmentKt.findNavController(fragment).popBackStack(R.id.otp_navigation, true);
                        break;
                    }
                    // Statuses other than ERROR and SUCCESS get no handling in this switch.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
