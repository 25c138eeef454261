/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner; any androidx Fragment
 * passes the cast, while a provider returning anything else would throw ClassCastException here.
 */
package app.staking.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CurrentStakedHistoryFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public CurrentStakedHistoryFragment$special$$inlined$viewModels$default$2(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
