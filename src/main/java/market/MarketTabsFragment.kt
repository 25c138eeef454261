package market

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.exchangelist.ExchangeScreenListener
import app.syrolia.ui.FragmentListAdapter2
import com.app.syrolia.R
import com.app.syrolia.live.global.LiveViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The markets page of the live tab: two tabs, toman and USDT (ExchangeScreenListener titles
 * them), each a MarketFragment. The selected tab sets the activity-scoped LiveViewModel's quote,
 * so the markets list shows that quote's markets.
 */
class MarketTabsFragment : Fragment(R.layout.fragment_market_tabs) {

    companion object {
        const val DEFAULT_TAB = 0
    }

    val viewModel: LiveViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.requireViewById<TabLayout>(R.id.tabLayout)
        val viewPager = view.requireViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = FragmentListAdapter2(childFragmentManager, listOf<Fragment>(MarketFragment(), MarketFragment()), lifecycle)
        TabLayoutMediator(tabLayout, viewPager, ExchangeScreenListener(this, 2)).attach()
        val quoteOfTab = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab 0 lists the toman markets, tab 1 the USDT markets.
                viewModel.quoteCurrency = if (position == 0) "TMN" else "USDT"
            }
        }
        viewPager.registerOnPageChangeCallback(quoteOfTab)
        viewPager.setCurrentItem(DEFAULT_TAB, false)
        // The shown tab sets the quote from the start, also where an earlier view left the other.
        quoteOfTab.onPageSelected(viewPager.currentItem)
    }
}
