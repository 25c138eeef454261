/*
 * Callback run after returning to the withdraw screen that moves the card spinner back to the
 * index stored in the view model's retryCount, with animation.
 */
package app.syrolia.ui;

import app.binding.FragmentWithdrawTmnBinding;
import com.app.syrolia.WithdrawTmnFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpinnerRestoreAction extends Lambda implements Function0 {
    public final WithdrawTmnFragment fragment;

    public SpinnerRestoreAction(WithdrawTmnFragment withdrawTmnFragment) {
        super(0);
        this.fragment = withdrawTmnFragment;
    }

    @Override // yf.Function0
    public final Object invoke() {
        FragmentWithdrawTmnBinding fragmentWithdrawTmnBinding = this.fragment.binding;
        // The fragment's binding must still exist when this runs; if the view is gone, this check
        // throws.
        Intrinsics.checkNotNull(fragmentWithdrawTmnBinding);
        fragmentWithdrawTmnBinding.spinner.setSelection(this.fragment.getViewModel().retryCount, true);
        return Unit.INSTANCE;
    }
}
