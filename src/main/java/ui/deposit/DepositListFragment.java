/*
 * Fragment that lists deposits, lets the user open a filter screen, and opens a details screen for
 * a chosen row. It obtains its view model lazily, with itself as the owner, through the producer
 * lambdas built in the constructor. onViewCreated binds the views, attaches DepositListAdapter,
 * and observes the view model's filtered results and a "DEPOSIT" navigation result, all tied to
 * the view's lifecycle. The filter button sends the current filterState to the filter screen, and
 * a row click navigates to deposit details. The view binding lives only from onViewCreated to
 * onDestroyView.
 */
package ui.deposit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.PhotoListBinding;
import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.DispatchObserver;
import app.syrolia.ui.ResultDispatcher;
import app.di.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import util.HexFormatter;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.deosit.DepositListViewModel;
import com.app.syrolia.history.filter.Filter;

import kotlin.Lazy;

import app.binding.EmptyStateBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import androidx.navigation.fragment.FragmentKt;

import strings.StringBuilders;

import ui.history.ActionToDepositDetails;
import ui.history.ActionToFilter;

import androidx.viewbinding.ViewBindings;

public final class DepositListFragment extends DepositBaseFragment implements DepositActionListener, View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; code that dereferences it must run
     * inside that window.
     */
    public PhotoListBinding binding;
    /**
     * Created fresh in every onViewCreated, so each new view gets a new adapter.
     */
    public DepositListAdapter depositListAdapter;
    public final ViewModelLazy viewModel$delegate;

    public DepositListFragment() {
        // The owner chain returns this fragment, cast to ViewModelStoreOwner, and is cached by a
        // lazy. Sharing that one lazy across the store, extras and factory producers scopes the
        // view model to this fragment.
        OwnerFragmentProducer ownerFragmentProducer = new OwnerFragmentProducer(this);
        Lazy owner = LazyKt.lazy(new ParentOwnerProducer(ownerFragmentProducer));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DepositListViewModel.class), new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner), new ViewModelFactoryProducer(this, owner));
    }

    public final DepositListViewModel getViewModel() {
        // The first call resolves the owner and obtains the view model; later calls return the
        // instance cached by ViewModelLazy.
        return (DepositListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        // A null view gives a null id, so the click is ignored.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        int i = R.id.btnFilter;
        if (num != null && num.intValue() == i) {
            Object value = getViewModel().filterState.getValue();
            // filterState must already hold a filter when the button is pressed; otherwise
            // checkNotNull throws.
            Intrinsics.checkNotNull(value);
            Filter filter = (Filter) value;
            // The filter screen receives the current filter and the "DEPOSIT" key. That key
            // matches the result LiveData observed in onViewCreated, which carries the answer
            // back.
            ViewUtils.navigate(FragmentKt.findNavController(this), R.id.historyFragment, new ActionToFilter(filter, "DEPOSIT"));
        }
    }

    @Override
    public final void onDepositSelected(Deposit deposit) {
        FragmentKt.findNavController(this).navigate(new ActionToDepositDetails(deposit));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to destroyed views; the next onViewCreated builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The colour resource is converted to a '#'-prefixed hex string and parsed back before
            // it is applied to the status bar.
            ViewUtils.setStatusBarColor(activity, Color.parseColor(StringBuilders.withPrefix('#').append(HexFormatter.toHexString(getResources().getColor(R.color.colorBackground))).toString()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i tracks the id currently being looked up, so the exception names the view that is
        // missing. For example, a missing refreshLayout leaves i set to R.id.refreshLayout when
        // control reaches the throw.
        int i = R.id.btnFilter;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (imageView != null) {
            i = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFoundView != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(notFoundView);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (swipeRefreshLayout != null) {
                    RecyclerView rvDeposit = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDeposit);
                    if (rvDeposit != null) {
                        CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                        this.binding = new PhotoListBinding(imageView, emptyStateBinding, swipeRefreshLayout, rvDeposit);
                        imageView.setOnClickListener(this);
                        PhotoListBinding photoListBinding = this.binding;
                        Intrinsics.checkNotNull(photoListBinding);
                        // Tells RecyclerView that content changes do not resize the list itself,
                        // so it can skip relayout of the list view.
                        photoListBinding.listView.setHasFixedSize(true);
                        PhotoListBinding photoListBinding2 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding2);
                        photoListBinding2.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        this.depositListAdapter = new DepositListAdapter(this);
                        PhotoListBinding photoListBinding3 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding3);
                        RecyclerView recyclerView = photoListBinding3.listView;
                        DepositListAdapter depositListAdapter2 = this.depositListAdapter;
                        if (depositListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("depositListAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(depositListAdapter2);
                        // Both observers are bound to the view lifecycle. They stop at
                        // onDestroyView and are not stacked when the view is recreated.
                        getViewModel().filteredResults.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 12));
                        ViewUtils.getResultLiveData(this, "DEPOSIT").observe(getViewLifecycleOwner(), new DispatchObserver(this, 13));
                        PhotoListBinding photoListBinding4 = this.binding;
                        Intrinsics.checkNotNull(photoListBinding4);
                        photoListBinding4.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 5));
                        return;
                    }
                    i = R.id.rvDeposit;
                } else {
                    i = R.id.refreshLayout;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
