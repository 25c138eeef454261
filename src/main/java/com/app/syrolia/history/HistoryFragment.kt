/*
 * Shows six history lists as swipeable pages under a tab bar and keeps the chosen page in
 * HistoryViewModel. onViewCreated looks up the required child views, builds the binding and pager
 * adapter, and attaches the tabs to the pager. After a short delay it registers a page callback
 * and moves to the saved tab. The callback writes each selected page back to the view model.
 * onDestroyView unregisters that callback and then drops the binding.
 */
package com.app.syrolia.history

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.syrolia.ui.BaseFragment
import app.syrolia.ui.CallbackDispatcher
import com.app.syrolia.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.syrolia.ui.PagerFragmentAdapter
import com.app.syrolia.history.HistoryBinding as ListBinding
import app.history.deposit.DepositFragment
import ui.deposit.DepositListFragment
import app.exchangelist.ExchangeListFragment
import app.di.ViewUtils
import app.order.ui.OrdersFragment
import app.staking.ui.StakeHistoryFragment
import util.HexFormatter
import androidx.viewbinding.ViewBindings
import app.withdraw.ui.WithdrawListFragment

internal class HistoryFragment : BaseFragment(R.layout.fragment_history) {

    private val viewModel by viewModels<HistoryViewModel>()

    /**
     * Non-null only from onViewCreated until onDestroyView; the delayed block and onDestroyView
     * dereference it with !!.
     */
    private var binding : ListBinding? = null

    private lateinit var adapter : PagerFragmentAdapter

    /**
     * Assigned only inside the delayed block, so it can still be uninitialized when the view is
     * destroyed; onDestroyView checks isInitialized for that reason.
     */
    private lateinit var callback : ViewPager2.OnPageChangeCallback

    override fun onDestroyView( ) {
        // The callback is unregistered while binding is still set, because binding is cleared only
        // after super returns.
        if (::callback.isInitialized) binding!!.innerBinding.unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recolors the status bar to the background color on every resume, and only while the
        // fragment is attached to an activity.
        activity?.also { ViewUtils.setStatusBarColor(it, Color.parseColor("#" + HexFormatter.toHex(resources.getColor(R.color.colorBackground)))) }
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        // A required child view that is absent is reported by its resource name
        val missingView = { id : Int -> NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id)) }
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view , R.id.appbar) ?: throw missingView(R.id.appbar)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view , R.id.tabLayout) ?: throw missingView(R.id.tabLayout)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view , R.id.toolbar) ?: throw missingView(R.id.toolbar)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view , R.id.viewPager) ?: throw missingView(R.id.viewPager)
        // The root view must be a CoordinatorLayout, or this cast throws ClassCastException.
        val binding = ListBinding(view as CoordinatorLayout , appbar , tabLayout , toolbar , viewPager)
        this.binding = binding

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        adapter = PagerFragmentAdapter(this , listOf(
            DepositListFragment() ,
            WithdrawListFragment().apply { arguments = Bundle().apply { putString("ID" , this@HistoryFragment.viewModel.itemId) } } ,
            ExchangeListFragment() ,
            OrdersFragment() ,
            StakeHistoryFragment() ,
            DepositFragment()
        )
        )

        (binding.innerBinding.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Keeps one page on each side of the current one alive in the pager.
        binding.innerBinding.offscreenPageLimit = 1
        binding.innerBinding.adapter = adapter
        // CallbackDispatcher.onConfigureTab gives each of the six tabs its title.
        TabLayoutMediator( binding.bodyView , binding.innerBinding , CallbackDispatcher(this , 0) )
                .attach()

        // Shows the first tab at once; the saved tab is applied later, in the delayed block.
        binding.bodyView.selectTab( binding.bodyView.getTabAt( FIRST_PAGE ) , true )

        // The callback is registered only after the first-tab selection above. That selection
        // therefore cannot overwrite viewModel.tabIndex before setCurrentItem jumps, without
        // animation, to the saved page.
        ViewUtils.runDelayed(this , 1L) {
            callback = HistoryPageCallback(this)
            this.binding!!.innerBinding.registerOnPageChangeCallback(callback)
            this.binding!!.innerBinding.setCurrentItem(viewModel.tabIndex , false)
        }
    }

    companion object {
        const val FIRST_PAGE = 0
    }

    /** Keeps viewModel.tabIndex on the page shown, so the same tab comes back when the view is rebuilt. */
    private class HistoryPageCallback(private val fragment: HistoryFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            fragment.viewModel.tabIndex = position
        }
    }
}
