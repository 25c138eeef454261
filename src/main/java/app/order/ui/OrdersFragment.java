/*
 * Shows the order list and lets the user open an order or a filter screen. The constructor sets up
 * a lazily created OrdersViewModel whose store, extras and factory producers all read one shared
 * Lazy owner, which resolves to this fragment. onViewCreated binds the views, sets up the list and
 * observes the view model's filtered data, navigation results under the key ORDER, the static
 * reloadEvents flag and swipe refresh. Setting the view model's filter value is how a reload is
 * requested here, and ApplyFilterAction sets that same value.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.LazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrdersViewModel;

import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;
import app.di.ViewUtils;
import app.binding.PhotoListBinding;

import app.binding.EmptyStateBinding;

import app.filter.FilterArgs;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

public final class OrdersFragment extends OrdersHiltFragment
        implements View.OnClickListener, OrderClickListener {

    /**
     * Only the lazy wrapper is created in the constructor; the view model itself is built or
     * fetched on the first getValue.
     */
    public final ViewModelLazy viewModel;
    public OrderListAdapter orderListAdapter;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public PhotoListBinding binding;

    public OrdersFragment() {
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        // One Lazy owner is shared by the store, extras and factory producers, so the fragment is
        // resolved once and all three use the same owner.
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerGetter(ownerGetter));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrdersViewModel.class),
                new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner),
                new ViewModelFactoryGetter(this, owner));
    }

    /**
     * The first call creates the view model or fetches the existing one from the owner's
     * ViewModelStore; later calls return the cached instance.
     */
    public final OrdersViewModel getViewModel() {
        return (OrdersViewModel) viewModel.getValue();
    }

    @Override
    public void onOrderClick(Order order) {
        String orderId = order.getId();
        NavController navController = FragmentKt.findNavController(this);

        Bundle bundle = new Bundle();
        // The id travels under the key orderId, so the destination screen must read that same key.
        bundle.putString("orderId", orderId);

        navController.navigate(R.id.action_history_to_order, bundle, null);
    }

    @Override
    public void onClick(View v) {
        // Only the filter button is handled; a null view or any other id is ignored.
        if (v != null && v.getId() == R.id.btnFilter) {
            // The filter may still be null if none was ever set; it is passed on as is.
            Filter filter = (Filter) getViewModel().filter.getValue();
            // The ORDER tag matches the key onViewCreated uses to listen for the navigation
            // result, which ties the filter screen's answer back to this list.
            FilterArgs filterArgs = new FilterArgs(filter, "ORDER");

            ViewUtils.navigate(FragmentKt.findNavController(this),
                    R.id.historyFragment, filterArgs);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle state) {
        super.onViewCreated(v, state);

        // Binds the layout views; the id of the first missing one is reported
        int missingId = R.id.btnFilter;
        ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(v, R.id.btnFilter);
        if (btnFilter != null) {
            missingId = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(v, R.id.notFound);
            if (notFound != null) {
                EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, R.id.refreshLayout);
                if (refreshLayout != null) {
                    // If rvOrder is missing, this block is left, missingId becomes R.id.rvOrder
                    // and the exception below names rvOrder.
                    RecyclerView rvOrder = (RecyclerView) ViewBindings.findChildViewById(v, R.id.rvOrder);
                    if (rvOrder != null) {
                        CoordinatorLayout root = (CoordinatorLayout) v;
                        // Built only after every required view was found, so the binding never
                        // holds a missing view.
                        binding = new PhotoListBinding(btnFilter, notFoundBinding, refreshLayout, rvOrder);

                        btnFilter.setOnClickListener(this);
                        // Fixed size lets RecyclerView skip relayout of the list itself when items
                        // change; this is valid only while the list's own size does not depend on
                        // its contents.
                        binding.listView.setHasFixedSize(true);
                        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        orderListAdapter = new OrderListAdapter(this);
                        binding.listView.setAdapter(orderListAdapter);

                        // A true value is first reset to false so the event is handled once, then
                        // the current filter is set again, which notifies the filter's observers.
                        // False and null are ignored. As reloadEvents is static, a true set while
                        // no view exists is still delivered when the next view's observer becomes
                        // active.
                        reloadEvents.observe(getViewLifecycleOwner(), reload -> { if (Boolean.TRUE.equals(reload)) { reloadEvents.setValue(false); getViewModel().filter.setValue(getViewModel().filter.getValue()); } });

                        // Observers are bound to the view lifecycle, not the fragment, so they are
                        // removed when the view is destroyed and a recreated view does not stack
                        // duplicate observers.
                        getViewModel().filtered.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 16));

                        // Listens under the ORDER key, the same one onClick passes in FilterArgs.
                        ViewUtils.getNavigationResult(this, "ORDER").observe(getViewLifecycleOwner(),
                                new DispatchObserver(this, 17));

                        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 6));
                        // Returning here skips the throw, which is reached only when a lookup
                        // failed.
                        return;
                    }
                    missingId = R.id.rvOrder;
                } else {
                    missingId = R.id.refreshLayout;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views while the fragment instance itself may
        // live on.
        binding = null;
    }

    /**
     * Static, so one value is shared by every OrdersFragment instance and any other code that sets
     * it; setValue must be called on the main thread.
     */
    public static MutableLiveData<Boolean> reloadEvents = new MutableLiveData<>();

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
