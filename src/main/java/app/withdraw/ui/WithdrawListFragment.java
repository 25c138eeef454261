/*
 * Screen that lists withdraws from WithdrawListViewModel. The constructor sets up a lazy view
 * model whose store, creation extras and factory all come from one shared owner lazy that resolves
 * to this fragment. onViewCreated binds the filter button, empty state, swipe refresh and recycler
 * by hand. It installs WithdrawListAdapter with this fragment as its selection listener and starts
 * observers tied to the view lifecycle. Selecting a withdraw opens its details, the filter button
 * opens the filter screen with the current Filter, and binding lives only between onViewCreated
 * and onDestroyView.
 */
package app.withdraw.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ItemListBinding;

import app.binding.EmptyStateBinding;

import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.LiveDataObserver2;

import app.helpers.BindingHelpers;

import app.history.directions.FilterAction;
import app.history.directions.WithdrawDetailsAction;

import app.exchangelist.ExchangeScreenListener;

import app.ktx.KtxExtensions;

import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;
import com.app.syrolia.withdraw.Withdraw;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WithdrawListFragment extends HiltWithdrawListBase implements OnWithdrawSelectedListener, View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Resolved on the first getViewModel call, after which the same WithdrawListViewModel instance
     * is returned.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Null before onViewCreated and after onDestroyView; each reread below passes through
     * checkNotNull, which throws if the view is gone.
     */
    public ItemListBinding binding;
    public WithdrawListAdapter adapter;
    public String withdrawId;

    public WithdrawListFragment() {
        // One lazy shared by the three producers, so store, extras and factory are read from the
        // same owner, which ParentFragmentProducer makes this fragment.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProducer(new ParentFragmentProducer(this)));
        viewModel$delegate = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawListViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy), new ViewModelFactoryProducer(this, ownerLazy));
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Bundle args = getArguments();
        // Null when the fragment has no arguments or no "ID" entry.
        withdrawId = args != null ? args.getString("ID") : null;
    }

    @Override
    public void onViewCreated( View view, Bundle savedState ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);

        // Holds the id currently being looked up, so the exception at the end names the first view
        // missing from the layout. For example, a layout without refreshLayout reports that id.
        int missingViewId = R.id.btnFilter;

        ImageView btnFilter = (ImageView) BindingHelpers.findChildView(view, R.id.btnFilter);
        if (btnFilter != null) {
            missingViewId = R.id.notFound;
            View nFoundView = BindingHelpers.findChildView(view, R.id.notFound);
            if (nFoundView != null) {
                EmptyStateBinding nFound = EmptyStateBinding.bind(nFoundView);
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) BindingHelpers.findChildView(view, R.id.refreshLayout);

                if (swipeRefresh != null) {
                    RecyclerView listView = (RecyclerView) BindingHelpers.findChildView(view, R.id.rvWithdraw);
                    if (listView != null) {
                        // The root view must be a CoordinatorLayout; any other root throws
                        // ClassCastException here.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ItemListBinding(btnFilter, nFound, swipeRefresh, listView);
                        btnFilter.setOnClickListener(this);
                        ItemListBinding current = binding;
                        Intrinsics.checkNotNull(current);

                        current.listView.setHasFixedSize(true);
                        current = binding;
                        Intrinsics.checkNotNull(current);
                        RecyclerView layoutTarget = current.listView;
                        requireContext();
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached.
                        layoutTarget.setLayoutManager(new LinearLayoutManager(requireContext()));
                        adapter = new WithdrawListAdapter((OnWithdrawSelectedListener)this);
                        current = binding;
                        Intrinsics.checkNotNull(current);

                        RecyclerView adapterTarget = current.listView;

                        WithdrawListAdapter listAdapter = adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("withdrawListAdapter");
                        }

                        adapterTarget.setAdapter(listAdapter);

                        // Observers use the view lifecycle owner, so they stop when the view is
                        // destroyed and are added again on the next onViewCreated without piling
                        // up.
                        getViewModel().withdraws.observe(getViewLifecycleOwner(), new DispatchObserver(this,(int) 18));

                        // Reads the navigation result stored under "WITHDRAW", the same key passed
                        // to FilterAction in onClick.
                        ViewUtils.getNavigationResult(this, "WITHDRAW").observe(getViewLifecycleOwner(), new LiveDataObserver2(WithdrawListFragment.this, (int) 21));

                        current = binding;
                        Intrinsics.checkNotNull(current);

                        current.swipeRefresh.setOnRefreshListener(new ExchangeScreenListener(this, 1));
                        return;
                    }
                    missingViewId = R.id.rvWithdraw;
                } else {
                    missingViewId = R.id.refreshLayout;
                }
            }
        }

        // Reached only when a required view is absent, so onViewCreated never returns with binding
        // unset.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw (new NullPointerException("Missing required view with ID: " + missingId));
    }

    @Override
    public void onWithdrawSelected(Withdraw withdraw) {
        WithdrawDetailsAction action = new WithdrawDetailsAction(withdraw);
        NavController navController = KtxExtensions.findNavController(this);
        ViewUtils.navigate(navController, R.id.historyFragment, action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the fragment instance does not keep the destroyed view
        // hierarchy alive.
        binding = null;
    }

    public final WithdrawListViewModel getViewModel() {
        return (WithdrawListViewModel)viewModel$delegate.getValue();
    }

    public final void onClick( View view ) {
        Integer id = view != null ? view.getId() : null;
        // Only the filter button is handled; a null view or any other id does nothing.
        if (id != null && id == R.id.btnFilter) {
            Object filterObj = getViewModel().filter.getValue();

            // The filter LiveData must hold a value before the button is used, or this throws
            // NullPointerException.
            Intrinsics.checkNotNull(filterObj);
            FilterAction filterAction = new FilterAction((Filter)filterObj, "WITHDRAW");
            NavController nav = KtxExtensions.findNavController(this);
            ViewUtils.navigate(nav, R.id.historyFragment, filterAction);
        }
    }
}
