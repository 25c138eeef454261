/*
 * Shows a paged news list whose view model is scoped to this fragment. The first page is requested
 * when the view is built, and reaching the bottom of the list requests the next page. A loading
 * flag is set before each request and cleared whenever newsResult changes, so the scroll listener
 * cannot start another request until a result arrives. Selecting an item navigates from the home
 * destination to that item's screen.
 */
package app.belvenor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.belveNor.BelveNor;
import com.app.syrolia.belveNor.NewsAgencyViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.ScreenHeaderBinding;

import app.di.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.ActionHomeFragmentToBelveNorFragment;
import app.syrolia.ui.LiveDataObserver2;

import utils.NavigationUtils;

public final class BelveNorFragment2 extends AddCardComponent implements BelveNorListener {

    public static final int START_PAGE = 0;

    /**
     * Incremented before each scroll-triggered load, so after the initial "0" request the
     * following requests ask for "1", "2" and so on.
     */
    public int page = START_PAGE;
    /**
     * Holds the views found in onViewCreated. It is null from onDestroyView until the next
     * onViewCreated.
     */
    public ScreenHeaderBinding binding;

    /**
     * True while a page request waits for newsResult; it blocks further scroll-triggered requests.
     */
    private boolean loading;

    public final ViewModelLazy viewModel$delegate;

    public DashboardAdapter dashboardAdapter;

    public BelveNorFragment2() {
        // One Lazy owner is shared by the store, extras and factory providers. FragmentProvider
        // makes that owner this fragment, so the view model lives in the fragment's own
        // ViewModelStore.
        Lazy owner = LazyKt.lazy(new AgencyStoreOwnerProvider(new FragmentProvider(this)));

        // createViewModelLazy defers creation until getViewModel first calls getValue.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NewsAgencyViewModel.class),
                new AgencyViewModelStoreProvider(owner),
                new AgencyCreationExtrasProvider(owner),
                new AgencyFactoryProvider(this, owner)
        );
    }

    public final DashboardAdapter getDashboardAdapter() {
        DashboardAdapter adapter = dashboardAdapter;
        if (adapter != null) {
            return adapter;
        }
        // Reading the adapter before onViewCreated assigns it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
        throw null;
    }

    public final NewsAgencyViewModel getViewModel() {
        return (NewsAgencyViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception below names that exact view.
        int missingId = R.id.AgencyLoader;
        FrameLayout agencyLoader = (FrameLayout) ViewBindings.findChildViewById(view, R.id.AgencyLoader);
        if (agencyLoader != null) {
            missingId = R.id.rvDashboard;
            RecyclerView rvDashboard = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDashboard);
            if (rvDashboard != null) {
                missingId = R.id.shimmer_view_container;
                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                        R.id.shimmer_view_container);
                if (shimmerViewContainer != null) {
                    binding = new ScreenHeaderBinding((ConstraintLayout) view, agencyLoader, rvDashboard,
                            shimmerViewContainer);

                    // Load the next page once the list can no longer scroll down.
                    rvDashboard.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                            // At the bottom of the list onScrolled fires many times, and the
                            // loading check keeps all but the first from starting a request. The
                            // loader is shown and the page number advanced before the call is
                            // made.
                            if (!loading && !((RecyclerView) binding.rvDashboard).canScrollVertically(1)) {
                                loading = true;
                                ViewUtils.show((FrameLayout) binding.agencyLoader);
                                page += 1;
                                getViewModel().loadNews(String.valueOf(page));
                            }
                        }
                    });

                    ((RecyclerView) binding.rvDashboard).setHasFixedSize(true);
                    ((RecyclerView) binding.rvDashboard).setLayoutManager(new LinearLayoutManager(requireContext()));
                    dashboardAdapter = new DashboardAdapter(this);

                    getDashboardAdapter().notifyDataSetChanged();
                    ((RecyclerView) binding.rvDashboard).setAdapter(getDashboardAdapter());

                    // Set before the first request so that a scroll during the initial load does
                    // not also request page 1.
                    loading = true;
                    getViewModel().loadNews("0");

                    // Both observers are bound to the view lifecycle, so they stop receiving
                    // results after onDestroyView.
                    getViewModel().newsResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 3));
                    getViewModel().newsResult.observe(getViewLifecycleOwner(), new Observer<Object>() {
                        @Override
                        public void onChanged(Object result) {
                            // Any new result, whatever its content, re-enables scroll-triggered
                            // paging.
                            loading = false;
                        }
                    });
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onNewsSelected(BelveNor news) {
        // Builds the home-to-item action carrying the selected news item. It hands that action to
        // ViewUtils.navigate together with the navigation controller and R.id.homeFragment.
        ActionHomeFragmentToBelveNorFragment action = new ActionHomeFragmentToBelveNorFragment(news);
        ViewUtils.navigate(NavigationUtils.findNavController(this), R.id.homeFragment, action);
    }
}
