/*
 * Shows favorite markets in a sortable list backed by a LiveViewModel scoped to the host activity.
 * onViewCreated binds the layout by hand, resets the sort to percent descending, and wires the
 * sort buttons, pull-to-refresh, app bar offset and two view-model observers. onResume then starts
 * a refresh coroutine on the IO dispatcher. Row events come back through MarketListener and either
 * open a screen on MainActivity or ask the view model to toggle the favorite. The binding exists
 * only between onViewCreated and onDestroyView, so every handler that reads it depends on the view
 * still being there.
 */
package app.favorite;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentFavoriteBinding;
import app.syrolia.ui.CallbackDispatcher;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;
import app.di.ViewUtils;
import app.live.RefreshLiveBlock;
import app.binding.EmptyStateBinding;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavoriteFragment extends BaseFavoriteFragment implements View.OnClickListener, MarketListener, AppBarLayout.OnOffsetChangedListener {
    // Read by the dispatchers before they use the fragment (class initialisation only).
    public static final int CLASS_INIT = 0;
    public FragmentFavoriteBinding binding;
    /**
     * Assigned in onViewCreated; read through getFavoriteAdapter, which throws while it is still
     * unset.
     */
    public FavoriteAdapter favoriteAdapter;
    // view model shared with the host activity
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LiveViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Pull-to-refresh stays enabled only while the app bar is fully expanded at offset 0; any
     * collapse, such as offset -40, disables the refresh gesture.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        FragmentFavoriteBinding fragmentFavoriteBinding = this.binding;
        Intrinsics.checkNotNull(fragmentFavoriteBinding);
        ((SwipeRefreshLayout) fragmentFavoriteBinding.swipeRefresh).setEnabled(offset == 0);
    }

    @Override
    public final void onClick(View view) {
        SortMode sortMode;
        // The direction flips on every click before the button is identified, and a null current
        // value becomes ASC. Example: with DESC, a tap on btnPrice gives ASC with mode PRICE, and
        // a second tap gives DESC.
        getViewModel().getSortType().setValue(getViewModel().getSortType().getValue() == SortType.ASC ? SortType.DESC : SortType.ASC);
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        boolean z10 = true;
        // num stays null for a null view, and the checks below treat null as no match.
        if (num == null || num.intValue() != R.id.btnSymbol) {
            z10 = false;
        }
        if (z10) {
            sortMode = SortMode.NAME;
        } else if (num == null || num.intValue() != R.id.btnPrice) {
            // btnPercent sets its mode and returns at once; any other id leaves the mode
            // unchanged, so only the direction flip above applies.
            if (num != null && num.intValue() == R.id.btnPercent) {
                getViewModel().getSortMode().setValue(SortMode.PERCENT);
                return;
            }
            return;
        } else {
            sortMode = SortMode.PRICE;
        }
        getViewModel().getSortMode().setValue(sortMode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LiveViewModel model = getViewModel();
        // Runs in the view model's scope on the IO dispatcher, so the refresh belongs to the
        // activity-scoped view model rather than to this fragment. A new refresh is launched on
        // every resume.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshLiveBlock(model, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i10 names the view being looked up, so the exception at the end reports the first
        // missing child, for example R.id.containerSorts if only that one is absent.
        int i10 = R.id.appbarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appBarLayout != null) {
            i10 = R.id.btnPercent;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPercent);
            if (materialButton != null) {
                i10 = R.id.btnPrice;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPrice);
                if (materialButton2 != null) {
                    i10 = R.id.btnSymbol;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSymbol);
                    if (materialButton3 != null) {
                        i10 = R.id.containerSorts;
                        // containerSorts and coordinatorLayout are only checked for presence;
                        // neither is passed into the binding.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerSorts);
                        if (constraintLayout != null) {
                            i10 = R.id.coordinatorLayout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
                            if (coordinatorLayout != null) {
                                i10 = R.id.notFound;
                                View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
                                if (notFoundView != null) {
                                    EmptyStateBinding bind = EmptyStateBinding.bind(notFoundView);
                                    // The root view is itself the SwipeRefreshLayout and fills
                                    // both the root and swipeRefresh slots of the binding.
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                    i10 = R.id.rvFavorite;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFavorite);
                                    if (recyclerView != null) {
                                        this.binding = new FragmentFavoriteBinding(swipeRefreshLayout, appBarLayout, materialButton, materialButton2, materialButton3, bind, swipeRefreshLayout, recyclerView);
                                        // The view model outlives this view, so these two calls
                                        // replace whatever sort it held with percent descending
                                        // each time a view is created.
                                        getViewModel().getSortMode().setValue(SortMode.PERCENT);
                                        getViewModel().getSortType().setValue(SortType.DESC);
                                        FragmentFavoriteBinding fragmentFavoriteBinding = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding);
                                        ((RecyclerView) fragmentFavoriteBinding.rvFavorite).setLayoutManager(new LinearLayoutManager(requireContext()));
                                        // The fragment is the adapter's MarketListener, so row and
                                        // star clicks come back to onMarketClicked and
                                        // onFavoriteToggled.
                                        this.favoriteAdapter = new FavoriteAdapter(this);
                                        FragmentFavoriteBinding fragmentFavoriteBinding2 = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding2);
                                        ((RecyclerView) fragmentFavoriteBinding2.rvFavorite).setAdapter(getFavoriteAdapter());
                                        FragmentFavoriteBinding fragmentFavoriteBinding3 = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding3);
                                        ((MaterialButton) fragmentFavoriteBinding3.btnPercent).setOnClickListener(this);
                                        materialButton2.setOnClickListener(this);
                                        FragmentFavoriteBinding fragmentFavoriteBinding4 = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding4);
                                        ((MaterialButton) fragmentFavoriteBinding4.btnSymbol).setOnClickListener(this);
                                        FragmentFavoriteBinding fragmentFavoriteBinding5 = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding5);
                                        ((AppBarLayout) fragmentFavoriteBinding5.appBarLayout).addOnOffsetChangedListener(this);
                                        FragmentFavoriteBinding fragmentFavoriteBinding6 = this.binding;
                                        Intrinsics.checkNotNull(fragmentFavoriteBinding6);
                                        ((SwipeRefreshLayout) fragmentFavoriteBinding6.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, 8));
                                        // Both observers are tied to the view lifecycle owner.
                                        // They are removed at onDestroyView and added again with
                                        // each new view, instead of piling up for the fragment's
                                        // longer lifetime.
                                        getViewModel().getFavoriteResult().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 19));
                                        getViewModel().getFavorites().observe(getViewLifecycleOwner(), new ResultDispatcher(this, 18));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i10 into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onMarketClicked(Market market) {
        // GBL markets open the exchange screen with a Coin whose first value is the pair up to the
        // first underscore, so base_quote gives base. Every other type opens the live market
        // screen with the Market itself. Both branches cast the host to MainActivity.
        if (Intrinsics.areEqual(market.getType(), "GBL")) {
            ((MainActivity) requireActivity()).openExchangeWithCoin(new Coin(market.getPair().split("_", -1)[0], market.getSymbol(), market.getPeriod(), null, false));
        } else {
            ((MainActivity) requireActivity()).openLiveMarket(market);
        }
    }

    public final FavoriteAdapter getFavoriteAdapter() {
        FavoriteAdapter favoriteAdapter2 = this.favoriteAdapter;
        if (favoriteAdapter2 != null) {
            return favoriteAdapter2;
        }
        // Raises the error a Kotlin lateinit property gives when read before onViewCreated assigns
        // it; the throw null is never reached because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("favoriteAdapter");
        throw null;
    }

    public final LiveViewModel getViewModel() {
        // Each call goes through the lazy delegate; the first call fetches or creates the view
        // model in the activity's store.
        return (LiveViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onFavoriteToggled(Market market, boolean favorite) {
        // The market's pair is the key the view model uses for the toggle.
        getViewModel().toggleFavorite(market.getPair(), true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Callbacks that reach onOffsetChanged after this throw.
        this.binding = null;
    }
}
