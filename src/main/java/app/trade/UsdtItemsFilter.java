package app.trade;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;

import java.util.ArrayList;

/**
 * Turns favourites-only off and publishes only the USDT-quoted items to marketsFlow.
 */
@sf.e_2(c = "com.app.syrolia.trade.TradeMarketsViewModel$updateUsdtItems$1", f = "TradeMarketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UsdtItemsFilter extends sf.h_2 implements yf.p_2 {
    public final TradeMarketsViewModel this$0;
    public final ArrayList<Depth> $items;

    public UsdtItemsFilter(TradeMarketsViewModel tradeMarketsViewModel, ArrayList<Depth> arrayList, Continuation<? super UsdtItemsFilter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tradeMarketsViewModel;
        this.$items = arrayList;
    }

    @Override
    public final Continuation<Unit> l(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UsdtItemsFilter(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object N(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        UsdtItemsFilter filter = new UsdtItemsFilter(this.this$0, this.$items, continuation);
        Unit unit = Unit.INSTANCE;
        filter.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        ke.b_2.w(obj);
        // The flag is cleared before the list is published, so favourites-only is already off when
        // the USDT list arrives.
        this.this$0.favoritesOnlyFlow.setValue(Boolean.FALSE);
        Iterable<Depth> items = this.$items;
        ArrayList<Depth> arrayList;
        if (items != null) {
            arrayList = new ArrayList<>();
            // Keep only the pairs quoted in USDT
            for (Depth depth : items) {
                if (Intrinsics.areEqual(gg.o_2.e0(depth.getPair(), new String[]{"_"}).get(1), "USDT")) {
                    arrayList.add(depth);
                }
            }
        } else {
            arrayList = null;
        }
        // A new ArrayList is built from the filtered list and set on marketsFlow, rather than
        // setting the filtered list itself.
        this.this$0.marketsFlow.setValue(new ArrayList<>(arrayList));
        return Unit.INSTANCE;
    }
}
