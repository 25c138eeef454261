package app.navigation3;

import com.app.syrolia.deposite.CurrencyListViewModel;

import app.syrolia.ui.CoinPagingSource;
import yf.a_2;
import zf.i_2;

/**
 * p() returns a new CoinPagingSource on every call, over the view model's database and filtered to
 * the one currency given here.
 */
public final class CurrencyNetworksProvider extends i_2 implements a_2 {
    public final CurrencyListViewModel viewModel;

    public final String currency;

    public CurrencyNetworksProvider(CurrencyListViewModel viewModel, String currency) {
        super(0);
        this.viewModel = viewModel;
        this.currency = currency;
    }

    @Override
    public final Object p() {
        return new CoinPagingSource(viewModel.appDatabase, currency);
    }
}
