package app.syrolia.ui;

import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.BelveNorFragment2;
import app.currencylist.CurrencyListDialog;
import app.exchange.ui.ExchangeFragment2;
import app.live.GlobalCoinsFragment;
import market.MarketFragment;
import com.app.syrolia.R;

/**
 * Runs once a submitted list has been committed to its adapter; kind picks the screen.
 */
public final class CommitCallback implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public CommitCallback(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Popular coins of the coin picker: the section hides when there are none.
                CurrencyListDialog dialog = (CurrencyListDialog) target;
                List<?> coins = (List<?>) value;
                if (dialog.binding == null) return;
                dialog.binding.rvPopularCoins.setVisibility(coins == null || coins.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 6: {
                // Market picker: a new list starts at the top.
                MarketPickerDialog dialog = (MarketPickerDialog) target;
                View root = dialog.getView();
                RecyclerView list = root != null ? root.findViewById(R.id.rvMarkets) : null;
                if (list != null) list.scrollToPosition(0);
                return;
            }
            case 7: {
                // News list: a first page starts at the top; later pages keep the position.
                BelveNorFragment2 fragment = (BelveNorFragment2) target;
                View root = fragment.getView();
                if (fragment.page == 0 && root != null) {
                    RecyclerView list = root.findViewById(R.id.rvDashboard);
                    if (list != null) list.scrollToPosition(0);
                }
                return;
            }
            case 9: {
                // Coin search results of the exchange coin picker start at the top.
                ExchangeFragment2 fragment = (ExchangeFragment2) target;
                if (fragment.binding != null && fragment.binding.recyclerView instanceof RecyclerView) {
                    ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(0);
                }
                return;
            }
            case 10: {
                // A re-sorted global coin list starts at the top.
                GlobalCoinsFragment fragment = (GlobalCoinsFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.rvGlobal.scrollToPosition(0);
                }
                return;
            }
            case 11: {
                // A re-sorted market list starts at the top.
                MarketFragment fragment = (MarketFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.rvMarket.scrollToPosition(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
