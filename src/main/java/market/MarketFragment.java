/*
 * Drives the market list screen by binding the layout's views, hosting a MarketAdapter and turning
 * user input into state on an activity-scoped LiveViewModel. onViewCreated wires the adapter, the
 * three sort buttons, pull-to-refresh, the search box and three LiveData observers tied to the
 * view lifecycle, and onResume calls getInitMarkets every time the screen resumes. Sort clicks
 * write direction and mode into the view model's state flows; adapter callbacks toggle favourites
 * or open a market through MainActivity. Search text is debounced on the main looper before a
 * UiAction handles it. The binding is set in onViewCreated and cleared in onDestroyView.
 */
package market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;
import app.syrolia.ui.UiAction;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.global.LiveViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import databinding.OrderFilter;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class MarketFragment extends BaseMarketFragment implements MarketActionListener, View.OnClickListener,
        SearchView.OnQueryTextListener {

    // Read by the dispatchers before they use the fragment (class initialisation only).
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Assigned in onViewCreated; reading it earlier through getMarketAdapter throws.
     */
    public MarketAdapter marketAdapter;

    /**
     * Non-null only while the fragment's view exists.
     */
    public OrderFilter binding;


    /**
     * The store, extras and factory all come from the host activity, so this LiveViewModel is
     * scoped to the activity and shared with any other fragment in it that asks for the same
     * class.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveViewModel.class), new Function0<ViewModelStore>() {

        @Override
        public final ViewModelStore invoke() {

            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

            return viewModelStore;
        }
    }, new Function0<CreationExtras>() {

        @Override
        public final CreationExtras invoke() {

            CreationExtras defaultViewModelCreationExtras =
                    requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }, new Function0<ViewModelProvider.Factory>() {

        @Override
        public final ViewModelProvider.Factory invoke() {

            ViewModelProvider.Factory defaultViewModelProviderFactory =
                    requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    /**
     * Bound to the main looper, so delayed search actions run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the search action still waiting to run, so the next keystroke can cancel it.
     */
    public UiAction searchRunnable;

    public final LiveViewModel getViewModel() {
        // Created lazily on first access and kept for later calls.
        return (LiveViewModel) viewModel.getValue();
    }

    
    public final MarketAdapter getMarketAdapter() {
        MarketAdapter marketAdapter = this.marketAdapter;
        if (marketAdapter != null) {
            return marketAdapter;
        }
        // Mirrors Kotlin lateinit: throws UninitializedPropertyAccessException if called before
        // onViewCreated sets the adapter.
        Intrinsics.throwUninitializedPropertyAccessException("marketAdapter");
        throw null;
    }
    

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, including after returning from a market
        // screen.
        getViewModel().getInitMarkets();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup records its id so a missing view can be reported by name
        int image = R.id.appbarLayout;
        AppBarLayout myAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (myAppBarLayout != null) {
            image = R.id.btnPercent;
            MaterialButton myBtnPercent = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPercent);
            if (myBtnPercent != null) {
                image = R.id.btnPrice;
                MaterialButton myBtnPrice = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPrice);
                if (myBtnPrice != null) {
                    image = R.id.btnSymbol;
                    MaterialButton myBtnSymbol = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSymbol);
                    if (myBtnSymbol != null) {
                        image = R.id.containerSorts;
                        ConstraintLayout myContainerSorts = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerSorts);
                        if (myContainerSorts != null) {
                            // The fragment's root view is the CoordinatorLayout itself, so it is
                            // cast rather than looked up.
                            CoordinatorLayout myRoot = (CoordinatorLayout) view;
                            image = R.id.rvMarket;
                            RecyclerView myRvMarket = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMarket);
                            if (myRvMarket != null) {
                                image = R.id.searchView;
                                SearchView mySearchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                                if (mySearchView != null) {
                                    image = R.id.swipeRefresh;
                                    SwipeRefreshLayout mySwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                    if (mySwipeRefreshLayout != null) {
                                        // Built only after all eight child lookups succeed; any
                                        // failure falls through to the throw at the end.
                                        this.binding = new OrderFilter(myAppBarLayout,  myBtnPercent, myBtnPrice, myBtnSymbol, myRoot, myRvMarket, mySearchView, mySwipeRefreshLayout);

                        requireContext();
                        // The list needs a layout manager before it can show any rows; this one
                        // lays them out vertically.
                        myRvMarket.setLayoutManager(new LinearLayoutManager(requireContext()));
                        // The fragment passes itself as the adapter's MarketActionListener, so row
                        // taps and favourite clicks come back to onMarketClick and
                        // onFavoriteClick.
                        marketAdapter = new MarketAdapter(this);


                        OrderFilter binding2 = binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RecyclerView) binding2.rvMarket).setAdapter(getMarketAdapter());
                        // All three sort buttons share this fragment's onClick, which tells them
                        // apart by view id.
                        OrderFilter binding3 = binding;
                        Intrinsics.checkNotNull(binding3);
                        ((MaterialButton) binding3.btnPercent).setOnClickListener(this);
                        OrderFilter binding4 = binding;
                        Intrinsics.checkNotNull(binding4);
                        ((MaterialButton) binding4.btnPrice).setOnClickListener(this);
                        OrderFilter binding5 = binding;
                        Intrinsics.checkNotNull(binding5);
                        ((MaterialButton) binding5.btnSymbol).setOnClickListener(this);
                        // Pull-to-refresh is handled by a CallbackDispatcher built with this
                        // fragment.
                        OrderFilter binding6 = binding;
                        Intrinsics.checkNotNull(binding6);
                        ((SwipeRefreshLayout) binding6.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, 7));
                        // Typing in the search box filters the list (onQueryTextChange, debounced).
                        mySearchView.setOnQueryTextListener(this);

                        // Observers are bound to the view lifecycle owner, so they stop when the
                        // view is destroyed and a new set is added when it is recreated.
                        getViewModel().getMarketsLoaded().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 18));
                        getViewModel().getFavoriteResult().observe(getViewLifecycleOwner(), new ResultDispatcher(this, 17));
                        getViewModel().getAllMarkets().observe(getViewLifecycleOwner(), new DispatchObserver(this, 19));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String myResourceName = view.getResources().getResourceName(image);
        throw new NullPointerException("Missing required view with ID: ".concat(myResourceName));
    }

    @Override
    public final void onClick(View view) {
        // Every click flips the sort direction, then the clicked button picks the sort mode
        MutableStateFlow sortType = getViewModel().getPercentSortType();
        // Anything other than ASC, including DESC or an unset value, becomes ASC; e.g. ASC, then a
        // click, gives DESC.
        sortType.setValue(sortType.getValue() == SortType.ASC ? SortType.DESC : SortType.ASC);


        // A null view or an id that is none of the three buttons still flips the direction above
        // but leaves the sort mode as it was.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.btnSymbol) {
            getViewModel().getPercentSortMode().setValue(SortMode.NAME);
            return;
        }
        if (id == null || id.intValue() != R.id.btnPrice) {
            if (id == null) {
                return;
            }
            if (id.intValue() != R.id.btnPercent) {
                return;
            }
            getViewModel().getPercentSortMode().setValue(SortMode.PERCENT);
            return;
        }
        getViewModel().getPercentSortMode().setValue(SortMode.PRICE);
    }

    @Override
    public final void onFavoriteClick(Market data, boolean boolFromText) {
        // The pair string identifies the market, together with the state flag the row reported.
        getViewModel().toggleFavorite(data.getPair(), boolFromText);
    }

    @Override
    public final void onMarketClick(Market data) {
        ((MainActivity) requireActivity()).openLiveMarket(data);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The old views must not be reached once the view is gone; later binding reads fail their
        // checkNotNull calls.
        this.binding = null;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens while typing.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (newText == null) {
            // A null query is not handled, so no search is scheduled.
            return false;
        }
        // Debounce: drop the pending search and run the new one after 300 ms
        UiAction uiAction = this.searchRunnable;
        if (uiAction != null) {
            mainHandler.removeCallbacks(uiAction);
        }

        // Typing "b" then "bt" within 300 ms cancels the first action, so only "bt" is searched.
        UiAction uiAction2 = new UiAction(this, newText, 6);
        this.searchRunnable = uiAction2;
        mainHandler.postDelayed(uiAction2, 300L);
        return true;
    }
}
