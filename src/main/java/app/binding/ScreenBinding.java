/*
 * Holds the views of two large screens in one class. The first constructor covers a layout with a
 * pie chart, groups and a search view. The second covers one with a pager, shimmer placeholders,
 * an edit field and a Lottie animation. Shared fields are typed View or ViewGroup where the
 * layouts put different widgets in the same slot, so their runtime type depends on the
 * constructor. The non-final fields give second names to views already held elsewhere. Each set of
 * them is filled by only one constructor and stays null under the other.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

public final class ScreenBinding {
    public final AppBarLayout appBar;
    /**
     * A Barrier in the first layout and a Button in the second.
     */
    public final View barrier;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView statusText;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelSix;
    public final TextView labelTwo;
    public final TextView subtitleText;
    /**
     * A Group in the first layout and a FrameLayout in the second.
     */
    public final View groupTwo;
    public final TextView valueText;
    /**
     * A Group in the first layout and an ImageView in the second.
     */
    public final View groupOne;
    public final ImageView iconOne;
    public final EmptyStateBinding innerBinding;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView listView;
    /**
     * A plain View in the first layout and a Button in the second.
     */
    public final View headerView;
    /**
     * A ConstraintLayout in the first layout and a LottieAnimationView in the second.
     */
    public final View bottomLayout;
    public final TextView titleText;
    public final ImageView iconTwo;
    /**
     * A RecyclerView in the first layout and a NestedScrollView in the second.
     */
    public final ViewGroup searchContainer;
    public final ConstraintLayout contentLayout;
    /**
     * The SearchView in the first layout and the second NestedScrollView in the second.
     */
    public final ViewGroup resultContainer;
    /**
     * A TextView in the first layout and a ShimmerFrameLayout in the second.
     */
    public final View emptyView;
    /**
     * The PieChart in the first layout and a Button in the second, so a cast to PieChart holds
     * only for the first constructor.
     */
    public final View pieChart;
    /**
     * A plain View in the first layout and the second ShimmerFrameLayout in the second.
     */
    public final View loadingView;
    public final ImageView iconFive;
    /**
     * A plain View in the first layout and the ViewPager2 in the second.
     */
    public final View errorView;
    public final ImageView iconFour;
    public final ImageView iconThree;
    /**
     * A LinearLayout in the first layout and the EditText in the second.
     */
    public final View footerLayout;
    /** The wallet's currency buttons (btnBalanceTMN, btnBalanceUSDT) under SwitchObserver's names; null in the other layout. */
    public TextView tmnButton;
    /**
     * Shares its TextView with subtitleText, just as tmnButton shares titleText.
     */
    public TextView usdtButton;

    /**
     * Pie-chart layout. The two SwipeRefreshLayouts go to refreshLayout and swipeRefresh, and the
     * two RecyclerViews go to listView and searchContainer, so argument order alone decides which
     * widget ends up under which name.
     */
    public ScreenBinding(
            SwipeRefreshLayout swipeRefreshLayout,
            View view,
            AppBarLayout appBarLayout,
            Barrier barrier,
            TextView textView,
            TextView textView2,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            TextView textView3,
            PieChart pieChart,
            ConstraintLayout constraintLayout,
            Group group,
            Group group2,
            LinearLayout linearLayout,
            TextView textView4,
            EmptyStateBinding emptyStateBinding,
            SwipeRefreshLayout swipeRefreshLayout2,
            ConstraintLayout constraintLayout2,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            SearchView searchView,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            View view2,
            View view3
    ) {
        this.refreshLayout = swipeRefreshLayout;
        this.headerView = view;
        this.appBar = appBarLayout;
        this.barrier = barrier;
        this.titleText = textView;
        this.subtitleText = textView2;
        // These are the same TextView instances as titleText and subtitleText, so text set through
        // either name shows in one widget.
        this.tmnButton = textView;
        this.usdtButton = textView2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.statusText = textView3;
        this.pieChart = pieChart;
        this.contentLayout = constraintLayout;
        this.groupOne = group;
        this.groupTwo = group2;
        this.footerLayout = linearLayout;
        this.valueText = textView4;
        this.innerBinding = emptyStateBinding;
        this.swipeRefresh = swipeRefreshLayout2;
        this.bottomLayout = constraintLayout2;
        this.listView = recyclerView;
        this.searchContainer = recyclerView2;
        this.resultContainer = searchView;
        this.labelOne = textView5;
        this.labelTwo = textView6;
        this.labelThree = textView7;
        this.labelFour = textView8;
        this.labelFive = textView9;
        this.labelSix = textView10;
        this.emptyView = textView11;
        this.loadingView = view2;
        this.errorView = view3;
    }

    /**
     * Pager layout, with an order unlike the first constructor. For example, the second argument
     * is the title TextView rather than the header view, and the three Buttons go to headerView,
     * barrier and pieChart.
     */
    public ScreenBinding(
            SwipeRefreshLayout swipeRefreshLayout,
            TextView textView,
            AppBarLayout appBarLayout,
            Button button,
            Button button2,
            ImageView imageView,
            Button button3,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            FrameLayout frameLayout,
            ImageView imageView5,
            ImageView imageView6,
            ConstraintLayout constraintLayout,
            TextView textView5,
            EditText editText,
            TextView textView6,
            LottieAnimationView lottieAnimationView,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            NestedScrollView nestedScrollView,
            EmptyStateBinding emptyStateBinding2,
            TextView textView10,
            SwipeRefreshLayout swipeRefreshLayout2,
            RecyclerView recyclerView,
            NestedScrollView nestedScrollView2,
            ShimmerFrameLayout shimmerFrameLayout,
            ShimmerFrameLayout shimmerFrameLayout2,
            ViewPager2 viewPager2
    ) {
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = textView;
        this.appBar = appBarLayout;
        this.headerView = button;
        this.barrier = button2;
        this.iconOne = imageView;
        this.pieChart = button3;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.valueText = textView4;
        this.groupTwo = frameLayout;
        this.iconFive = imageView5;
        this.groupOne = imageView6;
        this.contentLayout = constraintLayout;
        this.labelOne = textView5;
        this.footerLayout = editText;
        this.labelTwo = textView6;
        this.bottomLayout = lottieAnimationView;
        this.labelThree = textView7;
        this.labelFour = textView8;
        this.labelFive = textView9;
        this.searchContainer = nestedScrollView;
        this.innerBinding = emptyStateBinding2;
        this.labelSix = textView10;
        this.swipeRefresh = swipeRefreshLayout2;
        this.listView = recyclerView;
        this.resultContainer = nestedScrollView2;
        this.emptyView = shimmerFrameLayout;
        this.loadingView = shimmerFrameLayout2;
        this.errorView = viewPager2;
        // Each alias points to an instance already stored above. For example, spendPager,
        // viewPager and errorView are one ViewPager2, and gainList and listView are one
        // RecyclerView.
        this.lotteryChanceEditor = editText;
        this.infoButton = imageView4;
        this.rootLayout = swipeRefreshLayout;
        this.spendPager = viewPager2;
        this.gainList = recyclerView;
        this.viewPager = viewPager2;
    }

    // fragment_club (ClubFragment) views under the names the club screen and its dispatchers use;
    // set only by the constructor above.
    /** lotteryChanceEditor, the EditText also held as footerLayout. */
    public EditText lotteryChanceEditor;
    /** btnInfo, also held as iconFour. */
    public ImageView infoButton;
    /** The root SwipeRefreshLayout (refreshLayout). */
    public SwipeRefreshLayout rootLayout;
    /** viewPagerSliderSpend, also held as errorView. */
    public ViewPager2 spendPager;
    /** rvGain, also held as listView. */
    public RecyclerView gainList;
    /** viewPagerSliderSpend under the name DispatchObserver 6 reads. */
    public ViewPager2 viewPager;
}
