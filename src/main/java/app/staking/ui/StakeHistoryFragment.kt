/*
 * Hosts the staking history screen, a tab bar over a ViewPager2 with the current stakes, finished
 * stakes and stake earnings pages. onCreateView inflates the layout, and onViewCreated binds its
 * views by hand, builds the pager and links it to the tabs. Only after a short delay is the
 * page-change callback registered and the tab held in the view model selected again.
 */
package app.staking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.syrolia.ui.CursorBlobDispatcher
import app.syrolia.ui.PagerFragmentAdapter
import app.databinding.StakeHistoryBinding
import app.di.ViewUtils
import com.app.syrolia.R
import com.app.syrolia.staking.StakeHistoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StakeHistoryFragment : StakeHistoryBaseFragment() {
    companion object {
        @JvmField
        val INITIAL_PAGE: Int = 0

        /** The fragment's history view model, for the page-change callback (Java). */
        @JvmStatic
        fun getStakeHistoryViewModel(fragment: StakeHistoryFragment): StakeHistoryViewModel = fragment.viewModel
    }

    private lateinit var binding: StakeHistoryBinding
    private lateinit var callback: ViewPager2.OnPageChangeCallback
    private lateinit var adapter: PagerFragmentAdapter
    private val viewModel: StakeHistoryViewModel by viewModels()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Holds the ID of the view being looked up, so the exception at the end names the first
        // view that is missing.
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
            if (tabLayout != null) {
                id = R.id.viewPager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                if (viewPager != null) {
                    // The root view must be a CoordinatorLayout, or this cast throws.
                    val binding = StakeHistoryBinding(view as CoordinatorLayout, appbar, tabLayout, viewPager)
                    this.binding = binding
                    // The list order sets the tab indices: 0 is current stakes, 1 finished stakes
                    // and 2 earnings.
                    val fragments = listOf(
                        CurrentStakedHistoryFragment(),
                        FinishedStakedHistoryFragment(),
                        StakeEarnsFragment()
                    )
                    adapter = PagerFragmentAdapter(this, fragments)
                    (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode = 2
                    val viewPager2 = binding.viewPager
                    // With INITIAL_PAGE at 0 this keeps one page on each side of the visible page.
                    viewPager2.setOffscreenPageLimit(INITIAL_PAGE + 1)
                    viewPager2.adapter = adapter
                    TabLayoutMediator(binding.tabLayout, binding.viewPager, CursorBlobDispatcher.SELECTOR_0).attach()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(INITIAL_PAGE), true)
                    // Restore the previously selected page once the pager is laid out
                    ViewUtils.runAfterDelay(this, 1L) {
                        callback = HistoryPageChangeListener(this)
                        // The callback is registered before setCurrentItem, so the jump that
                        // restores the page is also reported to it.
                        binding.viewPager.registerOnPageChangeCallback(callback)
                        // A null selectedTab falls back to INITIAL_PAGE, which is page 0.
                        viewModel.selectedTab?.let { selectedTab ->
                            binding.viewPager.setCurrentItem(
                                selectedTab,
                                false
                            )
                        } ?: binding.viewPager.setCurrentItem(INITIAL_PAGE, false)
                    }
                    return
                }
            }
        }
        // Reached only when one of the three views is missing from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is not attached to the parent here, because the fragment manager adds the
        // returned view.
        return inflater.inflate(
            R.layout.fragment_stake_history,
            viewGroup,
            false
        )
    }
}
