/*
 * Maps one input to a result for one of two view models. With type 0 it looks up a currency by
 * symbol in the exchange view model's database. With any other type it fetches the exchange list
 * for a filter.
 */
package app.exchange.ui;

import androidx.lifecycle.ViewModel;

import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.exchange.ExchangeListViewModel;
import com.app.syrolia.history.filter.Filter;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import app.exchangelist.ExchangeListFetcherKt;

import androidx.lifecycle.CoroutineLiveDataKt;

public final class ExchangeMapper implements Function1 {
    /**
     * Branch selector where only 0 is special and every other value takes the list branch.
     */
    public final int type;
    public final ViewModel viewModel;

    public ExchangeMapper(ViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // 0: currency of the given symbol; otherwise the exchange list for the given filter
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // In this branch the view model must be an ExchangeViewModel and the input a
                    // String, or the casts throw ClassCastException.
                    ExchangeViewModel exchangeViewModel = (ExchangeViewModel) this.viewModel;
                    String symbol = (String) obj;
                    return exchangeViewModel.database.coinDao().getCurrency(symbol);
                }
            default:
                {
                    ExchangeListViewModel exchangeListViewModel = (ExchangeListViewModel) this.viewModel;
                    Filter filter = (Filter) obj;
                    return ExchangeListFetcherKt.exchangeList(exchangeListViewModel, filter);
                }
        }
    }
}
