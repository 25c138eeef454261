/*
 * Hosts the market browser. It binds a coordinator layout by hand, fills a ViewPager2 with three
 * MarketDepthFragment pages and links a TabLayout to the pager. Every change in the search box is
 * forwarded to the activity-scoped TradeMarketsViewModel. Tab selections go to a
 * TradeTabSelectedListener built with the parcelable "items" argument. The companion's static
 * listener is the one a page calls when a pair is picked, so it must be assigned before any
 * selection.
 */
package app.trade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.CoordinatorBinding
import app.syrolia.ui.FragmentListAdapter2
import app.di.ViewUtils
import com.app.syrolia.R
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class TradeMarketsFragment : MarketsFragmentBase(), SearchView.OnQueryTextListener {

    companion object {
        lateinit var setOnPairClickListener: MarketSelectListener
    }
    @JvmField var binding: CoordinatorBinding? = null

    val viewModel : TradeMarketsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout by hand; the first missing view aborts with its resource name
        var id = R.id.appbar
        val appbar = ViewUtils.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            val coordinator = view as CoordinatorLayout
            id = R.id.searchView
            val searchView = ViewUtils.findChildViewById(view, R.id.searchView) as SearchView?
            if (searchView != null) {
                id = R.id.tabLayout
                val tabLayout = ViewUtils.findChildViewById(view, R.id.tabLayout) as TabLayout?
                if (tabLayout != null) {
                    id = R.id.toolbar
                    val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as TextView?
                    if (toolbar != null) {
                        id = R.id.viewPager
                        val viewPager = ViewUtils.findChildViewById(view, R.id.viewPager) as ViewPager2?
                        if (viewPager != null) {
                            // Later code reads the pager, tabs and search view back through
                            // toolbarView, thirdTextView and secondTextView with casts, so those
                            // fields must hold those views or the casts throw.
                            binding = CoordinatorBinding(coordinator, appbar, coordinator, searchView, tabLayout, toolbar, viewPager, 2)
                            // This is null when there are no arguments or no "items" entry, and it
                            // goes to the tab listener unchanged.
                            val depthList = arguments?.getParcelableArrayList<Depth>("items")
                            // Three separate pages share one model, so they show the same items,
                            // and each casts its parentFragment to this class.
                            val pagerAdapter = FragmentListAdapter2(childFragmentManager, listOf<Fragment>(MarketDepthFragment(), MarketDepthFragment(), MarketDepthFragment()), lifecycle)
                            // The pager's first child is its internal RecyclerView, and its
                            // overscroll glow is turned off.
                            binding!!.let {
                                ((it.toolbarView as ViewPager2).getChildAt(0) as RecyclerView).setOverScrollMode(View.OVER_SCROLL_NEVER)
                                Handler(Looper.getMainLooper()).postDelayed({ }, 1L)
                                (it.toolbarView as ViewPager2).adapter = pagerAdapter
                                val tabMediator = TabLayoutMediator(it.thirdTextView as TabLayout, it.toolbarView as ViewPager2) { _, _ ->
                                }
                                // attach() runs after the adapter is set, because
                                // TabLayoutMediator throws if the pager has no adapter; the empty
                                // configure block leaves tab text unset.
                                tabMediator.attach()
                                (it.thirdTextView as TabLayout).addOnTabSelectedListener(TradeTabSelectedListener(
                                    this,
                                    depthList
                                ))
                                (it.secondTextView as SearchView).setOnQueryTextListener(this)
                            }
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Writes straight into the shared searchFlow, which MarketDepthFragment resets to an empty
        // string after a pair is chosen; returning false keeps SearchView's default handling.
        viewModel.searchFlow.value = newText
        return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
