/*
 * Kotlin no-argument function bound to a TradeFragment. Invoking it hides the fragment's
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

public final class TradeTableLStyler extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeTableLStyler(TradeFragment tradeFragment) {
        super(0);
        fragment = tradeFragment;
    }

    @Override
    public final Object invoke() {
        TradeFragment tradeFragment = this.fragment;
        FragmentTradeBinding layoutTradeTables = tradeFragment.binding;
        // The binding must be non-null when this runs, meaning the fragment's view is alive.
        // Otherwise NullPointerException is thrown.
        Intrinsics.checkNotNull(layoutTradeTables);
        ViewUtils.hide(layoutTradeTables.secondTable);
        return Unit.INSTANCE;
    }
}
