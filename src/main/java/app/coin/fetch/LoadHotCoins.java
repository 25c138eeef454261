/*
 * Connects CoinLoadLambda to the hot-coins loader. load forwards the view model and continuation
 * to getHotCoins and returns its result, and copy rebuilds the body around the same view model.
 */
package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the hot-coins list (HOT_COIN). */
public final class LoadHotCoins extends CoinLoadLambda {
    public LoadHotCoins(CoinViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    protected Object load(Continuation<? super Unit> continuation) {
        return GetHotCoinsContinuationKt.getHotCoins(viewModel, continuation);
    }

    @Override
    protected CoinLoadLambda copy(Continuation<?> completion) {
        return new LoadHotCoins(viewModel, completion);
    }
}
