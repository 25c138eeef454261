package app.syrolia.ui;

import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BalanceBinding;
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
public final class CallbackDispatcher implements SwipeRefreshLayout.h_2, ConfirmListener, com.google.android.material.tabs.c_2.b_2, ua.d_2, k7.q_2.a_2, l9.k_2.b_2, l9.e_2, g8.o_2.f_2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object input) {
        try {
            // Kind 12 posts a request, and every other kind groups cursor rows.
            switch (this.kind) {
                case 12: {
                    a7.b_2 cctBackend = (a7.b_2) this.target;
                    a7.b_2.a_2 request = (a7.b_2.a_2) input;
                    h7.a_2.e("Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connecting may take up to 30 seconds; the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are returned below with
                    // their Location so the caller decides.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when a key is present; a null key sends no
                    // header at all.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is gzip-compressed JSON, matching the Content-Encoding header set
                    // above.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        pc.d_2 dataEncoder = cctBackend.a;
                        b7.j_2 payload = request.b;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        pc.e_2 encoderConfig = dataEncoder.a;
                        pc.f_2 jsonWriter = new pc.f_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                        jsonWriter.f(payload);
                        // The writer is flushed before the streams close, so all buffered JSON
                        // reaches the gzip stream before its trailer is written.
                        jsonWriter.h();
                        jsonWriter.b.flush();
                    } catch (ConnectException | UnknownHostException connectError) {
                        h7.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new a7.b_2.b_3(500, null, 0L);
                    } catch (nc.b_2 | IOException encodeError) {
                        h7.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new a7.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    h7.a_2.e("Status Code: %d", responseCode);
                    h7.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    h7.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only these three redirect codes carry a URL; any other non-200 code returns
                    // with no URL and a zero wait.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new a7.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    if (responseCode != 200) {
                        return new a7.b_2.b_3(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The parsed response's a field becomes the wait, in milliseconds, before
                        // the next request.
                        long nextRequestWaitMillis = ((b7.h_2) b7.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                        return new a7.b_2.b_3(responseCode, null, nextRequestWaitMillis);
                    }
                }
                default: {
                    Map table = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    z6.b_2 tag = k7.q_2.i;
                    // Rows sharing an id in column 0 go into one set, created the first time that
                    // id appears; columns 1 and 2 form each entry.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) table.get(id);
                        if (set == null) {
                            set = new HashSet();
                            table.put(id, set);
                        }
                        set.add(new k7.q_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void b() {
        // Kinds 0, 1, 5, 6, 7, 8 and 9 each refresh their own screen; any other kind treats target
        // as a BalanceFragment.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int zero = HomeFragment.ZERO;
                MainViewModel mainViewModel = (MainViewModel) homeFragment.mainViewModelLazy.getValue();
                CoroutineScope mainScope = ga.b_2.c(mainViewModel);
                ng.b_2 ioDispatcher = Dispatchers.c;
                // Four jobs are started here, one for MainViewModel and three for HomeViewModel,
                // before the adapter redraws.
                ke.b_2.n(mainScope, ioDispatcher, 0, new MainRefreshJob(mainViewModel, null), 2);
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(homeViewModel), ioDispatcher, 0, new HomeRefreshJob(homeViewModel, null), 2);
                HomeViewModel homeViewModel2 = homeFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(homeViewModel2), ioDispatcher, 0, new HomeSecondaryRefreshJob(homeViewModel2, null), 2);
                HomeViewModel homeViewModel3 = homeFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(homeViewModel3), ioDispatcher, 0, new HomeTertiaryRefreshJob(homeViewModel3, null), 2);
                RecyclerView.e_2 coinAdapter = homeFragment.coinAdapter;
                coinAdapter.notifyDataSetChanged();
                homeFragment.refreshContent();
                return;
            }
            case 1: {
                WithdrawTmnFragment withdrawTmnFragment = (WithdrawTmnFragment) this.target;
                int classInit = WithdrawTmnFragment.CLASS_INIT;
                // loaded is cleared before the job starts, so the job begins from an unloaded
                // state.
                withdrawTmnFragment.getViewModel().loaded = false;
                WithdrawTmnViewModel withdrawTmnViewModel = withdrawTmnFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(withdrawTmnViewModel), Dispatchers.c, 0, new WithdrawTmnRefreshJob(withdrawTmnViewModel, null), 2);
                return;
            }
            case 5: {
                DepositListFragment depositListFragment = (DepositListFragment) this.target;
                int classInit = DepositListFragment.CLASS_INIT;
                // Re-emitting the current value makes the observers reload
                depositListFragment.getViewModel().listState.l(depositListFragment.getViewModel().listState.d());
                return;
            }
            case 6: {
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                ordersFragment.getViewModel().listState.l(ordersFragment.getViewModel().listState.d());
                return;
            }
            case 7: {
                MarketFragment marketFragment = (MarketFragment) this.target;
                int classInit = MarketFragment.CLASS_INIT;
                marketFragment.getViewModel().refresh();
                return;
            }
            case 8: {
                FavoriteFragment favoriteFragment = (FavoriteFragment) this.target;
                int classInit = FavoriteFragment.CLASS_INIT;
                LiveViewModel liveViewModel = favoriteFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(liveViewModel), Dispatchers.c, 0, new LiveRefreshCoroutine(liveViewModel, null), 2);
                return;
            }
            case 9: {
                TradeFragment tradeFragment = (TradeFragment) this.target;
                int classInit = TradeFragment.CLASS_INIT;
                // The activity's selected market is copied in before refresh, so refresh uses the
                // current choice.
                tradeFragment.getViewModel().selectedMarket = ViewUtils.getMainActivity(tradeFragment).selectedMarket;
                tradeFragment.getViewModel().refresh();
                G.Companion companion = G.Companion;
                // Market data is refreshed here only when G.isLive is false.
                if (!G.isLive) {
                    tradeFragment.getViewModel().refreshMarket();
                }
                return;
            }
            default: {
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                int classInit = BalanceFragment.CLASS_INIT;
                BalanceViewModel balanceViewModel = balanceFragment.getViewModel();
                String symbol = balanceFragment.getArgs().currency.getSymbol();
                CoroutineScope balanceScope = ga.b_2.c(balanceViewModel);
                ng.b_2 ioDispatcher = Dispatchers.c;
                ke.b_2.n(balanceScope, ioDispatcher, 0, new BalanceSymbolCoroutine(balanceViewModel, symbol, null), 2);
                BalanceViewModel balanceViewModel2 = balanceFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(balanceViewModel2), ioDispatcher, 0, new BalanceFinanceCoroutine(balanceViewModel2, null), 2);
                BalanceBinding binding = balanceFragment.binding;
                ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public final void onConfirm() {
        // Kind 2 reloads the currency list; any other kind treats target as a
        // DepositConfirmFragment.
        switch (this.kind) {
            case 2: {
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.target;
                int classInit = CurrencyListFragment.CLASS_INIT;
                CurrencyListViewModel currencyListViewModel = currencyListFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(currencyListViewModel), Dispatchers.c, 0, new CurrencyListLoadJob(currencyListViewModel, null), 2);
                return;
            }
            default: {
                DepositConfirmFragment depositConfirmFragment = (DepositConfirmFragment) this.target;
                int classInit = DepositConfirmFragment.CLASS_INIT;
                DepositConfirmViewModel depositConfirmViewModel = depositConfirmFragment.getViewModel();
                ke.b_2.n(ga.b_2.c(depositConfirmViewModel), Dispatchers.c, 0, new DepositConfirmLoadJob(depositConfirmViewModel, null), 2);
                return;
            }
        }
    }

    @Override
    public final void j(Task task) {
        TradeViewModel tradeViewModel = (TradeViewModel) this.target;
        // The result is read as a String token only when task.l() holds; otherwise nothing
        // happens.
        if (task.l()) {
            String token = (String) task.h();
            ke.b_2.n(ke.b_2.c(Dispatchers.c), null, 0, new TradeUpdateCoroutine(tradeViewModel, token, null), 3);
        }
    }

    /**
     * kind and target are final, so one instance always dispatches to the same branch.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // target must be an Exception; it is handed to each listener passed in.
        Exception exception = (Exception) this.target;
        ((t7.g_2.a_2) obj).e(exception);
    }

    @Override
    public final void c(TabLayout.g_2 tab, int position) {
        Fragment historyFragment = (HistoryFragment) this.target;
        int firstPage = HistoryFragment.FIRST_PAGE;
        // Positions 0 to 5 get titles; any other position leaves the tab untitled.
        switch (position) {
            case 0:
                tab.a(historyFragment.getString(R.string.deposits));
                return;
            case 1:
                tab.a(historyFragment.getString(R.string.withdraws));
                return;
            case 2:
                tab.a(historyFragment.getString(R.string.exchanges));
                return;
            case 3:
                tab.a(historyFragment.getString(R.string.market_orders));
                return;
            case 4:
                tab.a(historyFragment.getString(R.string.stakings));
                return;
            case 5:
                tab.a(historyFragment.getString(R.string.gift_card));
                return;
            default:
                return;
        }
    }

    @Override
    public final int f(Object obj) {
        o7.a0 session = (o7.a0) this.target;
        g8.j_2 matcher = (g8.j_2) obj;
        Pattern pattern = g8.o_2.a;
        try {
            // This returns 1 on a match and 0 on no match, and -1 if e throws g8.o_2.b_2.
            return matcher.e(session) ? 1 : 0;
        } catch (g8.o_2.b_2 unused) {
            return -1;
        }
    }

    @Override
    public final void g(Object obj, l9.o_2 events) {
        ((o7.q0_2.a_2) obj).onEvents((o7.q0_2) this.target, (o7.q0_2.b_2) events);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
