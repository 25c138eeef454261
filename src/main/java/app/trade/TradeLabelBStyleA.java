/*
 * Wraps a TradeFragment as a no-argument Kotlin function. Each invoke restyles the fragment's
 * secondLabel and returns Unit.
 */
package app.trade;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;

import com.app.syrolia.databinding.FragmentTradeBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Resets the second label to 14sp and the primary text colour. */
public final class TradeLabelBStyleA extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeLabelBStyleA(TradeFragment target) {
        super(0);
        this.fragment = target;
    }

    @Override
    public final Object invoke() {
        TradeFragment frag = this.fragment;
        FragmentTradeBinding binding = frag.binding;
        // Requires a live binding: a null binding fails this check with NullPointerException
        // before any styling.
        Intrinsics.checkNotNull(binding);
        binding.secondLabel.setTextSize(14.0f);
        FragmentTradeBinding binding2 = frag.binding;
        Intrinsics.checkNotNull(binding2);
        // Resources.getColor is called without a theme, so only resource values decide the colour.
        binding2.secondLabel.setTextColor(frag.getResources().getColor(R.color.colorPrimaryText));
        return Unit.INSTANCE;
    }
}
