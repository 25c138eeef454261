/*
 * Kotlin Function0 bound to one TradeFragment. Calling invoke applies the default size and colour
 * to that fragment's firstLabel and yields Unit.
 */
package app.trade;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;

import com.app.syrolia.databinding.FragmentTradeBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Resets the first label to 14sp and the primary text colour. */
public final class TradeLabelAStyleB extends Lambda implements Function0 {
    public final TradeFragment fragment;

    public TradeLabelAStyleB(TradeFragment target) {
        super(0);
        this.fragment = target;
    }

    @Override
    public final Object invoke() {
        TradeFragment frag = this.fragment;
        FragmentTradeBinding binding = frag.binding;
        // Throws NullPointerException if the fragment's view binding is null, for example when
        // invoked outside the view's lifetime.
        Intrinsics.checkNotNull(binding);
        binding.firstLabel.setTextSize(14.0f);
        FragmentTradeBinding binding2 = frag.binding;
        Intrinsics.checkNotNull(binding2);
        // The colour is resolved through the fragment's Resources without a theme argument.
        binding2.firstLabel.setTextColor(frag.getResources().getColor(R.color.colorPrimaryText));
        return Unit.INSTANCE;
    }
}
