/*
 * Dispatches on kind to one of several UI or token actions on two untyped arguments. Cases 2 and 8
 * toggle a view group's visibility by list emptiness. Cases 3, 5 and 7 show an empty-state view
 * and scroll a list to its top. Cases 4 and 6 push an upper-cased search query into a view model
 * flow. Case 12 always throws, and the default branch waits for a messaging token and passes it to
 * a TaskCompletionSource. No state is shared between runs; each case reads only arg1 and arg2.
 */
package app.ui.popup;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;



import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.wallet.BalanceFragment;
import com.google.firebase.messaging.FirebaseMessaging;


import app.currencylist.CurrencyListDialog;


import ui.deposit.DepositListFragment;


import androidx.lifecycle.MutableLiveData;

import com.google.firebase.inject.Deferred.DeferredHandler;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.live.GlobalCoinsFragment;


import app.order.ui.OrdersFragment;


import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.trade.MarketDepthFragment;

import app.di.ViewUtils;


import app.binding.EmptyStateBinding;


/* Runs one of several deferred actions, selected by kind. */
public final class TaskRunner implements Runnable {
    /**
     * Values 2 to 8 and 12 pick a branch below; any other value falls to the default branch. Each branch
     * casts arg1 and arg2 to its own types, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the action: a fragment, a dialog or FirebaseMessaging, depending on kind.
     */
    public final Object arg1;
    /**
     * Payload: a list, a Resource, a query string or a TaskCompletionSource, depending on kind.
     */
    public final Object arg2;

    /**
     * Argument order is receiver, payload, kind.
     */
    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                CurrencyListFragment fragment = (CurrencyListFragment) this.arg1;
                List<?> popular = (List<?>) this.arg2;
                View groupPopular = fragment.getBinding().rvPopularCoins;
                // An empty list hides the popular-coins view with GONE so it takes no space, e.g.
                // [] gives GONE and [x] gives VISIBLE; a null list throws NullPointerException.
                groupPopular.setVisibility(popular.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 3: {
                DepositListFragment fragment = (DepositListFragment) this.arg1;
                Resource resource = (Resource) this.arg2;
                View notFound = fragment.binding.emptyLayout.getRoot();
                DepositResponse response = (DepositResponse) resource.data;
                List<Deposit> deposits;
                // The empty view shows only for a non-null response whose deposit list is non-null
                // and empty; null data or a null list leaves it hidden.
                boolean empty = response != null && (deposits = response.getDeposits()) != null && deposits.isEmpty();
                notFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                // The loader is dismissed whatever the result, including when data is null.
                ViewUtils.loader(fragment).dismiss();
                fragment.binding.list.scrollToPosition(0);
                return;
            }
            case 4: {
                CurrencyListDialog dialog = (CurrencyListDialog) this.arg1;
                String query = (String) this.arg2;
                kotlinx.coroutines.flow.MutableStateFlow searchQuery = dialog.getViewModel().searchQuery;
                // Locale.ROOT keeps the result independent of the device locale, so "btc" always
                // becomes "BTC" even where a locale maps i to a dotted capital; a null query
                // throws NullPointerException.
                String upperCase = query.toUpperCase(Locale.ROOT);
                searchQuery.setValue(upperCase);
                return;
            }
            case 5: {
                OrdersFragment fragment = (OrdersFragment) this.arg1;
                Resource resource = (Resource) this.arg2;
                View notFound = fragment.binding.emptyLayout.getRoot();
                OrderResponse response = (OrderResponse) resource.data;
                List<Order> orders;
                // Same rule as the deposits case, applied to orders; only the order of scroll and
                // loader dismissal differs.
                boolean empty = response != null && (orders = response.getOrders()) != null && orders.isEmpty();
                notFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.binding.list.scrollToPosition(0);
                ViewUtils.loader(fragment).dismiss();
                return;
            }
            case 6: {
                GlobalCoinsFragment fragment = (GlobalCoinsFragment) this.arg1;
                String query = (String) this.arg2;
                kotlinx.coroutines.flow.MutableStateFlow searchQuery = fragment.getLiveViewModel().marketSearchText;
                String upperCase = query.toUpperCase(Locale.ROOT);
                searchQuery.setValue(upperCase);
                return;
            }
            case 7: {
                MarketDepthFragment fragment = (MarketDepthFragment) this.arg1;
                List<?> rows = (List<?>) this.arg2;
                View notFound = ((EmptyStateBinding) fragment.binding.notFound).getRoot();
                // A null list hides the empty view rather than throwing; only an empty non-null
                // list shows it.
                notFound.setVisibility(rows != null && rows.isEmpty() ? View.VISIBLE : View.GONE);
                ((RecyclerView) fragment.binding.depthList).scrollToPosition(0);
                return;
            }
            case 8: {
                BalanceFragment fragment = (BalanceFragment) this.arg1;
                List<?> markets = (List<?>) this.arg2;
                Group groupOpenTrade = (Group) fragment.binding.groupOpenTrade;
                // This is the reverse of the empty-state cases: the open-trade group shows only
                // when markets has at least one item.
                groupOpenTrade.setVisibility(markets.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 12:
                // Always fails: a non-null argument is rejected, a null one is dereferenced.
                Casts.throwIfNotNull(this.arg1);
                throw null;
            default: {
                // Reached for every kind not listed above, such as 0, 1, 9 to 11 or negatives, so
                // a wrong kind usually surfaces here as a ClassCastException.
                FirebaseMessaging messaging = (FirebaseMessaging) this.arg1;
                TaskCompletionSource completer = (TaskCompletionSource) this.arg2;
                // Tasks.await blocks until the token task finishes and throws
                // IllegalStateException on the main thread; that exception is caught below like
                // any other.
                try {
                    // Any Exception from the token request fails the completer instead of escaping
                    // run; an Error still propagates.
                    completer.setResult(Tasks.await(messaging.getToken()));
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
        }
    }
}
