/*
 * Kotlin no-argument function that, when invoked, stops the swipe-refresh spinner of the given
 * staking fragment and returns Unit.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentWithdrawConfirmBinding;
import com.app.syrolia.staking.StakingFragment;

import java.util.Objects;

public final class StopRefreshAction2
extends Lambda
implements Function0 {
    public final StakingFragment fragment;

    public StopRefreshAction2(StakingFragment stakingFragment) {
        // Lambda's constructor takes the function arity, here 0 to match Function0.
        super(0);
        this.fragment = stakingFragment;
    }

    @Override
    public final Object invoke() {
        FragmentWithdrawConfirmBinding binding = this.fragment.binding;
        // The fragment's binding is read at call time and must be non-null then, or requireNonNull
        // throws before the refresh state changes.
        Objects.requireNonNull(binding);
        ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(false);
        return Unit.INSTANCE;
    }
}
