/*
 * One object serves as the swipe-refresh listener, the confirm listener, the tab-title strategy
 * and the task-completion listener, and the constructor stores an int kind and an untyped target.
 * onRefresh and onConfirm switch on kind and cast target to the fragment that kind expects, so a
 * mismatched pair fails with ClassCastException. onComplete and onConfigureTab ignore kind and
 * always cast target to TradeViewModel and HistoryFragment. Most branches only launch a job on the
 * IO dispatcher in the owning view model's scope and return at once, without waiting for it.
 */
package app.syrolia.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MainBinding;
import app.deposit.CurrencyListLoadJob;
import app.deposit.DepositConfirmLoadJob;
import app.favorite.FavoriteFragment;
import app.live.LiveRefreshCoroutine;
import app.order.ui.OrdersFragment;
import app.trade.TradeUpdateCoroutine;
import app.di.ViewUtils;
import app.wallet.ui.BalanceFinanceCoroutine;
import app.wallet.ui.BalanceSymbolCoroutine;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.HomeViewModel;
import com.app.syrolia.MainViewModel;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.WithdrawTmnViewModel;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.CurrencyListViewModel;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositConfirmViewModel;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceViewModel;
import com.google.android.material.tabs.TabLayout;

import market.MarketFragment;
import ui.deposit.DepositListFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared callback; what each callback does depends on kind and target.
public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ConfirmListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener {
    /**
     * Branch selector for onRefresh and onConfirm only; the other two callbacks never read it.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its required type depends on which method runs and, for
     * onRefresh and onConfirm, on kind.
     */
    public final Object target;

    @Override
    public final void onRefresh() {
        // Kinds 0, 1, 5, 6, 7, 8 and 9 have explicit cases; every other value, including 2, 3 and
        // 4, treats target as a BalanceFragment.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int zero = HomeFragment.ZERO;
                MainViewModel mainViewModel = (MainViewModel) homeFragment.mainViewModelLazy.getValue();
                CoroutineScope mainScope = ViewModelKt.getViewModelScope(mainViewModel);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Four independent jobs start here, one on the main view model and three on the
                // home view model; they run concurrently and may finish in any order.
                BuildersKt.launch(mainScope, ioDispatcher, CoroutineStart.DEFAULT, new MainRefreshJob(mainViewModel, null));
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), ioDispatcher, CoroutineStart.DEFAULT, new HomeRefreshJob(homeViewModel, null));
                HomeViewModel homeViewModel2 = homeFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel2), ioDispatcher, CoroutineStart.DEFAULT, new HomeSecondaryRefreshJob(homeViewModel2, null));
                HomeViewModel homeViewModel3 = homeFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel3), ioDispatcher, CoroutineStart.DEFAULT, new HomeTertiaryRefreshJob(homeViewModel3, null));
                // launch returns immediately, so this redraw shows the adapter's current data
                // rather than the results of the jobs just started.
                RecyclerView.Adapter coinAdapter = homeFragment.coinAdapter;
                coinAdapter.notifyDataSetChanged();
                homeFragment.refreshContent();
                return;
            }
            case 1: {
                WithdrawTmnFragment withdrawTmnFragment = (WithdrawTmnFragment) this.target;
                int classInit = WithdrawTmnFragment.INITIAL_INDEX;
                // The flag is cleared before the reload is launched, so anything reading it while
                // the job runs sees false.
                withdrawTmnFragment.getViewModel().canWithdraw = false;
                WithdrawTmnViewModel withdrawTmnViewModel = withdrawTmnFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(withdrawTmnViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WithdrawTmnRefreshJob(withdrawTmnViewModel, null));
                return;
            }
            case 5: {
                DepositListFragment depositListFragment = (DepositListFragment) this.target;
                int classInit = DepositListFragment.INITIAL_STATE;
                // Re-emitting the current value makes the observers reload
                depositListFragment.getViewModel().filterState.setValue(depositListFragment.getViewModel().filterState.getValue());
                return;
            }
            case 6: {
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                // Same re-emit as the deposit list above, applied to the orders filter.
                ordersFragment.getViewModel().filter.setValue(ordersFragment.getViewModel().filter.getValue());
                return;
            }
            case 7: {
                MarketFragment marketFragment = (MarketFragment) this.target;
                int classInit = MarketFragment.CLASS_INIT;
                // Called directly on the calling thread; unlike most branches, no coroutine is
                // launched here.
                marketFragment.getViewModel().getInitMarkets();
                return;
            }
            case 8: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
                int classInit = FavoriteFragment.CLASS_INIT;
                LiveViewModel liveViewModel = favoriteFragment.getViewModel();
                // Only the live view model's refresh job is launched; the fragment's own views are
                // not touched.
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LiveRefreshCoroutine(liveViewModel, null));
                return;
            }
            case 9: {
                TradeFragment tradeFragment = (TradeFragment) this.target;
                // The main activity's current market is copied into the view model first, so
                // refresh and refreshMarket act on the market selected now.
                tradeFragment.getViewModel().selectedMarket = ViewUtils.getMainActivity(tradeFragment).getSelectedMarket();
                tradeFragment.getViewModel().refresh();
                G.Companion companion = G.Companion;
                // refreshMarket runs only while G.isLive is false; when it is true, only refresh
                // is called.
                if (!G.isLive) {
                    tradeFragment.getViewModel().refreshMarket();
                }
                return;
            }
            default: {
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                BalanceViewModel balanceViewModel = balanceFragment.getViewModel();
                String symbol = balanceFragment.getArgs().balance.getSymbol();
                CoroutineScope balanceScope = ViewModelKt.getViewModelScope(balanceViewModel);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Two jobs start concurrently: one for the symbol taken from the fragment's
                // arguments, one with no symbol.
                BuildersKt.launch(balanceScope, ioDispatcher, CoroutineStart.DEFAULT, new BalanceSymbolCoroutine(balanceViewModel, symbol, null));
                BalanceViewModel balanceViewModel2 = balanceFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(balanceViewModel2), ioDispatcher, CoroutineStart.DEFAULT, new BalanceFinanceCoroutine(balanceViewModel2, null));
                // This is the only branch of onRefresh that stops the refresh indicator itself,
                // and it does so right after launching, not when the jobs end.
                MainBinding binding = balanceFragment.binding;
                ((SwipeRefreshLayout) binding.rootLayout).setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public final void onConfirm() {
        // Kind 2 reloads the currency list; any other kind treats target as a
        // DepositConfirmFragment and reloads that.
        switch (this.kind) {
            case 2: {
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.target;
                CurrencyListViewModel currencyListViewModel = currencyListFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CurrencyListLoadJob(currencyListViewModel, null));
                return;
            }
            default: {
                DepositConfirmFragment depositConfirmFragment = (DepositConfirmFragment) this.target;
                int classInit = DepositConfirmFragment.DEFAULT_STATE;
                DepositConfirmViewModel depositConfirmViewModel = depositConfirmFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(depositConfirmViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DepositConfirmLoadJob(depositConfirmViewModel, null));
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // kind is not consulted; target must be a TradeViewModel whatever kind was passed.
        TradeViewModel tradeViewModel = (TradeViewModel) this.target;
        // A failed task is dropped silently; on success the result is cast to String and handed to
        // the update job.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            // The job runs in a new standalone scope on the IO dispatcher rather than in the view
            // model's scope, so clearing the view model does not cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TradeUpdateCoroutine(tradeViewModel, token, null));
        }
    }

    /**
     * Argument order is target first, then kind, the reverse of the field declarations.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tab titles come from HistoryFragment's resources; kind is ignored here too.
        Fragment historyFragment = (HistoryFragment) this.target;
        int firstPage = HistoryFragment.FIRST_PAGE;
        // Positions 0 to 5 get titles; any other position returns with the tab's text left unset,
        // e.g. a seventh page would show no title.
        switch (position) {
            case 0:
                tab.setText(historyFragment.getString(R.string.deposits));
                return;
            case 1:
                tab.setText(historyFragment.getString(R.string.withdraws));
                return;
            case 2:
                tab.setText(historyFragment.getString(R.string.exchanges));
                return;
            case 3:
                tab.setText(historyFragment.getString(R.string.market_orders));
                return;
            case 4:
                tab.setText(historyFragment.getString(R.string.stakings));
                return;
            case 5:
                tab.setText(historyFragment.getString(R.string.gift_card));
                return;
            default:
                return;
        }
    }
}
