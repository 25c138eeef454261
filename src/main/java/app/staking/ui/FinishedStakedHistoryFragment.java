/*
 * Shows the finished staking history in a RecyclerView. onViewCreated locates the required views,
 * builds a NoteListBinding and wires the filter button, adapter, pull-to-refresh and LiveData
 * observers; onDestroyView drops the binding. The FinishedStakedHistoryViewModel is created lazily
 * through a ViewModelLazy whose store, creation extras and factory all come from this fragment by
 * way of the nested getter classes. Tapping a row navigates to a details screen with the item.
 * Tapping the filter button opens a filter screen with the current filter and the key
 * "FinishedSTAKE", and results are observed back under that same key.
 */
package app.staking.ui;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoteListBinding;
import app.syrolia.ui.ViewModelStoreHelper;
import app.di.ViewUtils;
import app.directions.FilterNavAction;
import app.staking.nav.StakedDetailsAction;
import util.HexFormatter;
import app.binding.EmptyStateBinding;
import callbacks.FilterFragmentRef;
import app.navigation2.LiveDataObserver;
import strings.StringBuilders;
import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.FinishedStakedHistoryViewModel;
import com.app.syrolia.staking.StakedItem;

public final class FinishedStakedHistoryFragment extends FinishedStakeHistoryBaseFragment implements StakedItemSelectionListener, View.OnClickListener {
    public static final int DEFAULT_TAB = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; code running outside that window
     * finds null here.
     */
    public NoteListBinding binding;
    public FinishedStakedHistoryAdapter adapter;
    /**
     * Built in the constructor; the view model itself is not created until getViewModel first
     * reads this.
     */
    public final ViewModelLazy viewModelDelegate;

    @Override
    public final void onStakedItemSelected(StakedItem item) {
        // The navigation action carries the selected item to the details destination, and a debug
        // log entry follows the navigation.
        StakedDetailsAction action = new StakedDetailsAction(item);
        ViewUtils.findNavController(this).navigate(action);
        Log.d("DEVLOG", "openDetailsPageFinished");
    }

    @Override
    public final void onClick(View v) {
        // A null view maps to -1, which is View.NO_ID and never equals R.id.btnFilter, so the
        // branch is skipped.
        int id = v != null ? v.getId() : -1;
        if (id == R.id.btnFilter) {
            Filter filter = (Filter) getViewModel().filter.getValue();
            // The current filter, which is null if none was ever set, is sent with the result key
            // "FinishedSTAKE", the same key onViewCreated observes for the returned result.
            FilterNavAction action = new FilterNavAction(filter, "FinishedSTAKE");
            ViewUtils.navigate(ViewUtils.findNavController(this), R.id.historyFragment, action);
        }
    }

    public final FinishedStakedHistoryViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, and later
        // calls return the same cached instance.
        return (FinishedStakedHistoryViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The background color int is turned into hex text, prefixed with '#' and parsed back
            // by Color.parseColor, which accepts only #RRGGBB or #AARRGGBB, so the hex text must
            // be six or eight digits. A null activity, as when the fragment is detached, skips
            // this step.
            ViewUtils.setStatusBarColor(activity,
                    Color.parseColor(StringBuilders.of('#').append(HexFormatter.toHex(getResources().getColor(R.color.colorBackground)))
                    .toString()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId tracks the view being looked up so the exception below names the first missing
        // one; the refresh layout and list ids are assigned only after their own lookups fail.
        int missingId = R.id.btnFilter;
        ImageView filterButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (filterButton != null) {
            missingId = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFoundView != null) {
                // The empty-state view is wrapped by EmptyStateBinding.bind so its own children
                // can be reached through that binding.
                EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFinishedStakedHistoryListAdapter);
                    if (recyclerView != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        this.binding = new NoteListBinding(filterButton, notFound, refreshLayout, recyclerView);
                        filterButton.setOnClickListener(this);
                        // setHasFixedSize tells RecyclerView that adapter changes do not alter the
                        // list's own size, so it can skip some layout passes.
                        this.binding.listView.setHasFixedSize(true);
                        RecyclerView listView = this.binding.listView;
                        requireContext();
                        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        this.adapter = new FinishedStakedHistoryAdapter(this);
                        // This fragment is passed to the adapter as its
                        // StakedItemSelectionListener.
                        this.binding.listView.setAdapter(this.adapter);

                        // The observers use the view lifecycle owner, so updates stop at
                        // onDestroyView and never reach the cleared binding.
                        getViewModel().filteredHistory.observe(
                                getViewLifecycleOwner(),
                                new LiveDataObserver(this, 3)
                        );

                        // Results posted under "FinishedSTAKE" and under "NeedToRefresh" each get
                        // their own FinishedHistoryObserver for this fragment, built with a
                        // different second argument.
                        ViewUtils.getResultLiveData(this, "FinishedSTAKE")
                                .observe(getViewLifecycleOwner(), new FinishedHistoryObserver(this, 0));
                        ViewUtils.getResultLiveData(this, "NeedToRefresh").observe(getViewLifecycleOwner(), new FinishedHistoryObserver(this, 1));

                        // Pull-to-refresh is handled by a FilterFragmentRef built with this
                        // fragment.
                        this.binding.swipeRefresh.setOnRefreshListener(new FilterFragmentRef(this, 10));
                        return;
                    }
                    missingId = R.id.rvFinishedStakedHistoryListAdapter;
                } else {
                    missingId = R.id.refreshLayout;
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view tree while the fragment instance itself lives
        // on, for example on the back stack.
        this.binding = null;
    }

    public FinishedStakedHistoryFragment() {
        // The owner producer returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore rather than the activity's.
        OwnerFragmentGetter ownerProducer = new OwnerFragmentGetter(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be resolved from a
        // single thread.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerProducer));
        // createViewModelLazy receives the view model class plus three producers for the store,
        // the extras and the factory, and none of them runs until the view model is first
        // requested.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FinishedStakedHistoryViewModel.class),
                new ViewModelStoreGetter(ownerDelegate),
                new DefaultCreationExtrasGetter(ownerDelegate),
                new ViewModelFactoryGetter(this, ownerDelegate)
        );
    }

    /**
     * Returns the fragment given at construction; the constructor uses it as the owner producer.
     */
    public static final class OwnerFragmentGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerFragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Invokes the wrapped producer and casts its result to ViewModelStoreOwner; a result of any
     * other type throws ClassCastException.
     */
    public static final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreOwnerGetter(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Supplies the store of the lazily resolved owner through ViewModelStoreHelper.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy ownerDelegate;

        public ViewModelStoreGetter(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        @Override
        public final Object invoke() {
            return ViewModelStoreHelper.getViewModelStore(this.ownerDelegate, "owner.viewModelStore");
        }
    }

    /**
     * Uses the owner's default creation extras when the owner provides default-factory support.
     * Otherwise, or when those extras are null, it returns CreationExtras.Empty, so the result is
     * never null.
     */
    public static final class DefaultCreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy ownerDelegate;

        public DefaultCreationExtrasGetter(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class ViewModelFactoryGetter extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerDelegate;

        public ViewModelFactoryGetter(Fragment fragment, Lazy ownerDelegate) {
            super(0);
            this.fragment = fragment;
            this.ownerDelegate = ownerDelegate;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            // The owner's default factory is preferred, and this fragment's own default factory is
            // the fallback when the owner has none or returns null. In this file the owner is this
            // same fragment, so both paths reach the same factory.
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    }
}
