/*
 * Plugs the gainers loader into CoinLoadLambda. load passes the view model and the coroutine's own
 * continuation to getGainerCoins, and copy makes a fresh body over the same view model for each
 * launch.
 */
package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the gainers list (GAINER_COIN). */
public final class LoadGainerCoins extends CoinLoadLambda {
    public LoadGainerCoins(CoinViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    protected Object load(Continuation<? super Unit> continuation) {
        return GetGainerCoinsContinuationKt.getGainerCoins(viewModel, continuation);
    }

    @Override
    protected CoinLoadLambda copy(Continuation<?> completion) {
        return new LoadGainerCoins(viewModel, completion);
    }
}
