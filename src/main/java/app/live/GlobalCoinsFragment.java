/*
 * Shows a sortable, searchable coin list backed by a LiveViewModel stored in the activity's
 * ViewModelStore, so its sort and filter state is shared with anything else that uses that
 * activity store. onViewCreated binds the views, resets sorting to percent descending, and wires
 * the four sort buttons, the search box and pull-to-refresh. It also subscribes to the view
 * model's initialized, all-coins and favorite results. Sort buttons write the view model's sort
 * mode and direction flows, and search text is debounced through a main-thread handler. The
 * adapter calls back into this fragment through GlobalActionListener.
 */
package app.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import binding.GlobalFragmentBinding;

import callbacks.FilterFragmentRef;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.global.LiveViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.di.ViewUtils;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.popup.TaskRunner;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;

import com.app.syrolia.MainActivity;

public final class GlobalCoinsFragment extends BaseFragment implements GlobalActionListener, View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Null from onDestroyView until the next onViewCreated.
     */
    public GlobalFragmentBinding binding;
    public HotCoinAdapter adapter;
    /**
     * Bound to the main looper so delayed search tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The most recently posted search task. It is kept so the next text change can cancel it
     * before it runs.
     */
    public TaskRunner pendingSearch;
    /**
     * All three providers resolve through requireActivity(). The first getValue therefore needs
     * the fragment to be attached, and it returns the activity-wide instance.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveViewModel.class), new GlobalViewModelStoreProvider(this), new GlobalCreationExtrasProvider(this), new GlobalFactoryProvider(this));

    public final LiveViewModel getLiveViewModel() {
        return (LiveViewModel) viewModel.getValue();
    }

    @Override
    public void onClick(View v) {
        // Every click flips the direction before the view is checked. ASC becomes DESC, and any
        // other value (DESC or none) becomes ASC. For example, two taps on btnPrice starting from
        // DESC give ASC and then DESC, with the mode PRICE both times.
        MutableStateFlow marketSortType = getLiveViewModel().getMarketSortType();
        Object type = marketSortType.getValue();
        SortType sortType = SortType.ASC;
        marketSortType.setValue(type == sortType ? SortType.DESC : sortType);

        SortMode mode;
        MutableStateFlow liveData;
        // A null view leaves idRes null, so no id matches and the method returns after the
        // direction flip.
        Integer idRes = v != null ? v.getId() : null;
        boolean z = false;
        if (idRes != null && idRes.intValue() == R.id.btnSymbol) {
            z = true;
        }
        if (z) {
            liveData = getLiveViewModel().getMarketSortMode();
            mode = SortMode.NAME;
        } else {
            if (idRes != null && idRes.intValue() == R.id.btnPrice) {
                liveData = getLiveViewModel().getMarketSortMode();
                mode = SortMode.PRICE;
            } else {
                if (idRes != null && idRes.intValue() == R.id.btnPercent) {
                    liveData = getLiveViewModel().getMarketSortMode();
                    mode = SortMode.PERCENT;
                } else {
                    // Views other than the four sort buttons leave the sort mode unchanged,
                    // although the direction was already flipped.
                    if (!(idRes != null && idRes.intValue() == R.id.btnRow)) {
                        return;
                    }
                    liveData = getLiveViewModel().getMarketSortMode();
                    mode = SortMode.RATE;
                }
            }
        }

        // All four branches write the same getMarketSortMode flow; only the mode value differs.
        liveData.setValue(mode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so getCapCoins is called again each time the
        // screen returns to the foreground.
        getLiveViewModel().getCapCoins();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId tracks the id of the current lookup, so the exception at the end names the
        // first child that is missing.
        int missingId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.btnPercent;
            MaterialButton btnPercent = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPercent);
            if (btnPercent != null) {
                missingId = R.id.btnPrice;
                MaterialButton btnPrice = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPrice);
                if (btnPrice != null) {
                    missingId = R.id.btnRow;
                    MaterialButton btnRow = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRow);
                    if (btnRow != null) {
                        missingId = R.id.btnSymbol;
                        MaterialButton btnSymbol = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSymbol);
                        if (btnSymbol != null) {
                            missingId = R.id.containerFilter;
                            ConstraintLayout containerFilter = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.containerFilter);
                            if (containerFilter != null) {
                                // The layout's root must be a CoordinatorLayout, or this cast
                                // throws ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                missingId = R.id.imgChart;
                                TextView imgChart = (TextView) ViewBindings.findChildViewById(view, R.id.imgChart);
                                if (imgChart != null) {
                                    missingId = R.id.rvGlobal;
                                    RecyclerView rvGlobal = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rvGlobal);
                                    if (rvGlobal != null) {
                                        missingId = R.id.searchView;
                                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view,
                                                R.id.searchView);
                                        if (searchView != null) {
                                            missingId = R.id.swipeRefresh;
                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings
                                                    .findChildViewById(view, R.id.swipeRefresh);
                                            if (swipeRefresh != null) {
                                                binding = new GlobalFragmentBinding(appbar, btnPercent, btnPrice,
                                                        btnRow, btnSymbol, containerFilter, root, imgChart, rvGlobal,
                                                        searchView, swipeRefresh);
                                                // Runs on each view creation. The shared sort state
                                                // is therefore reset to percent and descending
                                                // whenever this view is rebuilt, overriding any
                                                // earlier choice kept in the activity-scoped view
                                                // model.
                                                getLiveViewModel().getMarketSortMode().setValue(SortMode.PERCENT);
                                                getLiveViewModel().getMarketSortType().setValue(SortType.DESC);

                                                Context context = requireContext();
                                                ((RecyclerView) binding.rvGlobal).setLayoutManager(new LinearLayoutManager(context));
                                                // The fragment is passed in as the adapter's
                                                // GlobalActionListener.
                                                adapter = new HotCoinAdapter(this);

                                                ((RecyclerView) binding.rvGlobal).setAdapter(adapter);

                                                // All four sort buttons share onClick, which tells
                                                // them apart by view id.
                                                binding.btnPercent.setOnClickListener(this);
                                                binding.btnPrice.setOnClickListener(this);
                                                binding.btnRow.setOnClickListener(this);
                                                binding.btnSymbol.setOnClickListener(this);

                                                ((SearchView) binding.searchView).setOnQueryTextListener(this);

                                                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new FilterFragmentRef(this, 9));

                                                // Each observer is bound to the view lifecycle.
                                                // Updates stop at onDestroyView, and a rebuilt view
                                                // registers new observers here.
                                                getLiveViewModel().getInitialized().observe(getViewLifecycleOwner(), new DispatchObserver(this, 20));

                                                getLiveViewModel().getAllCoins().observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 22));

                                                getLiveViewModel().getFavoriteResult().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 20));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    /**
     * Converts the coin with ViewUtils.toCoin and hands it to the hosting activity. The cast
     * throws ClassCastException if the host is not MainActivity.
     */
    @Override
    public void openCoinDetail(HotCoin coin) {
        ((MainActivity) requireActivity()).openExchangeWithCoin(ViewUtils.toCoin(coin));
    }

    @Override
    public void setFavorite(HotCoin coin, boolean isFavorite) {
        LiveViewModel liveViewModel = getLiveViewModel();
        // Locale.ROOT keeps the upper-casing independent of the device language. For example,
        // symbol "btc" produces the key "BTC_GBL".
        String lowercase = coin.getSymbol().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        liveViewModel.toggleFavorite(lowercase + "_GBL", isFavorite);
    }

    // Debounces the search: only the last query within 300 ms is run.
    @Override
    public boolean onQueryTextChange(String query) {
        // A null query is reported as not handled, and any pending search stays scheduled.
        if (query == null) {
            return false;
        }
        TaskRunner taskRunner = pendingSearch;
        if (taskRunner != null) {
            // Cancels the previous task if it has not run yet. If it already ran, removeCallbacks
            // has no effect.
            handler.removeCallbacks(taskRunner);
        }
        // Typing "b", "bt" and "btc" with less than 300 ms between each posts three tasks and
        // cancels the first two, so only "btc" is searched, 300 ms after the last keystroke.
        TaskRunner task = new TaskRunner(this, query, 6);

        pendingSearch = task;
        handler.postDelayed(task, 300L);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String p0) {
        // Returning false lets SearchView perform its default submit handling; submitting does not
        // start a search here.
        return false;
    }
}
