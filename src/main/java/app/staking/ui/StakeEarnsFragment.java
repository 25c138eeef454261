/*
 * Shows the stake earnings list with a filter button and pull-to-refresh. The constructor wires a
 * lazy view model kept in this fragment's own store; onViewCreated binds the layout, attaches the
 * adapter and registers view-lifecycle observers on the filtered history and on the "EARNS" and
 * "NeedToRefresh" results. The filter button sends the current filter to the history filter screen
 * under the "EARNS" tag, and selecting an earnings item only writes a debug log.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoteListBinding;
import app.syrolia.ui.DispatchObserver;
import app.di.ViewUtils;
import callbacks.FilterFragmentRef;
import app.staking.nav.HistoryFilterArgs;
import strings.StringBuilders;
import app.ui.utils.NavigationUtils;
import util.HexFormatter;
import app.views.EmptyStateBinding;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakeEarnsViewModel;

public final class StakeEarnsFragment extends StakeEarnsBaseFragment implements StakeEarnsListener, View.OnClickListener {

    /**
     * Non-null only between a successful onViewCreated and onDestroyView; its listView and
     * swipeRefresh fields are used directly.
     */
    public NoteListBinding binding;
    public StakeEarnsAdapter adapter;

    public static final int START_POSITION = 0;
    /**
     * Created on first getValue and kept in this fragment's own store, so it outlives each view.
     */
    public final ViewModelLazy viewModel;

    public StakeEarnsFragment() {
        StakeEarnsFragment$special$$inlined$viewModels$default$1 fragmentProvider = new StakeEarnsFragment$special$$inlined$viewModels$default$1(this);

        // NONE adds no locking, so the owner lazy must only be read from one thread at a time.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StakeEarnsFragment$special$$inlined$viewModels$default$2(fragmentProvider));
        // Producers for the store, the creation extras and the factory, in that order, all
        // resolved from the same owner lazy.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StakeEarnsViewModel.class),
                new StakeEarnsFragment$special$$inlined$viewModels$default$3(owner),
                new StakeEarnsFragment$special$$inlined$viewModels$default$4(owner),
                new StakeEarnsFragment$special$$inlined$viewModels$default$5(this, owner));
    }

    /**
     * The first call needs the fragment to be attached; later calls return the same instance.
     */
    public final StakeEarnsViewModel getViewModel() {
        return (StakeEarnsViewModel) viewModel.getValue();
    }

    @Override
    public final void onClick(View view) {
        // A null view or any id other than btnFilter leaves the click ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null) {
            if (id == R.id.btnFilter) {
                Filter filter = (Filter) getViewModel().filter.getValue();
                // A null filter throws NullPointerException here, before any navigation.
                Intrinsics.checkNotNull(filter);
                // The "EARNS" tag matches the result key observed in onViewCreated.
                HistoryFilterArgs action = new HistoryFilterArgs(filter, "EARNS");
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
        // id always holds the view just looked up, so the exception below names the first missing
        // one; for example a missing list reports the resource name of
        // R.id.rvCurrentStakedHistoryListAdapter.
        ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(view, id);

        if (btnFilter != null) {
            id = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, id);

            if (notFoundView != null) {
                EmptyStateBinding empty = EmptyStateBinding.bind(notFoundView);
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);

                if (refreshLayout != null) {
                    // The list uses the staked-history id, so this layout must define
                    // R.id.rvCurrentStakedHistoryListAdapter.
                    id = R.id.rvCurrentStakedHistoryListAdapter;
                    RecyclerView rvCurrentStakedHistoryList = (RecyclerView) ViewBindings.findChildViewById(view, id);

                    if (rvCurrentStakedHistoryList != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new NoteListBinding(btnFilter, empty, refreshLayout, rvCurrentStakedHistoryList);
                        btnFilter.setOnClickListener(this);
                        NoteListBinding currentBinding = binding;
                        currentBinding.listView.setHasFixedSize(true);
                        currentBinding = binding;
                        currentBinding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));

                        adapter = new StakeEarnsAdapter(this);
                        currentBinding = binding;
                        RecyclerView result = currentBinding.listView;
                        result.setAdapter(adapter);

                        // All observers follow the view lifecycle owner, so they detach with this
                        // view and are added again for each new one.
                        getViewModel().filteredHistory.observe(getViewLifecycleOwner(), new DispatchObserver(this, 29));
                        (ViewUtils.getResultLiveData(this, "EARNS")).observe(getViewLifecycleOwner(), new app.navigation2.LiveDataObserver(this, 4));
                        (ViewUtils.getResultLiveData(this, "NeedToRefresh")).observe(getViewLifecycleOwner(), new StakingResultObserver(this, 1));
                        currentBinding = binding;
                        currentBinding.swipeRefresh.setOnRefreshListener(new FilterFragmentRef(this, 11));
                        return;
                    }
                }
            }
        }

        String errorString = "Missing required view with ID: ";
        errorString = errorString + view.getResources().getResourceName(id);
        throw new NullPointerException(errorString);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree; the view model stays alive with the fragment.
        binding = null;
    }

    @Override
    public final void onEarnsItemSelected(StakeEarnsItem item) {
        Log.d("StakeLog", "OPENDetailsssssss");
    }
}
