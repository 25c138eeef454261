package app.trade;

import com.app.syrolia.trade.TradeFragment;

import app.binding.TradeBinding;

import lambdas.Lambda;
import functions.Function0;
import jvm.Intrinsics;
import app.di.ViewUtils;
import units.Unit;

/**
 * Hides only the second table and leaves the first table's visibility unchanged.
 */
public final class TradeTableLStyler extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeTableLStyler(TradeFragment tradeFragment) {
        super(0);
        fragment = tradeFragment;
    }

    @Override
    public final Object invoke() {
        TradeFragment tradeFragment = this.fragment;
        TradeBinding layoutTradeTables = tradeFragment.binding;
        // Throws when the binding is null, that is, outside the view's lifetime.
        Intrinsics.checkNotNull(layoutTradeTables);
        ViewUtils.hide(layoutTradeTables.secondTable);
        return Unit.INSTANCE;
    }
}
