/*
 * Observer for WithdrawFragment whose kind selects the behaviour. Kind 0 takes a Boolean; on TRUE
 * it navigates to confirm and resets the view model's withdraw-enabled value to FALSE. Any other
 * kind takes an AddWithdraw and, when the view model's withdraw data map is non-empty, schedules
 * FindNetworkKey with it after 300 ms.
 */
package app.withdraw;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Map;

import app.di.ViewUtils;

public final class WithdrawResultObserver implements Observer {
    public final int kind;
    public final WithdrawFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int flag;
        switch (kind) {
            case 0:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment = this.fragment;
                Boolean done = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual against TRUE treats null and FALSE alike: both do nothing.
                if (Intrinsics.areEqual(done, Boolean.TRUE)) {
                    fragment.navigateToConfirm();
                    // Resetting to FALSE means a re-delivery of the stored value cannot trigger a
                    // second navigation.
                    fragment.getViewModel().getWithdrawEnabled().setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                flag = WithdrawFragment.DEFAULT_FLAG;
                WithdrawFragment fragment2 = this.fragment;
                AddWithdraw withdraw = (AddWithdraw) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Map<String, AddWithdraw> map = fragment2.getViewModel().getWithdrawData();
                // A null map and an empty map both skip the delayed lookup.
                boolean booleanValue = map == null || map.isEmpty();
                if (!booleanValue) {
                    ViewUtils.runDelayed(fragment2, 300L, new FindNetworkKey(fragment2, withdraw));
                    return;
                }
                return;
        }
    }

    public WithdrawResultObserver(WithdrawFragment withdrawFragment, int i4) {
        this.kind = i4;
        this.fragment = withdrawFragment;
    }
}
