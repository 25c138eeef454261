/*
 * Shows a bottom sheet with four swipeable pages, one TradeChartFragment per order type, tied to
 * tabs by TabLayoutMediator. The navigation argument chooses the tab that opens first, the close
 * button pops the back stack, and the view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.app.syrolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.databinding.FragmentOrdertypeHelpBinding
import com.app.syrolia.trade.OrderType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.trade.TradeChartFragment
import app.syrolia.ui.ConfigDispatcher
import app.syrolia.ui.OrderTypeHelpArgs
import app.syrolia.ui.PagerFragmentAdapter

class OrderTypeHelpFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Holds the navigation arguments rather than a view model; orderType.type picks the opening
     * tab.
     */
    private val viewModel by navArgs<OrderTypeHelpArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so each !! below holds only while the view
     * exists.
     */
    private var binding: FragmentOrdertypeHelpBinding? = null

    private lateinit var adapter: PagerFragmentAdapter

    private lateinit var callback: PageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrdertypeHelpBinding.bind(
            inflater.inflate(
                R.layout.fragment_ordertype_help,
                container, false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnClose.setOnClickListener(this)
        val datas: List<Fragment> = listOf(
            TradeChartFragment(OrderType.LIMIT.type),
            TradeChartFragment(OrderType.STOP_LIMIT.type),
            TradeChartFragment(OrderType.MARKET.type),
            TradeChartFragment(OrderType.OCO.type)
        )
        adapter = PagerFragmentAdapter(this, datas)
        // The pager's first child is cast to RecyclerView so that the overscroll glow can be
        // turned off when swiping past either end.
        val recyclerView: RecyclerView = binding!!.viewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With INITIAL_INDEX at 0 this is 1, so one page on each side of the current page stays
        // alive.
        binding!!.viewPager.offscreenPageLimit = OrderTypeHelpFragment.INITIAL_INDEX + 1
        binding!!.viewPager.adapter = adapter
        // Attached only after the adapter is set, because attach reads the pager's adapter.
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            ConfigDispatcher.SELECTOR_0
        ).attach()
        // Page order is limit 0, stoplimit 1, market 2, oco 3, as in the list above; any other
        // type leaves the first tab selected.
        when (viewModel.orderType.type) {
            "limit" -> {
                val tab1 =
                    binding!!.tabLayout.getTabAt(OrderTypeHelpFragment.INITIAL_INDEX)
                binding!!.tabLayout.selectTab(tab1, true)
            }

            "stoplimit" -> {
                val tab2 = binding!!.tabLayout.getTabAt(OrderTypeHelpFragment.INITIAL_INDEX + 1)
                binding!!.tabLayout.selectTab(tab2, true)
            }

            "market" -> {
                val tab3 = binding!!.tabLayout.getTabAt(OrderTypeHelpFragment.INITIAL_INDEX + 2)
                binding!!.tabLayout.selectTab(tab3, true)
            }

            "oco" -> {
                val tab4 = binding!!.tabLayout.getTabAt(OrderTypeHelpFragment.INITIAL_INDEX + 3)
                binding!!.tabLayout.selectTab(tab4, true)
            }
        }

        callback = PageChangeCallback()
        binding!!.viewPager.registerOnPageChangeCallback(callback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the sheet window's animation style; if there is no dialog or window, nothing is
        // set.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnClose -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view.
        binding = null
    }

    companion object {
        /**
         * Tab index of the limit page; the other order types follow at offsets 1 to 3.
         */
        const val INITIAL_INDEX = 0
    }

}
