/*
 * Connects CoinLoadLambda to the losers loader. load hands the view model and continuation to
 * loadLoserCoins and returns its result, and copy rebuilds the body around the same view model.
 */
package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the losers list (LOSER_COIN). */
public final class LoadLoserCoins extends CoinLoadLambda {
    public LoadLoserCoins(CoinViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    protected Object load(Continuation<? super Unit> continuation) {
        return LoserCoinsContinuationKt.loadLoserCoins(viewModel, continuation);
    }

    @Override
    protected CoinLoadLambda copy(Continuation<?> completion) {
        return new LoadLoserCoins(viewModel, completion);
    }
}
