/*
 * Binds CoinLoadLambda to the market-cap loader. Each run builds a new CapCoinsLoader over the
 * shared view model and returns what its invoke gives, which may be COROUTINE_SUSPENDED.
 */
package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the market-cap list (CAP_COIN). */
public final class LoadCapCoins extends CoinLoadLambda {
    public LoadCapCoins(CoinViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    protected Object load(Continuation<? super Unit> continuation) {
        return new CapCoinsLoader(viewModel).invoke(continuation);
    }

    @Override
    protected CoinLoadLambda copy(Continuation<?> completion) {
        return new LoadCapCoins(viewModel, completion);
    }
}
