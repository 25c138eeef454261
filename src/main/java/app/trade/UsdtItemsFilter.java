/*
 * A coroutine body that first switches the favorites-only flag off, then narrows a list of Depth
 * items to pairs whose quote part is USDT. It publishes the filtered list to the view model's
 * markets flow. create and invoke each build a fresh instance holding the same view model and
 * list, and invokeSuspend does the work with no suspension point.
 */
package app.trade;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;

import java.util.ArrayList;

@DebugMetadata(c = "com.app.syrolia.trade.TradeMarketsViewModel$updateUsdtItems$1", f = "TradeMarketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UsdtItemsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TradeMarketsViewModel this$0;
    // The list to filter; when null, an empty list is published.
    public final ArrayList<Depth> $items;

    public UsdtItemsFilter(TradeMarketsViewModel tradeMarketsViewModel, ArrayList<Depth> arrayList, Continuation<? super UsdtItemsFilter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tradeMarketsViewModel;
        this.$items = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UsdtItemsFilter(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        UsdtItemsFilter filter = new UsdtItemsFilter(this.this$0, this.$items, continuation);
        Unit unit = Unit.INSTANCE;
        // The work runs to completion inside invoke, which returns Unit directly.
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The favorites flag is cleared before the markets flow is set, so the flag changes first.
        this.this$0.getFavoritesOnlyFlow().setValue(Boolean.FALSE);
        Iterable<Depth> items = this.$items;
        ArrayList<Depth> arrayList;
        if (items != null) {
            arrayList = new ArrayList<>();
            // Keep only the pairs quoted in USDT
            for (Depth depth : items) {
                // Element 1 of the "_" split is the quote part. For example, "BTC_USDT" is kept
                // and "ETH_BTC" is dropped.
                if (Intrinsics.areEqual(StringsKt.split(depth.getPair(), new String[]{"_"}, false, 0).get(1), "USDT")) {
                    arrayList.add(depth);
                }
            }
        } else {
            arrayList = new ArrayList<>();
        }
        // The result is wrapped in a new ArrayList, so the flow receives an instance separate from
        // the local one.
        this.this$0.getMarketsFlow().setValue(new ArrayList<>(arrayList));
        return Unit.INSTANCE;
    }
}
