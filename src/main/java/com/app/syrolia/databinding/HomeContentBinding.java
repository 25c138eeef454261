/*
 * Binds the views of the home_content layout to typed fields, either by inflating the layout
 * through inflate or by wrapping an already inflated root through bind. bind looks up each
 * required child by id in a fixed order and throws on the first one absent. It hands the counter
 * and header subtrees to HomeCounterBinding.bind and HomeHeaderBinding.bind, so their children are
 * reached through nested bindings. The finished object holds only references into the view tree it
 * was built from, and callers work on views through its public fields.
 */
package com.app.syrolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.syrolia.R;
import com.app.syrolia.util.VerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the home content (layout home_content); swipeRefresh is the root.
 */
public final class HomeContentBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh: bind passes the one cast root for both, so getRoot() and
     * swipeRefresh always refer to a single view.
     */
    private final VerticalSwipeRefreshLayout rootView;
    public final VerticalSwipeRefreshLayout swipeRefresh;
    public final AppBarLayout appBar;
    public final ImageView btnMenu;
    public final TextView btnRemoveRecent;
    public final LinearLayout containerSupport;
    /**
     * Nested bindings whose roots are the child views with ids counter and header, passed in
     * directly by bind rather than newly inflated.
     */
    public final HomeCounterBinding counter;
    public final HomeHeaderBinding header;
    public final ImageView imgSpeaker;
    public final ViewPager2 newsPager;
    public final ViewPager2 pagerX;
    public final LinearLayout recentContainer;
    public final RecyclerView rvRecent;
    public final NestedScrollView scrollView;
    public final ViewPager2 sliderPager;
    public final TabLayout tabLayout;
    public final TextView txtBenefits;
    public final TextView txtPoint;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private HomeContentBinding(VerticalSwipeRefreshLayout rootView, VerticalSwipeRefreshLayout swipeRefresh, AppBarLayout appBar, ImageView btnMenu, TextView btnRemoveRecent, LinearLayout containerSupport, HomeCounterBinding counter, HomeHeaderBinding header, ImageView imgSpeaker, ViewPager2 newsPager, ViewPager2 pagerX, LinearLayout recentContainer, RecyclerView rvRecent, NestedScrollView scrollView, ViewPager2 sliderPager, TabLayout tabLayout, TextView txtBenefits, TextView txtPoint) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBar;
        this.btnMenu = btnMenu;
        this.btnRemoveRecent = btnRemoveRecent;
        this.containerSupport = containerSupport;
        this.counter = counter;
        this.header = header;
        this.imgSpeaker = imgSpeaker;
        this.newsPager = newsPager;
        this.pagerX = pagerX;
        this.recentContainer = recentContainer;
        this.rvRecent = rvRecent;
        this.scrollView = scrollView;
        this.sliderPager = sliderPager;
        this.tabLayout = tabLayout;
        this.txtBenefits = txtBenefits;
        this.txtPoint = txtPoint;
    }

    @Override
    public VerticalSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false and added by hand because
     * LayoutInflater.inflate returns the parent, not the new layout root, when it attaches, and
     * bind needs the layout root. parent must be non-null when attachToParent is true, since
     * addView is called on it; with false it only supplies layout parameters.
     */
    public static HomeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeContentBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first one missing.
        int id;
        // Lookups run in this fixed order, so when several views are absent only the earliest one
        // in this sequence is reported.
        id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.btnMenu;
        ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
        if (btnMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.btnRemoveRecent;
        TextView btnRemoveRecent = ViewBindings.findChildViewById(rootView, id);
        if (btnRemoveRecent == null) {
            return missing(rootView, id);
        }
        id = R.id.containerSupport;
        LinearLayout containerSupport = ViewBindings.findChildViewById(rootView, id);
        if (containerSupport == null) {
            return missing(rootView, id);
        }
        id = R.id.counter;
        View counterView = ViewBindings.findChildViewById(rootView, id);
        if (counterView == null) {
            return missing(rootView, id);
        }
        // HomeCounterBinding.bind runs before header is looked up, so a missing txtCount inside
        // counter throws first even if header is also absent; it also casts counterView to
        // FrameLayout, failing with ClassCastException for another root type.
        HomeCounterBinding counter = HomeCounterBinding.bind(counterView);
        id = R.id.header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            return missing(rootView, id);
        }
        // HomeHeaderBinding.bind checks its own five children and casts headerView to
        // ConstraintLayout, so a fault inside the header layout surfaces here, after all earlier
        // lookups have passed.
        HomeHeaderBinding header = HomeHeaderBinding.bind(headerView);
        id = R.id.imgSpeaker;
        ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
        if (imgSpeaker == null) {
            return missing(rootView, id);
        }
        id = R.id.newsPager;
        ViewPager2 newsPager = ViewBindings.findChildViewById(rootView, id);
        if (newsPager == null) {
            return missing(rootView, id);
        }
        id = R.id.pagerX;
        ViewPager2 pagerX = ViewBindings.findChildViewById(rootView, id);
        if (pagerX == null) {
            return missing(rootView, id);
        }
        id = R.id.recentContainer;
        LinearLayout recentContainer = ViewBindings.findChildViewById(rootView, id);
        if (recentContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.rvRecent;
        RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
        if (rvRecent == null) {
            return missing(rootView, id);
        }
        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            return missing(rootView, id);
        }
        id = R.id.sliderPager;
        ViewPager2 sliderPager = ViewBindings.findChildViewById(rootView, id);
        if (sliderPager == null) {
            return missing(rootView, id);
        }
        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.txtBenefits;
        TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
        if (txtBenefits == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPoint;
        TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
        if (txtPoint == null) {
            return missing(rootView, id);
        }
        // The root is cast to VerticalSwipeRefreshLayout only after every lookup succeeds, so a
        // wrong root type appears as ClassCastException rather than as a missing-view error.
        return new HomeContentBinding((VerticalSwipeRefreshLayout) rootView, (VerticalSwipeRefreshLayout) rootView, appBar, btnMenu, btnRemoveRecent, containerSupport, counter, header, imgSpeaker, newsPager, pagerX, recentContainer, rvRecent, scrollView, sliderPager, tabLayout, txtBenefits, txtPoint);
    }

    /**
     * Always throws and never returns; the return type only lets each call site end bind with
     * return missing(...). getResourceName yields the full name of the form package:id/entry, and
     * throws Resources.NotFoundException instead if the id is not a known resource.
     */
    private static HomeContentBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
