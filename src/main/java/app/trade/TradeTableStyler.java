/*
 * Kotlin no-argument function bound to a TradeFragment. Invoking it hides both firstTable and
 * secondTable through ViewUtils and returns Unit.
 */
package app.trade;

import com.app.syrolia.trade.TradeFragment;

import com.app.syrolia.databinding.FragmentTradeBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.di.ViewUtils;
import kotlin.Unit;

public final class TradeTableStyler extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeTableStyler(TradeFragment tradeFragment) {
        super(0);
        fragment = tradeFragment;
    }

    @Override
    public final Object invoke() {
        TradeFragment tradeFragment = this.fragment;
        FragmentTradeBinding layoutTradeTables = tradeFragment.binding;
        // The binding is read and checked before each hide. If it is null, NullPointerException is
        // thrown before firstTable is hidden, so neither table changes.
        Intrinsics.checkNotNull(layoutTradeTables);
        ViewUtils.hide(layoutTradeTables.firstTable);
        FragmentTradeBinding layoutTradeTables2 = tradeFragment.binding;
        Intrinsics.checkNotNull(layoutTradeTables2);
        ViewUtils.hide(layoutTradeTables2.secondTable);
        return Unit.INSTANCE;
    }
}
