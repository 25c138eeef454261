/*
 * Hosts four pages with matching tabs over a LiveViewModel taken from the host activity's store,
 * so the model and its timers outlive this fragment's view. When the view is created it binds the
 * views, starts three repeating tasks on timers kept in the view model, and wires the pager,
 * adapter and tabs. Each resume recolours the status bar and launches InitMarketsAction on the IO
 * dispatcher. onDestroyView undoes the view-time work by stopping and dropping the timers and
 * clearing both search texts, so the next onViewCreated starts fresh.
 */
package com.app.syrolia.live;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.syrolia.ui.FragmentListAdapter2;

import androidx.viewbinding.ViewBindings;

import app.binding.ListBinding;

import callbacks.TabConfigurationAdapter;

import coins.CapCoinsTask;
import app.live.GlobalCoinsFragment;
import coins.FavoritesTask;
import coins.InitMarketsAction;
import coins.MarketsTask;

import com.app.syrolia.R;
import com.app.syrolia.live.global.LiveViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.favorite.FavoriteFragment;

import util.HexFormatter;

import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Timer;

import market.MarketTabsFragment;

import tabs.TabSelectionListener;

import app.di.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.zone.ZonesFragment;

public final class LivePriceFragment extends Fragment {

    public static final int DEFAULT_PAGE;

    public ListBinding binding;
    /**
     * Resolves the LiveViewModel on first use from the activity's store, factory and extras
     * through the three provider lambdas, then returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelLazy;

    public final LiveViewModel getViewModel() {
        return (LiveViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId is set before each lookup so the exception below names the first view that was
        // not found.
        int missingId = R.id.appbar;
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBar != null) {
            final CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.tabLayout;
            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager;
                final ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (pager != null) {
                    // The coordinator root is passed twice; later casts treat innerBinding as the
                    // pager and footerView as the tab layout.
                    this.binding = new ListBinding(root, appBar, root, tabLayout, pager);
                    // each timer refreshes its data every five minutes
                    final LiveViewModel favoritesModel = this.getViewModel();
                    // A timer is created only if absent, because onDestroyView nulls it after
                    // cancelling; a cancelled java.util.Timer throws IllegalStateException on
                    // schedule, so reusing it would fail.
                    if (favoritesModel.favoritesTimer == null) {
                        favoritesModel.favoritesTimer = new Timer();
                    }
                    final Timer favoritesTimer = favoritesModel.favoritesTimer;
                    if (favoritesTimer != null) {
                        // A delay of 0 runs the first task at once, on the timer's own background
                        // thread rather than the main thread.
                        favoritesTimer.schedule(new FavoritesTask(favoritesModel), 0L, 300000L);
                    }
                    final LiveViewModel capCoinsModel = this.getViewModel();
                    if (capCoinsModel.capCoinsTimer == null) {
                        capCoinsModel.capCoinsTimer = new Timer();
                    }
                    final Timer capCoinsTimer = capCoinsModel.capCoinsTimer;
                    if (capCoinsTimer != null) {
                        capCoinsTimer.schedule(new CapCoinsTask(capCoinsModel), 0L, 300000L);
                    }
                    final LiveViewModel marketsModel = this.getViewModel();
                    if (marketsModel.marketsTimer == null) {
                        marketsModel.marketsTimer = new Timer();
                    }
                    final Timer marketsTimer = marketsModel.marketsTimer;
                    if (marketsTimer != null) {
                        marketsTimer.schedule(new MarketsTask(marketsModel), 0L, 300000L);
                    }
                    final ListBinding pagerBinding = this.binding;
                    ((ViewPager2) pagerBinding.innerBinding).setOffscreenPageLimit(4);
                    // The order of this list fixes each tab's position: 0 favorites, 1 market
                    // tabs, 2 global coins, 3 zones.
                    final List fragments = CollectionsKt.listOf(new Fragment[]{new FavoriteFragment(), new MarketTabsFragment(), new GlobalCoinsFragment(), new ZonesFragment()});
                    final FragmentManager childFragmentManager = this.getChildFragmentManager();
                    final Lifecycle lifecycle = this.getLifecycle();
                    final FragmentListAdapter2 fragmentAdapter = new FragmentListAdapter2(childFragmentManager, fragments, lifecycle);
                    final ListBinding adapterBinding = this.binding;
                    ((ViewPager2) adapterBinding.innerBinding).setAdapter(fragmentAdapter);
                    final ListBinding tabBinding = this.binding;
                    final TabLayout tabs = (TabLayout) tabBinding.footerView;
                    final ListBinding mediatorBinding = this.binding;
                    final ViewPager2 viewPager = (ViewPager2) mediatorBinding.innerBinding;
                    (new TabLayoutMediator(tabs, viewPager, new TabConfigurationAdapter(this, 8))).attach();
                    final ListBinding listenerBinding = this.binding;
                    ((TabLayout) listenerBinding.footerView).addOnTabSelectedListener(new TabSelectionListener());
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        final FragmentActivity activity;
        if ((activity = this.getActivity()) != null) {
            // The background colour is turned into a hex string, prefixed with '#' and parsed back
            // by Color.parseColor, which throws IllegalArgumentException if the string is in a
            // form it does not accept.
            ViewUtils.setStatusBarColor(activity, Color.parseColor('#' + HexFormatter.toHex(this.getResources().getColor(R.color.colorBackground))));
        }
        final LiveViewModel viewModel = this.getViewModel();
        // Runs on every resume; the job belongs to the view model's scope, so it keeps running
        // after this fragment pauses and ends only when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitMarketsAction(viewModel, null));
    }

    @Override
    public void onDestroyView() {
        // This cleanup runs before super.onDestroyView and before binding is cleared. Each timer
        // is cancelled so no further task runs, purged to drop the cancelled tasks from its queue,
        // then nulled.
        final LiveViewModel capCoinsModel = this.getViewModel();
        final Timer capCoinsTimer = capCoinsModel.capCoinsTimer;
        if (capCoinsTimer != null) {
            capCoinsTimer.cancel();
        }
        final Timer capCoinsTimerToPurge = capCoinsModel.capCoinsTimer;
        if (capCoinsTimerToPurge != null) {
            capCoinsTimerToPurge.purge();
        }
        capCoinsModel.capCoinsTimer = null;
        // Search texts are reset to empty so a re-created view does not start filtered by the last
        // query.
        this.getViewModel().favoritesSearchText.setValue("");
        final LiveViewModel favoritesModel = this.getViewModel();
        final Timer favoritesTimer = favoritesModel.favoritesTimer;
        if (favoritesTimer != null) {
            favoritesTimer.cancel();
        }
        final Timer favoritesTimerToPurge = favoritesModel.favoritesTimer;
        if (favoritesTimerToPurge != null) {
            favoritesTimerToPurge.purge();
        }
        favoritesModel.favoritesTimer = null;
        final LiveViewModel marketsModel = this.getViewModel();
        final Timer marketsTimer = marketsModel.marketsTimer;
        if (marketsTimer != null) {
            marketsTimer.cancel();
        }
        final Timer marketsTimerToPurge = marketsModel.marketsTimer;
        if (marketsTimerToPurge != null) {
            marketsTimerToPurge.purge();
        }
        marketsModel.marketsTimer = null;
        this.getViewModel().marketSearchText.setValue("");
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int orientation = newConfig.orientation;
        final int currentItem;
        // Values 2 and 1 are Configuration.ORIENTATION_LANDSCAPE and ORIENTATION_PORTRAIT; binding
        // must be set here, so this relies on the view existing.
        if (orientation == 2 || orientation == 1) {
            // move one page back, then return to the current page
            final int previousItem = (currentItem = ((ViewPager2) this.binding.innerBinding).getCurrentItem()) - 1;
            final int firstItem = 0;
            // For example, page 3 jumps to 2 and then back to 3, while pages 0 and 1 both go to 0
            // first, so page 0 sets the same item twice. Neither jump animates.
            final int targetItem = previousItem <= 0 ? firstItem : previousItem;
            final ListBinding currentBinding;
            ((ViewPager2) (currentBinding = this.binding).innerBinding).setCurrentItem(targetItem, false);
            final ListBinding restoreBinding = this.binding;
            ((ViewPager2) restoreBinding.innerBinding).setCurrentItem(currentItem, false);
        }

    }

    public LivePriceFragment() {
        super(R.layout.fragment_live_price);
        // The Fragment(int) constructor makes the fragment inflate fragment_live_price itself, so
        // no onCreateView override is needed.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    static {
        DEFAULT_PAGE = 0;
    }
}
