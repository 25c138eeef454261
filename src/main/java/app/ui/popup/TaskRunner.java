package app.ui.popup;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.api.Resource;

import audio.MediaListener;

import chart.ChartSource;
import chart.ChartWebViewClient;

import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.wallet.BalanceFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import components.LateProvider;
import components.Sentinel;

import app.currencylist.CurrencyListDialog;

import decoder.Frame;

import ui.deposit.DepositListFragment;

import extractor.Timeline;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.inject.Deferred.DeferredHandler;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.live.GlobalCoinsFragment;

import loader.Loader;

import app.order.ui.OrdersFragment;

import render.Renderer;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.trade.MarketDepthFragment;

import app.di.ViewUtils;

import video.PlaybackListener;

import views.EmptyStateBinding;

import work.CallbackHolder;
import work.CallbackRegistry;

/* Runs one of several deferred actions, selected by kind. */
public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 15 pick a branch below; any other value falls to the default branch. Each branch
     * casts arg1 and arg2 to its own types, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.appcompat.app.h_2.a_2 executor = (androidx.appcompat.app.h_2.a_2) this.arg1;
                Runnable task = (Runnable) this.arg2;
                try {
                    task.run();
                } finally {
                    // In finally, so executor.a() runs even when the task throws.
                    executor.a();
                }
                return;
            }
            case 1: {
                CallbackRegistry.Callback callback = ((CallbackHolder) this.arg1).callback;
                new ArrayList<>(0);
                callback.call();
                return;
            }
            case 2: {
                CurrencyListFragment fragment = (CurrencyListFragment) this.arg1;
                List<?> popular = (List<?>) this.arg2;
                Group groupPopular = fragment.binding.groupPopular;
                // An empty list hides the group; a null list throws.
                groupPopular.setVisibility(popular.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 3: {
                DepositListFragment fragment = (DepositListFragment) this.arg1;
                Resource resource = (Resource) this.arg2;
                ViewUtils.hide(fragment.binding.progress);
                View notFound = fragment.binding.notFound.getRoot();
                DepositResponse response = (DepositResponse) resource.data;
                List<Deposit> deposits;
                // The not-found view shows only for a non-null response with a non-null, empty
                // deposit list; a null response, a null list or a non-empty list hides it.
                boolean empty = response != null && (deposits = response.getDeposits()) != null && deposits.isEmpty();
                notFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                ViewUtils.loader(fragment).dismiss();
                fragment.binding.list.g0(0);
                return;
            }
            case 4: {
                CurrencyListDialog dialog = (CurrencyListDialog) this.arg1;
                String query = (String) this.arg2;
                MutableLiveData searchQuery = dialog.getViewModel().searchQuery;
                // Locale.ROOT makes the result the same on every device locale: "btc" becomes
                // "BTC".
                String upperCase = query.toUpperCase(Locale.ROOT);
                searchQuery.setValue(upperCase);
                return;
            }
            case 5: {
                OrdersFragment fragment = (OrdersFragment) this.arg1;
                Resource resource = (Resource) this.arg2;
                ViewUtils.hide(fragment.binding.progress);
                View notFound = fragment.binding.notFound.getRoot();
                OrderResponse response = (OrderResponse) resource.data;
                List<Order> orders;
                // Same rule as the deposit branch: only a non-null, empty order list shows the
                // not-found view.
                boolean empty = response != null && (orders = response.getOrders()) != null && orders.isEmpty();
                notFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.binding.list.g0(0);
                ViewUtils.loader(fragment).dismiss();
                return;
            }
            case 6: {
                GlobalCoinsFragment fragment = (GlobalCoinsFragment) this.arg1;
                String query = (String) this.arg2;
                MutableLiveData searchQuery = fragment.getViewModel().searchQuery;
                // Same root-locale uppercasing as the currency dialog; a null query throws.
                String upperCase = query.toUpperCase(Locale.ROOT);
                searchQuery.setValue(upperCase);
                return;
            }
            case 7: {
                MarketDepthFragment fragment = (MarketDepthFragment) this.arg1;
                List<?> rows = (List<?>) this.arg2;
                View notFound = ((EmptyStateBinding) fragment.binding.notFound).getRoot();
                // Unlike the balance branch, a null list is tolerated here and hides the not-found
                // view.
                notFound.setVisibility(rows != null && rows.isEmpty() ? View.VISIBLE : View.GONE);
                ((RecyclerView) fragment.binding.list).g0(0);
                return;
            }
            case 8: {
                BalanceFragment fragment = (BalanceFragment) this.arg1;
                List<?> markets = (List<?>) this.arg2;
                Group groupOpenTrade = (Group) fragment.binding.groupOpenTrade;
                // An empty market list hides the open-trade group; a null list throws.
                groupOpenTrade.setVisibility(markets.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 9: {
                PlaybackListener.Dispatcher dispatcher = (PlaybackListener.Dispatcher) this.arg1;
                Frame frame = (Frame) this.arg2;
                PlaybackListener listener = dispatcher.listener;
                listener.onEnabled(frame);
                return;
            }
            case 10: {
                Renderer.Event event = (Renderer.Event) this.arg1;
                ((Renderer) this.arg2).handle(event.id, event.data);
                return;
            }
            case 11: {
                ChartWebViewClient client = (ChartWebViewClient) this.arg1;
                Timeline timeline = (Timeline) this.arg2;
                // -9223372036854775807L marks an unknown duration.
                client.timeline = client.metadata == null ? timeline : new Timeline.Unseekable(-9223372036854775807L);
                client.durationUs = timeline.getDurationUs();
                // Live only when the length is -1 and the incoming duration is unknown; a known
                // duration or length keeps it false.
                boolean isLive = client.length == -1L && timeline.getDurationUs() == -9223372036854775807L;
                client.isLive = isLive;
                client.dataType = isLive ? 7 : 1;
                ChartWebViewClient.Listener listener = client.listener;
                long durationUs = client.durationUs;
                boolean seekable = timeline.isSeekable();
                boolean live = client.isLive;
                ((ChartSource) listener).onInfoRefreshed(durationUs, seekable, live);
                // Prepare finishes once; later refreshes only report info.
                if (!client.prepared) {
                    client.maybeFinishPrepare();
                }
                return;
            }
            case 12:
                // Always fails: a non-null argument is rejected, a null one is dereferenced.
                Casts.throwIfNotNull(this.arg1);
                throw null;
            case 13: {
                Loader.Task task = (Loader.Task) this.arg1;
                Uri uri = (Uri) this.arg2;
                task.pending = false;
                task.load(uri);
                return;
            }
            case 14: {
                MediaListener.Dispatcher dispatcher = (MediaListener.Dispatcher) this.arg1;
                Frame frame = (Frame) this.arg2;
                // Acquiring the lock makes the frame's latest state visible to this thread.
                synchronized (frame) {
                }
                MediaListener listener = dispatcher.listener;
                listener.onDisabled(frame);
                return;
            }
            case 15: {
                LateProvider provider = (LateProvider) this.arg1;
                Provider factory = (Provider) this.arg2;
                // Checked outside the lock; a second call finds the delegate set and throws.
                if (provider.delegate != Sentinel.NONE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                // Taking the handler and setting the delegate in one synchronized block keeps both
                // changes together for other threads that lock the provider.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = factory;
                }
                // Throws NullPointerException if provider.handler was null.
                Objects.requireNonNull(handler);
                return;
            }
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.arg1;
                TaskCompletionSource completer = (TaskCompletionSource) this.arg2;
                try {
                    // Any Exception from messaging.a() fails the completer instead of escaping
                    // run; an Error still propagates.
                    completer.setResult(messaging.a());
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            }
        }
    }
}
