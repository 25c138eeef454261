/*
 * Works like the TMN variant but for favourites: invoke builds a fresh instance with the captured
 * view model and items and runs invokeSuspend on it at once. With no suspension point, that one
 * call sets the favourites flag and then puts a new list holding every item, in the original
 * order, on marketsFlow before returning Unit.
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

/**
 * Turns favourites-only on and publishes every item to marketsFlow (page 2 of the market
 * picker: the favourite pairs).
 */
@DebugMetadata(c = "com.app.syrolia.trade.TradeMarketsViewModel$updateFavoriteItems$1", f = "TradeMarketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowSheetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TradeMarketsViewModel this$0;
    public final ArrayList<Depth> $items;

    // Arity 2 matches Function2; the view model and items are the only captured state, passed on
    // to each new instance.
    public ShowSheetAction(TradeMarketsViewModel tradeMarketsViewModel, ArrayList<Depth> arrayList, Continuation<? super ShowSheetAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tradeMarketsViewModel;
        this.$items = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver argument obj is ignored; only the view model and items go into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new ShowSheetAction(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each invoke runs a new instance rather than this one and returns Unit without waiting on
        // any result.
        ShowSheetAction filter = new ShowSheetAction(this.this$0, this.$items, continuation);
        Unit unit = Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure; invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        // The flag is set before the list is published, so favourites-only is already on when the
        // list arrives.
        this.this$0.getFavoritesOnlyFlow().setValue(Boolean.TRUE);
        Iterable<Depth> items = this.$items;
        ArrayList<Depth> arrayList;
        if (items != null) {
            // Every pair; the market loader keeps only the favourite ones
            arrayList = new ArrayList<>();
            for (Depth depth : items) {
                arrayList.add(depth);
            }
        } else {
            arrayList = null;
        }
        // marketsFlow gets a new list object on each call, even when the items are the same.
        this.this$0.getMarketsFlow().setValue(new ArrayList<>(arrayList));
        return Unit.INSTANCE;
    }
}
