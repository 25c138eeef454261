package app.trade;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;

import app.binding.TradeBinding;

import lambdas.Lambda;
import functions.Function0;
import jvm.Intrinsics;
import units.Unit;

/** Resets the second label to 14sp and the primary text colour. */
public final class TradeLabelBStyleB extends Lambda implements Function0 {
    /**
     * Holds the fragment only to reach its binding and resources at invoke time.
     */
    public final TradeFragment fragment;

    public TradeLabelBStyleB(TradeFragment target) {
        super(0);
        this.fragment = target;
    }

    @Override
    public final Object invoke() {
        TradeFragment frag = this.fragment;
        // The binding is checked on every access; a cleared binding makes the call throw before
        // any styling is applied.
        TradeBinding binding = frag.binding;
        Intrinsics.checkNotNull(binding);
        binding.secondLabel.setTextSize(14.0f);
        TradeBinding binding2 = frag.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.secondLabel.setTextColor(frag.getResources().getColor(R.color.colorPrimaryText));
        return Unit.INSTANCE;
    }
}
