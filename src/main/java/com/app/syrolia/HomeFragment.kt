package com.app.syrolia

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.belvenor.BelveNorFragment2
import app.coin.fetch.CoinDashboardFragment
import app.coin.fetch.LoadCompleteListener
import app.di.ViewUtils
import app.navigation3.RecentCoinAdapter
import app.navigation3.RecentCoinListener
import app.syrolia.ui.ActionHomeToAuthStartArgs
import app.syrolia.ui.CallbackDispatcher
import app.syrolia.ui.HiltFragment
import app.syrolia.ui.HomeAppBarListener
import app.syrolia.ui.HomeFragmentObserver
import app.syrolia.ui.HomeLevelClickListener
import app.syrolia.ui.HomeNotificationClickListener
import app.syrolia.ui.HomeObserver
import app.syrolia.ui.HomeProfileObserver
import app.syrolia.ui.HomeRefreshAction
import app.syrolia.ui.HomeTask
import app.syrolia.ui.LiveDataObserver
import app.syrolia.ui.NewsAdapter
import app.syrolia.ui.OnNewsClickListener
import app.syrolia.ui.PagerFragmentAdapter
import app.syrolia.ui.RemoveDialogFragment
import app.syrolia.ui.HomeTabConfigurator
import app.syrolia.ui.SliderAdapter
import app.syrolia.ui.SliderListener
import com.app.syrolia.auth.Profile
import com.app.syrolia.databinding.FragmentHomeBinding
import com.app.syrolia.databinding.HomeContentBinding
import com.app.syrolia.databinding.HomeHeaderBinding
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin
import com.google.android.material.tabs.TabLayoutMediator
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * The home tab's screen: the profile header (masked username, id, KYC state, level), points and
 * the unread-notification badge, the slider, the news ticker, the news agency list, the support button, a drawer
 * (identity verification, bank cards, club, settings, support, logout) and, for a new user, a
 * short tour of the screen. Most of the work is done by the observers and listeners in
 * app.syrolia.ui, which read this fragment's views and state.
 */
class HomeFragment : HiltFragment(R.layout.fragment_home), SliderListener, OnNewsClickListener, LoadCompleteListener,
    RecentCoinListener {
    @JvmField
    var binding: FragmentHomeBinding? = null
    val content: HomeContentBinding get() = binding!!.content
    lateinit var headerBinding: HomeHeaderBinding
    val homeViewModel by viewModels<HomeViewModel>()
    @JvmField
    val mainViewModelLazy = activityViewModels<MainViewModel>()
    /** The profile of the last successful load; null before it and for a guest. */
    @JvmField
    var profile: Profile? = null
    /** Adapter of the slider, set once the slides have loaded. */
    @JvmField
    var pendingDialog: SliderAdapter? = null
    /** Adapter of the news ticker, set once the news has loaded. */
    @JvmField
    var pendingHolder: NewsAdapter? = null
    /** Adapter of the recent coins, when the screen shows them. */
    @JvmField
    var coinAdapter: RecyclerView.Adapter<*>? = null
    lateinit var fancySequence: FancyShowCaseQueue
    /** The last step of the tour, about the wallet tab; leaving it scrolls back to the top. */
    lateinit var walletFancyView: FancyShowCaseView
    /** Copies the text given (the user id) and says so. */
    @JvmField
    var copyReferralPart: ((Activity, String?) -> Unit)? = { _, text ->
        ViewUtils.copyToClipboard(this, text)
        ViewUtils.showToast(this, getString(R.string.information_copy))
    }
    /** Keeps the auto-advancing slide index in step with the slide the user swiped to. */
    @JvmField
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (homeViewModel.slideIndex.value != position) homeViewModel.slideIndex.value = position
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        headerBinding = content.header

        content.btnMenu.setOnClickListener { binding!!.drawer.openDrawer(GravityCompat.START) }
        val drawerHeader = binding!!.navView.getHeaderView(0)
        drawerHeader.findViewById<View>(R.id.btnCloseDrawer)!!.setOnClickListener(HomeLevelClickListener(this, 0))
        drawerHeader.findViewById<TextView>(R.id.txtDrawerLevel)!!.setOnClickListener(HomeLevelClickListener(this, 1))
        binding!!.navView.setNavigationItemSelectedListener { onDrawerItemSelected(it) }
        content.appBar.addOnOffsetChangedListener(HomeAppBarListener(this))
        content.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 0))
        content.counter.root.setOnClickListener(HomeNotificationClickListener(this, 0))
        content.containerSupport.setOnClickListener { openLink(SUPPORT_URL) }
        updateUserState()
        setUpMarketTabs()
        setUpRecentCoins()
        // the news agency list sits on this screen, whose destination its items navigate from
        if (childFragmentManager.findFragmentById(R.id.newsAgency) == null) {
            childFragmentManager.beginTransaction().replace(R.id.newsAgency, BelveNorFragment2()).commit()
        }

        homeViewModel.profileLiveData.observe(viewLifecycleOwner, HomeProfileObserver(this, 0))
        homeViewModel.slidersLiveData.observe(viewLifecycleOwner, HomeProfileObserver(this, 1))
        homeViewModel.slideIndex.observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))
        homeViewModel.newsLiveData.observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))
        homeViewModel.tickCounter.observe(viewLifecycleOwner, HomeObserver(this, 0))
        homeViewModel.notificationLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        homeViewModel.logoutLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 1))

        if (G.showNewUserGuide) view.post { if (binding != null) startTour() }
    }

    override fun onDestroyView() {
        content.sliderPager.unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
        binding = null
    }

    fun getContentBinding(): HomeContentBinding = content

    fun getViewModel(): HomeViewModel = homeViewModel

    fun isDrawerOpen(): Boolean = binding?.drawer?.isDrawerOpen(GravityCompat.START) == true

    fun closeDrawer() {
        binding?.drawer?.closeDrawer(GravityCompat.START)
    }

    /** Shows what depends on the user being signed in: the logout item and the support button. */
    fun updateUserState() {
        val b = binding ?: return
        b.navView.menu.findItem(R.id.logout).isVisible = !G.isGuest
        content.containerSupport.visibility = if (G.supportVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs [block] for a signed-in user whose identity is verified. A guest is sent to login; a
     * user who has not verified yet is told to.
     */
    fun permissionGranted(block: () -> Any?) {
        when {
            G.isGuest -> (requireActivity() as MainActivity).openLoginForResult()
            G.kycState.isNullOrEmpty() || G.kycState == "0" || G.kycState == "NOT_VERIFIED" ->
                (requireActivity() as MainActivity).showNeedKycDialog()
            else -> block()
        }
    }

    /** Navigates by [directions] when the current screen offers that action. */
    fun navigateSafe(directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    /**
     * Opens identity verification at the profile's step, with the reason of a refusal, as the
     * toman deposit's verification link does (from the flags the home's profile load kept in G).
     */
    fun navigateToProfileStep() {
        val step = when {
            G.kycStatus == "PENDING" -> "COMPLETE"
            G.mobileVerified -> "PROFILE"
            else -> "MOBILE"
        }
        navigateSafe(ActionHomeToAuthStartArgs(step, G.kycMessage))
    }

    /**
     * The username with its middle hidden: an e-mail keeps its first letter and domain, a mobile
     * number its first four and last three digits.
     */
    fun maskUsername(username: String): String? {
        val at = username.indexOf('@')
        return when {
            at > 0 -> username.first() + "*".repeat(at - 1) + username.substring(at)
            username.length > 7 -> username.take(4) + "*".repeat(username.length - 7) + username.takeLast(3)
            else -> username
        }
    }

    /**
     * The last step of a pull to refresh (CallbackDispatcher kind 0, after it has started the
     * reloads of the prices, the profile, the news and the slides, whose observers stop the
     * spinner): the views that follow the user state.
     */
    fun refreshContent() {
        updateUserState()
    }

    /** Ends the tour: back to the top of the screen, and the tour is not shown again. */
    fun scrollToTopAndLog() {
        content.scrollView.smoothScrollTo(0, 0)
        content.appBar.setExpanded(true)
        homeViewModel.updateDisplayNewUserGuid(false)
    }

    override fun onSliderClick(slider: Slider) {
        openLink(slider.url)
    }

    override fun onNewsClick(news: News) {
        openLink(news.url)
    }

    private fun openLink(url: String?) {
        if (!url.isNullOrEmpty()) ViewUtils.openLink(this, url)
    }

    private fun onDrawerItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        when (item.itemId) {
            R.id.auth -> ViewUtils.runDelayed(this, DRAWER_CLOSE_DELAY, HomeRefreshAction(this))
            R.id.logout -> homeViewModel.logout()
            // Support is open to everyone, guests and unverified users too.
            R.id.supportFragment -> NavigationUI.onNavDestinationSelected(item, findNavController())
            else -> permissionGranted { NavigationUI.onNavDestinationSelected(item, findNavController()) }
        }
        return false
    }

    /** The market movers (hot, gainers, losers, newest, market cap), one tab each. */
    private fun setUpMarketTabs() {
        content.pagerX.adapter = PagerFragmentAdapter(this, COIN_TYPES.map { CoinDashboardFragment.Companion.newInstance(it, this) })
        TabLayoutMediator(content.tabLayout, content.pagerX, HomeTabConfigurator(this)).attach()
    }

    /** The coins the user picked last; the remove button asks before clearing them. */
    private fun setUpRecentCoins() {
        val adapter = RecentCoinAdapter(this)
        coinAdapter = adapter
        content.rvRecent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        content.rvRecent.adapter = adapter
        homeViewModel.coinDao.getRecentCoins().observe(viewLifecycleOwner) { coins ->
            adapter.submitList(coins)
            content.recentContainer.visibility = if (coins.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        content.btnRemoveRecent.setOnClickListener {
            RemoveDialogFragment().apply { home = HomeTabConfigurator(this@HomeFragment) }
                .show(childFragmentManager, "RemoveRecent")
        }
    }

    /** A recent coin opens the exchange tab with that coin. */
    override fun onRecentCoinSelected(recentCoin: RecentCoin) {
        (requireActivity() as MainActivity).openExchangeWithCoin(
            Coin(recentCoin.symbol, recentCoin.name, recentCoin.period, recentCoin.chart, recentCoin.popular)
        )
    }

    /** The tour of the screen: the profile, the notifications, the markets, then the wallet tab. */
    private fun startTour() {
        val activity = requireActivity()
        fun step(focus: View, text: Int): FancyShowCaseView {
            lateinit var stepView: FancyShowCaseView
            stepView = FancyShowCaseView.Builder(activity)
                .focusOn(focus)
                .closeOnTouch(false)
                .customView(R.layout.home_tour_step) { custom ->
                    custom.findViewById<TextView>(R.id.txtTour)!!.setText(text)
                    custom.findViewById<View>(R.id.btnTourSkip)!!.setOnClickListener(HomeNotificationClickListener(this, 1))
                    custom.findViewById<View>(R.id.btnTourNext)!!.setOnClickListener {
                        if (stepView == walletFancyView) scrollToTopAndLog()
                        if (stepView == notificationsStep) content.scrollView.post(HomeTask(this, 1))
                        stepView.hide()
                    }
                }
                .build()
            return stepView
        }
        notificationsStep = step(content.counter.root, R.string.tour_notifications)
        walletFancyView = step(activity.findViewById<View>(R.id.wallet_navigation) ?: content.pagerX, R.string.tour_wallet)
        fancySequence = FancyShowCaseQueue()
            .add(step(headerBinding.root, R.string.tour_profile))
            .add(notificationsStep!!)
            .add(step(content.pagerX, R.string.tour_markets))
            .add(walletFancyView)
        fancySequence.show()
    }

    /** The tour step shown before the markets one; leaving it scrolls down to the markets. */
    private var notificationsStep: FancyShowCaseView? = null

    companion object {
        const val ZERO = 0
        const val initMarker = 0
        private const val SUPPORT_URL = "https://exchange.example/support"
        private const val CHANNEL_ID = "110"
        private const val DRAWER_CLOSE_DELAY = 250L
        /** The COIN_TYPE of each market tab, in HomeTabConfigurator's order. */
        private val COIN_TYPES = listOf("HOT_COIN", "GAINER_COIN", "LOSER_COIN", "NEW_COIN", "CAP_COIN")

        /** Posts each unread notification as a system notification on the account channel. */
        @JvmStatic
        fun showNotifications(fragment: HomeFragment, response: NotificationResponse) {
            val context = fragment.context ?: return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            response.notifications.filter { it.seen == "0" }.forEach {
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(fragment.getString(R.string.home_notifications))
                    .setContentText(it.message)
                    .setAutoCancel(true)
                    .build()
                manager.notify(it.id.hashCode(), notification)
            }
        }
    }
}
