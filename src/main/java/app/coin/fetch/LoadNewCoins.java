/*
 * Connects CoinLoadLambda to the new-coins loader. load hands the view model and continuation to
 * loadNewCoins and returns its result, and copy rebuilds the body around the same view model.
 */
package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the new-coins list (NEW_COIN). */
public final class LoadNewCoins extends CoinLoadLambda {
    public LoadNewCoins(CoinViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    protected Object load(Continuation<? super Unit> continuation) {
        return NewCoinsContinuationKt.loadNewCoins(viewModel, continuation);
    }

    @Override
    protected CoinLoadLambda copy(Continuation<?> completion) {
        return new LoadNewCoins(viewModel, completion);
    }
}
