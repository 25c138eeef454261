/*
 * Shows the deposit history list and lets the user open a filter screen. The constructor wires a
 * lazily built GiftsViewModel scoped to this fragment through store, extras and factory producers
 * that share one Lazy owner. Once the view exists, onViewCreated binds the views, attaches
 * DepositListAdapter and observes both the view model's filtered list and the result stored under
 * the "DEPOSIT" key. Tapping the filter button sends the current filter to the filter screen under
 * that same key, and a swipe on the refresh layout is handed to RefreshDispatcher.
 */
package app.history.deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.history.gift.GiftsViewModel;

import app.binding.ItemListBinding;

import directions.FilterDirections;

import app.binding.EmptyStateBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listener.RefreshDispatcher;

import androidx.navigation.fragment.FragmentKt;

import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;

import app.di.ViewUtils;

public final class DepositFragment extends GiftsFragmentBase implements OnGiftActionListener, View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public DepositListAdapter depositListAdapter;
    public final ViewModelLazy viewModel;
    public ItemListBinding binding;

    public DepositFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(new OwnerStoreProvider(ownerProducer));
        // Nothing is created here; the view model is built or fetched from this fragment's own
        // store on the first getViewModel call, which needs the fragment to be attached.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(GiftsViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Id of the first child view that could not be found, reported in the exception below
        int missingId = R.id.btnFilter;
        // Views are looked up in the order filter button, empty state, refresh layout, list;
        // missingId is moved forward before a lookup or in the else branches, so it names the
        // first one that came back null.
        ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (btnFilter != null) {
            missingId = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFound != null) {
                EmptyStateBinding notFoundBinding = EmptyStateBinding.bind(notFound);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvGift);
                    if (rvGift != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ItemListBinding(btnFilter, notFoundBinding, refreshLayout, rvGift);
                        btnFilter.setOnClickListener(this);
                        // The RecyclerView is told its own size does not change with its content,
                        // and it lays rows out with a vertical linear layout.
                        binding.listView.setHasFixedSize(true);
                        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        depositListAdapter = new DepositListAdapter(this);
                        binding.listView.setAdapter(depositListAdapter);
                        GiftsViewModel viewModel = getViewModel();

                        // Both observers are bound to the view lifecycle, so they are removed when
                        // the view is destroyed and added again on the next onViewCreated.
                        viewModel.filtered.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 15));

                        // Uses the same "DEPOSIT" key that onClick passes to the filter screen.
                        ViewUtils.getResultLiveData(this, "DEPOSIT")
                                .observe(getViewLifecycleOwner(), new ResultDispatcher(this, 15));

                        binding.swipeRefresh.setOnRefreshListener(new RefreshDispatcher(this, 7));
                        return;
                    }
                    missingId = R.id.rvGift;
                } else {
                    missingId = R.id.refreshLayout;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final GiftsViewModel getViewModel() {
        // Forces the Lazy: the first call creates the view model or returns the one already held
        // in this fragment's store, and later calls reuse that instance.
        return (GiftsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onClick(final View view) {
        if (view != null) {
            // The filter button is the only view given this listener in onViewCreated.
            if (view.getId() == R.id.btnFilter) {
                Filter value = (Filter) getViewModel().filter.getValue();
                // Throws NullPointerException when the filter LiveData holds no value yet, so
                // opening the filter screen needs a filter to have been set.
                Intrinsics.checkNotNull(value);
                FilterDirections directions = new FilterDirections(value, "DEPOSIT");
                FragmentKt.findNavController(this).navigate(directions);
            }
        }
    }

    @Override
    public final void onGiftClick(@NonNull Gift item) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, since the fragment can outlive its view.
        binding = null;
    }

    /** Runs after a loaded gift list is committed to the adapter (ObserverDispatcher 15). */
    public final void onGiftsLoaded(app.api.Resource<?> response) {
        new app.syrolia.ui.UiAction(this, response, 4).run();
    }
}
