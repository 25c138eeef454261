/*
 * Observer for WithdrawFragment whose kind selects the behaviour. Kind 0 takes a string and posts
 * AddressErrorVisibility with it after 300 ms through ViewUtils.runDelayed. Any other kind takes a
 * Boolean. On true it dismisses the loading dialog and shows a ConfirmDialogFragment built from
 * fixed texts with a FilterFragmentRef listener. It then sets the view model's two-factor-required
 * value back to FALSE.
 */
package app.withdraw;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.app.syrolia.withdraw.WithdrawFragment;

import callbacks.FilterFragmentRef;
import app.syrolia.ui.ConfirmDialogFragment;
import app.di.ViewUtils;

public final class WithdrawStatusObserver implements Observer {
    public final int kind;
    public final WithdrawFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int flag;
        switch (kind) {
            case 0:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment = this.fragment;
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.runDelayed(fragment, 300L, new AddressErrorVisibility(fragment, title));
                return;
            default:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment2 = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Boolean throws here, before booleanValue is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    ViewUtils.getLoadingDialog(fragment2).dismiss();
                    ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance$default(
                            "\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc",
                            "\u0641\u0639\u0627\u0644 \u06a9\u0646", "\u0641\u0639\u0644\u0627 \u0646\u0647",
                            "\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                            40);
                    // The listener is set after the dialog is built and before show, so it is in
                    // place when the dialog is displayed.
                    dialog.listener = new FilterFragmentRef(fragment2, 13);
                    dialog.show(fragment2.getChildFragmentManager(), "");
                    // Setting FALSE means that when LiveData re-delivers the last value to a new
                    // observer, the dialog is not shown again.
                    fragment2.getViewModel().getTwoFactorRequired().setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    public WithdrawStatusObserver(WithdrawFragment withdrawFragment, int i4) {
        this.kind = i4;
        this.fragment = withdrawFragment;
    }
}
