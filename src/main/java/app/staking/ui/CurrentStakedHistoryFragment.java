/*
 * Shows the currently staked items with a filter button and pull-to-refresh. The constructor wires
 * a lazily created view model kept in this fragment's own store; onViewCreated binds the layout,
 * attaches the adapter and registers observers on the filtered history and on the "CurrentSTAKE"
 * and "NeedToRefresh" results. Tapping the filter button sends the current filter to the history
 * filter screen under the "CurrentSTAKE" tag, and tapping an item opens its details.
 */
package app.staking.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListBinding;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ResultDispatcher;
import app.di.ViewUtils;
import app.exchangelist.ExchangeScreenListener;
import app.navigation2.LiveDataObserver;
import app.staking.nav.HistoryFilterArgs;
import app.staking.nav.StakedDetailsAction;
import strings.StringBuilders;
import app.ui.utils.NavigationUtils;
import util.HexFormatter;
import app.views.EmptyStateBinding;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;
import com.app.syrolia.staking.StakedItem;

public final class CurrentStakedHistoryFragment extends HiltBaseFragment implements StakedItemClickListener, View.OnClickListener {
    /**
     * Null before onViewCreated succeeds and after onDestroyView; bodyView holds the list and
     * footerView the swipe-refresh layout, as the casts below rely on.
     */
    public ListBinding binding;
    public StakedItemAdapter adapter;

    public static final int START_POSITION = 0;
    /**
     * Created on first getValue and kept in this fragment's own store, so it lives as long as the
     * fragment rather than each view.
     */
    public final ViewModelLazy viewModel;

    public CurrentStakedHistoryFragment() {
        CurrentStakedHistoryFragment$special$$inlined$viewModels$default$1 fragmentProvider = new CurrentStakedHistoryFragment$special$$inlined$viewModels$default$1(this);

        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CurrentStakedHistoryFragment$special$$inlined$viewModels$default$2(fragmentProvider));
        // The three producers give the store, the creation extras and the factory, in that order;
        // all share one owner lazy, so they resolve against a single owner.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CurrentStakedHistoryViewModel.class),
                new CurrentStakedHistoryFragment$special$$inlined$viewModels$default$3(owner),
                new CurrentStakedHistoryFragment$special$$inlined$viewModels$default$4(owner),
                new CurrentStakedHistoryFragment$special$$inlined$viewModels$default$5(this, owner));
    }

    /**
     * The first call creates or fetches the view model and needs the fragment to be attached;
     * later calls return the same instance.
     */
    public final CurrentStakedHistoryViewModel getViewModel() {
        return (CurrentStakedHistoryViewModel) viewModel.getValue();
    }

    @Override
    public final void onStakedItemClicked(StakedItem item) {
        StakedDetailsAction action = new StakedDetailsAction(item);

        NavigationUtils.findNavController(this).navigate(action);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id and the click is ignored; any id other than btnFilter is
        // ignored too.
        Integer id = view != null ? view.getId() : null;
        if (id != null) {
            if (id == R.id.btnFilter) {
                Filter filter = (Filter) getViewModel().filter.getValue();
                // The filter must already be set; a null filter throws NullPointerException here,
                // before any navigation.
                Intrinsics.checkNotNull(filter);
                // The "CurrentSTAKE" tag matches the result key observed in onViewCreated.
                HistoryFilterArgs action = new HistoryFilterArgs(filter, "CurrentSTAKE");
                ViewUtils.navigateSafe(NavigationUtils.findNavController(this), R.id.historyFragment, action);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Round-trips the background colour through a '#'-prefixed hex string;
            // Color.parseColor throws IllegalArgumentException unless six or eight hex digits
            // follow the '#'.
            ViewUtils.setStatusBarColor(activity,
                    Color.parseColor(StringBuilders.startingWith('#').append(HexFormatter.toHex(getResources().getColor(R.color.colorBackground))).toString()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int id = R.id.btnFilter;
        // Each required child is looked up in turn and id always holds the one just looked up, so
        // the exception below names the first missing view.
        ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(view, id);

        if (btnFilter != null) {
            id = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, id);

            if (notFoundView != null) {
                EmptyStateBinding empty = EmptyStateBinding.bind(notFoundView);
                id = R.id.refreshLayout;
                SwipeRefreshLayout txtMessage = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);

                if (txtMessage != null) {
                    id = R.id.rvCurrentStakedHistoryListAdapter;
                    RecyclerView rvCurrentStakedHistoryList = (RecyclerView) ViewBindings.findChildViewById(view, id);

                    if (rvCurrentStakedHistoryList != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ListBinding(root, btnFilter, empty, txtMessage, rvCurrentStakedHistoryList);
                        btnFilter.setOnClickListener(this);
                        ListBinding currentBinding = binding;
                        ((RecyclerView) currentBinding.bodyView).setHasFixedSize(true);
                        currentBinding = binding;
                        ((RecyclerView) currentBinding.bodyView).setLayoutManager(new LinearLayoutManager(requireContext()));

                        adapter = new StakedItemAdapter(this);
                        currentBinding = binding;
                        RecyclerView result = (RecyclerView) currentBinding.bodyView;
                        result.setAdapter(adapter);

                        // Observers follow the view lifecycle owner, so they detach with this view
                        // and are registered afresh for each new view.
                        getViewModel().filteredHistory.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 24));
                        (ViewUtils.getResultLiveData(this, "CurrentSTAKE")).observe(getViewLifecycleOwner(), new DispatchObserver(this, 28));
                        (ViewUtils.getResultLiveData(this, "NeedToRefresh")).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
                        currentBinding = binding;
                        ((SwipeRefreshLayout) currentBinding.footerView).setOnRefreshListener(new ExchangeScreenListener(this, 3));
                        return;
                    }
                }
            }
        }

        // Example: if the refresh layout is missing, id is R.id.refreshLayout and the message ends
        // with that id's resource name.
        String errorString = "Missing required view with ID: ";
        errorString = errorString + view.getResources().getResourceName(id);
        throw new NullPointerException(errorString);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree while the fragment and its view
        // model stay alive.
        binding = null;
    }
}
