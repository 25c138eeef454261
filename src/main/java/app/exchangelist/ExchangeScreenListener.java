package app.exchangelist;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.CompletionListener;
import app.async.PendingTask;
import app.cache.EntryPool;
import app.syrolia.ui.ConfirmListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.google.android.datatransport.runtime.TransportContext;
import kotlinx.coroutines.Dispatchers;
import app.events.EventSource;
import app.pool.PooledEntry;
import app.runnables.DispatchRunnable;
import app.staking.ui.CurrentStakedHistoryFragment;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import app.tasks.TaskQueue;
import app.tasks.TaskWorker;
import app.trade.StakeSubscribeSubmitAction;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import app.ui.utils.LifecycleExtensions;
import app.update.StateTracker;
import app.update.UpdateManager;
import app.values.HandlerHolder;
import app.withdraw.ui.WithdrawListFragment;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import market.MarketTabsFragment;

/**
 * One class serving several callback interfaces. kind picks the behaviour where a callback has
 * more than one, and target is cast to the type that callback expects. A target of the wrong type
 * fails with ClassCastException.
 */
public final class ExchangeScreenListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ConfirmListener, SynchronizationGuard.Work, SynchronizationGuard.Work, StateTracker.Listener, PooledEntry.Recycler, CompletionListener, EventSource.Listener {
    public final int kind;
    public final Object target;

    public ExchangeScreenListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The state is posted to mainHandler rather than handled inline, so UpdateManager receives it
     * later on that handler's thread.
     */
    public final void onStateChanged(StateTracker.State state) {
        UpdateManager updateManager = (UpdateManager) target;
        HandlerHolder handlerHolder = updateManager.mainHandler;
        DispatchRunnable runnable = new DispatchRunnable(updateManager, state, 12);
        ((Handler) handlerHolder.handler).post(runnable);
    }

    @Override
    public final void onRefresh() {
        // kind 0 is the exchange list, 1 the withdraw list, and any other value the staked
        // history.
        switch (this.kind) {
            case 0: {
                ExchangeListFragment exchangeListFragment = (ExchangeListFragment) this.target;
                int i = ExchangeListFragment.ID;
                Intrinsics.checkParameter(exchangeListFragment, "this$0");
                // The argument is read from the same filterState, so a refresh builds no new
                // filter.
                exchangeListFragment.getViewModel().filterState.l(exchangeListFragment.getViewModel().filterState.d());
                return;
            }
            case 1: {
                WithdrawListFragment withdrawListFragment = (WithdrawListFragment) this.target;
                int i2 = WithdrawListFragment.DEFAULT_FLAG;
                Intrinsics.checkParameter(withdrawListFragment, "this$0");
                withdrawListFragment.getViewModel().filterState.l(withdrawListFragment.getViewModel().filterState.d());
                return;
            }
            default: {
                CurrentStakedHistoryFragment currentStakedHistoryFragment = (CurrentStakedHistoryFragment) this.target;
                int i3 = CurrentStakedHistoryFragment.START_POSITION;
                Intrinsics.checkParameter(currentStakedHistoryFragment, "this$0");
                currentStakedHistoryFragment.getViewModel().filterState.l(currentStakedHistoryFragment.getViewModel().filterState.d());
                return;
            }
        }
    }

    @Override
    public final void recycle(PooledEntry pooledEntry) {
        EntryPool entryPool = (EntryPool) target;
        EntryPool.Entry entry = (EntryPool.Entry) pooledEntry;
        Objects.requireNonNull(entryPool);
        entry.state = 0;
        entry.value = null;
        entryPool.freeEntries.add(entry);
    }

    @Override
    public final void onReload() {
        TradeFragment tradeFragment = (TradeFragment) target;
        int i = TradeFragment.DEFAULT_POSITION;
        Intrinsics.checkParameter(tradeFragment, "this$0");
        TradeViewModel viewModel = tradeFragment.getViewModel();
        // Starts StakeSubscribeSubmitAction in the view model's coroutine scope on the worker
        // dispatcher.
        BuildersKt.launch(LifecycleExtensions.getViewModelCoroutineScope(viewModel), Dispatchers.worker, 0, new StakeSubscribeSubmitAction(viewModel, null), 2);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (MarketTabsFragment) target;
        int i = MarketTabsFragment.DEFAULT_TAB;
        Intrinsics.checkParameter(fragment, "this$0");
        int titleRes;
        // Tab 0 is titled toman and tab 1 USDT. Any other position is left without a title.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            titleRes = R.string.usdt;
        } else {
            titleRes = R.string.toman;
        }
        tab.a(fragment.getString(titleRes));
    }

    @Override
    public final Object perform() {
        // kind 5 runs the storage operation and returns its result. Every other kind treats target
        // as a WorkInitializer and returns null.
        switch (this.kind) {
            case 5:
                return ((CriticalSection) this.target).execute();
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                // Every stored delivery context is scheduled again.
                for (TransportContext deliveryContext : initializer.store.loadContexts()) {
                    initializer.scheduler.schedule(deliveryContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        // The job is finished when the task completes; the task itself is not inspected.
        TaskWorker.Job job = (TaskWorker.Job) target;
        int mode = TaskQueue.MODE;
        job.finish();
    }
}
