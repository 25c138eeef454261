/*
 * A single LiveData Observer type whose onChanged branches on kind and casts owner to the class
 * that branch expects, so a mismatched owner fails with ClassCastException. Kind 0 reacts to a
 * Boolean on the balance screen. Kind 1 re-filters the wallet view model's balances. Kind 2 clicks
 * a view on the change-network screen. Any other kind redraws the lock screen's PIN indicators
 * from a String. The constructor takes the owner first and the kind second.
 */
package app.wallet.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.binding.ItemBalanceBinding;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityLockBinding;
import app.di.ViewUtils;

import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.WalletViewModel;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.example.pincode.LockActivity;
import com.google.android.material.button.MaterialButton;

/** Observer shared by several screens; kind selects what the owner does with the value. */
public final class CallbackObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object t) {
        // The value t is cast to a fixed type per case, so the observed LiveData has to deliver a
        // Boolean for kinds 0 and 1 and a String for the default case. Kind 2 ignores the value.
        switch (kind){ 
            case 0:
                BalanceFragment this_ = (BalanceFragment) owner;
                Boolean res = (Boolean) t;
                // Unboxing requires a non-null Boolean. Only true shows the message and sets
                // loadingState to false; false changes nothing.
                if (res) {
                    ViewUtils.showMessage(this_, "بروزرسانی شد");
                    this_.getViewModel().loadingState.setValue(false);
                }
                break;

            case 1:
                WalletViewModel this0 = (WalletViewModel) owner;
                Boolean t0 = (Boolean) t;
                MutableLiveData balances = this0.balances;
                // checkNotNull throws if the search query is null. Otherwise the balances are
                // filtered with the query and the new flag, and the result is stored in balances
                // so its observers redraw.
                Object object = this0.getSearchQuery().getValue();
                Intrinsics.checkNotNull(object);
                balances.setValue(this0.filterBalances((String) object, t0));
                break;
            case 2:
                ChangeNetworkFragment this1 = (ChangeNetworkFragment) owner;
                ItemBalanceBinding itemBinder = this1.binding;
                // The fragment's binding must be set when a value arrives, or checkNotNull throws.
                // Then the txtTotal view's click handler runs as if it had been tapped.
                Intrinsics.checkNotNull(itemBinder);
                ((MaterialButton) itemBinder.txtTotal).performClick();
                break;
            default:
                final LockActivity this_2 = (LockActivity) owner;
                String password = (String) t;
                ActivityLockBinding binding = this_2.binding;
                if (binding == null) {
                    // This call always throws, so the throw null after it is never reached. It
                    // only ends the branch so that binding is known to be non-null below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The indicators are the children of view1's parent, so the number of indicators
                // equals that parent's child count.
                ViewGroup parent = (ViewGroup) binding.view1.getParent();
                int i = 0;
                final int passLength = password.length();
                // One indicator per child, filled for each digit entered so far
                for (int i2 = 0; i2 < parent.getChildCount(); i2++) {
                    int position = i;
                    i++;
                    View view2 = parent.getChildAt(i2);
                    if (view2 == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // i and i2 advance together, so position is the child index. For example, a
                    // password "12" with four indicators sets levels 1, 1, 0, 0.
                    view2.getBackground().setLevel(position < passLength ? 1 : 0);
                }
                // The PIN check that followed 200 ms later is LockViewModel.onPinChanged's in this
                // build: it runs on every change of the pin LiveData.
                break;
        }
    }

    public CallbackObserver(Object value, int kind) {
        this.kind = kind;
        this.owner = value;
    }

}
