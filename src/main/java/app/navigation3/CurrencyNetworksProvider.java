package app.navigation3;

import com.app.syrolia.deposite.CurrencyListViewModel;

import app.syrolia.ui.CoinPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns a new CoinPagingSource on every call, over the view model's database and filtered to
 * the one currency given here.
 */
public final class CurrencyNetworksProvider extends Lambda<CoinPagingSource> implements Function0<CoinPagingSource> {
    public final CurrencyListViewModel viewModel;

    public final String currency;

    public CurrencyNetworksProvider(CurrencyListViewModel viewModel, String currency) {
        super(0);
        this.viewModel = viewModel;
        this.currency = currency;
    }

    @Override
    public final CoinPagingSource invoke() {
        return new CoinPagingSource(viewModel.getAppDatabase(), currency);
    }
}
