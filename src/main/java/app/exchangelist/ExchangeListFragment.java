/*
 * Shows the user's exchange history with a filter button and pull-to-refresh. The view model comes
 * from createViewModelLazy, whose store, creation-extras and factory providers share one Lazy
 * owner that resolves to this fragment. onViewCreated binds the views, installs
 * ExchangeListAdapter with this fragment as its listener, and observes the view model's
 * filteredResults and the navigation result keyed EXCHANGE. The view model's filterState is the
 * shared value: the filter button sends it to the filter screen, a refresh writes it back
 * unchanged, and row taps navigate to exchange details.
 */
package app.exchangelist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.PhotoListBinding;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.di.ViewUtils;
import app.binding.EmptyStateBinding;
import app.exchange.ui.CoinSelectListener;
import app.navigation.ExchangeDetailsDirection;
import app.navigation.FilterDirection;
import kotlin.jvm.internal.Reflection;
import app.ui.utils.LifecycleExtensions;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeListViewModel;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.wallet.Coin;

public final class ExchangeListFragment extends ExchangeListBaseFragment implements View.OnClickListener, CoinSelectListener, ExchangeActionListener {
    public static final int ID;
    public PhotoListBinding binding;
    public ExchangeListAdapter exchangeListAdapter;
    /**
     * Holds no view model until first read; getViewModel triggers creation.
     */
    public final ViewModelLazy viewModel;

    static {
        ID = 0;
    }

    public ExchangeListFragment() {
        Lazy lazy;
        // FragmentProvider returns this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner; LazyKt.lazy runs that chain once and caches the owner for all three
        // providers.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        lazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeListViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    public final ExchangeListViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, which needs
        // the fragment to be attached.
        return (ExchangeListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        // A null view yields a null id and no action.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.btnFilter) {
            Object filterValue = getViewModel().filterState.getValue();
            // filterState must already hold a filter; a null value throws here.
            Intrinsics.checkNotNull(filterValue);
            // EXCHANGE is also the key of the navigation result observed in onViewCreated.
            FilterDirection filterDirection = new FilterDirection((Filter) filterValue, "EXCHANGE");
            ViewUtils.navigateSafely(LifecycleExtensions.findNavController(this), R.id.historyFragment, filterDirection);
        }
    }

    /**
     * Coin selection has no effect on this screen.
     */
    @Override
    public final void onCoinSelected(Coin coin) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; onViewCreated builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onExchangeSelected(Exchange exchange) {
        // An exchange with a null id throws before any navigation.
        String id = exchange.getId();
        Intrinsics.checkNotNull(id);
        ExchangeDetailsDirection detailsDirection = new ExchangeDetailsDirection(id);
        ViewUtils.navigateSafely(LifecycleExtensions.findNavController(this), R.id.historyFragment, detailsDirection);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i2 tracks the view being looked up, so the final exception names the first missing one:
        // btnFilter or notFound from the first lookups, refreshLayout or rvExchange from the else
        // branches.
        int i2 = R.id.btnFilter;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (imageView != null) {
            i2 = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFoundView != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(notFoundView);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (swipeRefreshLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExchange);
                    if (recyclerView != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        this.binding = new PhotoListBinding(imageView, emptyStateBinding, swipeRefreshLayout, recyclerView);
                        imageView.setOnClickListener(this);
                        PhotoListBinding photoListBinding = this.binding;
                        Intrinsics.checkNotNull(photoListBinding);
                        // Tells RecyclerView that adapter changes never change its own size, so it
                        // can skip relayout for them.
                        photoListBinding.listView.setHasFixedSize(true);
                        PhotoListBinding photoListBinding2 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding2);
                        RecyclerView listView = photoListBinding2.listView;
                        requireContext();
                        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        // A fresh adapter for each created view, with the fragment passed as its
                        // ExchangeActionListener.
                        this.exchangeListAdapter = new ExchangeListAdapter(this);
                        PhotoListBinding photoListBinding3 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding3);
                        RecyclerView recyclerView2 = photoListBinding3.listView;
                        ExchangeListAdapter exchangeListAdapter2 = this.exchangeListAdapter;
                        if (exchangeListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exchangeListAdapter");
                            throw null;
                        }
                        recyclerView2.setAdapter(exchangeListAdapter2);
                        // Both observers are bound to the view lifecycle, so they stop at
                        // onDestroyView and are not duplicated when the view is recreated.
                        getViewModel().filteredResults.observe(getViewLifecycleOwner(), new DispatchObserver(this, 14));
                        ViewUtils.getNavigationResult(this, "EXCHANGE").observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 17));
                        PhotoListBinding photoListBinding4 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding4);
                        // Kind 0 makes a refresh write the current filterState value back into it.
                        photoListBinding4.swipeRefresh.setOnRefreshListener(new ExchangeScreenListener(this, 0));
                        return;
                    }
                    i2 = R.id.rvExchange;
                } else {
                    i2 = R.id.refreshLayout;
                }
            }
        }
        // Resource name of the first missing view, as tracked in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
