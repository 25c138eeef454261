/*
 * Selects a network by value. It searches the view model's withdraw data for an entry whose value
 * equals the given withdraw option and publishes that single key-value pair as the selected
 * network. The first match in iteration order wins. The address and tag checks in this code read
 * their patterns from the first value of that published map.
 */
package app.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindNetworkKey extends Lambda implements Function0 {
    public final WithdrawFragment fragment;
    public final AddWithdraw withdraw;

    @Override
    public Object invoke() {
        WithdrawFragment withdrawFragment = this.fragment;
        int i = WithdrawFragment.DEFAULT_FLAG;
        MutableLiveData<Map<String, AddWithdraw>> withdraws = withdrawFragment.getViewModel().getSelectedNetwork();
        // Publishes the entry whose value is the given withdraw option as the only selection
        Iterator it = this.fragment.getViewModel().getWithdrawData().entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((Map.Entry) next).getValue(), this.withdraw)) {
                Object key = ((Map.Entry) next).getKey();
                AddWithdraw value = this.withdraw;
                // The whole map is replaced rather than added to, so exactly one network stays
                // selected; LiveData's setValue must run on the main thread.
                withdraws.setValue(MapsKt.mapOf(new Pair<>((String) key, value)));
                return Unit.INSTANCE;
            }
        }
        // Thrown when no entry's value equals the option, and the selection is then left
        // unchanged.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public FindNetworkKey(WithdrawFragment withdrawFragment, AddWithdraw addWithdraw) {
        super(0);
        this.fragment = withdrawFragment;
        this.withdraw = addWithdraw;
    }
}
