/*
 * Hosts five tab screens in a ViewPager2 with swiping turned off, driven by a bottom navigation
 * bar, and routes cross-tab requests such as opening a market, a coin, login or an info sheet. A
 * tap on a tab goes to onNavigationItemSelected, which pops that tab's nav stack back to its start
 * screen and then sets the page. The page-change callback then checks the matching menu item.
 * onCreate stores the PIN launchers in companion fields, binds the layout and subscribes to the
 * view model's LiveData, which can open the lock screen or start alarm handling. A successful
 * login (request 121) and logout both end in restartActivity, which replaces this instance with a
 * fresh one.
 */
package com.app.syrolia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.o_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.syrolia.ui.FragmentListAdapter
import app.syrolia.ui.MainActivityObserver
import app.syrolia.ui.LiveDataObserver2
import app.syrolia.ui.MainActivityResultCallback
import app.syrolia.ui.MainBaseActivity
import app.syrolia.ui.alarmFilterCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.syrolia.ui.RankPageDialog
import prefs.PreferenceStore
import app.di.PrefDataStore
import app.di.currentNavFragment
import app.di.gone
import app.di.show
import app.di.showToast
import app.tabs.ExchangeHostFragment
import app.tabs.HomeHostFragment
import app.tabs.LiveHostFragment
import app.tabs.TradeHostFragment
import app.tabs.WalletNavFragment
import app.ui.DepositSheet
import app.ui.NoticeDao
import app.ui.SuccessBottomSheet
import app.ui.WarningSheet
import com.app.syrolia.alarm.Text
import com.app.syrolia.databinding.ActivityMainBinding
import com.app.syrolia.exchange.ExchangeFragment
import com.app.syrolia.live.LivePriceFragment
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.trade.TradeFragment
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.WalletFragment
import com.google.android.material.navigation.NavigationBarView
import com.example.pincode.LockActivity

class MainActivity : MainBaseActivity(), NavController.OnDestinationChangedListener, NavigationBarView.OnItemSelectedListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var adapter: FragmentListAdapter
    /**
     * The order fixes each tab's page index from 0 to 4, and onNavigationItemSelected casts
     * adapter.getFragmentAt(i) to a host type by that index. Reordering the list without changing
     * those casts makes them throw ClassCastException.
     */
    lateinit var fragments: List<Fragment>
    val viewModel by viewModels<MainViewModel>()
    /**
     * Set by openLiveMarket just before the trade page (index 2) is shown; this class only writes
     * it.
     */
    var selectedMarket: Market? = null
    /** The trade tab's chart page is loaded once per activity (TradeObserver3). */
    @JvmField var shouldLoadChart = true
    /**
     * Set by openExchangeWithCoin just before the exchange page (index 3) is shown; this class
     * only writes it.
     */
    var selectedCoin: Coin? = null
    var kycState: NoticeDao? = null
    /**
     * Starts true, and openLiveMarket sets it true again for each market it opens; nothing in this
     * class sets it false.
     */
    var pendingTabSwitch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme comes before setContentView, so the layout inflated below takes this theme's
        // attributes.
        setTheme(R.style.Theme_SyroLia)
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The support switch of the settings ("N" hides the support button) holds for each start.
        G.supportVisible = PreferenceStore(pref).getString("support", "Y") != "N"
        // Notification channels exist only from API 26, so older versions register nothing.
        // Creating a channel whose id already exists only updates its name and description, so
        // this can run on every create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Account"
            val descriptionText = "Notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("110", name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        // Each new instance of this activity replaces the launchers held in the companion fields.
        // On success the PIN setting is saved as enabled with the entered password, and true is
        // posted to pinStatus.
        pinSetLauncher = o_2.d(this,
            { password: String ->
                showToast("پین کد فعال شد")
                viewModel.savePinCodeSettings(true, password)
                pinStatus.postValue(true)
            },
            {  }
        )

        // On a successful check the PIN is switched off: the setting is saved as disabled with no
        // password, and false is posted to pinStatus.
        pinCheckLauncher = o_2.d(this,
            { _: String ->
                showToast("پین کد غیرفعال شد")
                viewModel.savePinCodeSettings(false, "")
                pinStatus.postValue(false)
            },
            {  }
        )
        binding = ActivityMainBinding.inflate(layoutInflater);
        setContentView(binding.root)

        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        viewModel.isLoading.observe(this, MainActivityObserver.INSTANCE)
        // true on a start before the intro has been seen (the counter is not 53): the PIN pad
        // is offered (unless a PIN is set already) and the intro opens; later starts ask for neither
        viewModel.pinEnabledLiveData.observe(this, Observer { isPinEnabled ->
            if (isPinEnabled && G.selectedNetwork.isNullOrEmpty()) {
                startForLockCreation()
            }
        })
        viewModel.pinEnabledLiveData.observe(this, LiveDataObserver2(this, 1))
        // LiveData hands its latest value to each new observer, so when the activity is recreated
        // the lock screen opens again for the last PIN emitted.
        viewModel.rememberPinLiveData.observe(this, Observer { pin ->
            startForLockVerification(pin)
        })

        // With swiping off, pages change only through setCurrentItem, and onPageSelected keeps the
        // bar in step with each change.
        binding.viewPager.isUserInputEnabled = false
        // Keeps up to two pages on each side of the current one created; on page 2, for example,
        // all five pages (0 to 4) stay alive.
        binding.viewPager.offscreenPageLimit = 2
        fragments = listOf(
            HomeHostFragment(),
            LiveHostFragment(),
            TradeHostFragment(),
            ExchangeHostFragment(),
            WalletNavFragment()
        )
        // A null tint list lets the menu icons keep their own drawable colors instead of the bar's
        // tint.
        binding.bottomNavigationView.itemIconTintList = null
        adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page position is used directly as the menu index, so page 3 checks the
                // fourth item; a menu with fewer items than pages would throw here.
                binding.bottomNavigationView.menu.getItem(position).isChecked = true
                // The index is kept only while G.isGuest is true; onResume restores the
                // checked tab from it under the same condition.
                if (G.isGuest) viewModel.selectedIndex = position
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }

        binding.bottomNavigationView.setOnItemSelectedListener(this)
        // With a reselect listener set, tapping the tab that is already selected no longer calls
        // onNavigationItemSelected, so its nav stack is not popped.
        binding.bottomNavigationView.setOnItemReselectedListener { }

        // Each alarm value launches its own coroutine in lifecycleScope, so several can run at
        // once; all of them are cancelled when the activity is destroyed.
        viewModel.alarmLiveData.observe(this) { lifecycleScope.launch { alarmFilterCoroutine(this@MainActivity, it) } }
    }

    override fun onDestroy() {
        // The callback refers to binding, so it is removed before super.onDestroy tears the
        // activity down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            val currentItem = binding.viewPager.currentItem
            // The pager jumps to the previous page and straight back without animation. On page 3
            // it goes to 2 and then 3; on page 1 it goes to 0 and then 1; on page 0 both calls
            // target 0.
            binding.viewPager.setCurrentItem(if (currentItem - 1 <= 0) 0 else currentItem - 1, false)
            binding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the rank dialog can show again each time the conditions in
        // showRankPageIfNeeded still hold.
        showRankPageIfNeeded()
        if (G.isGuest) {
            // selectedIndex must be a valid menu position from 0 to 4, because getItem throws
            // otherwise.
            binding.bottomNavigationView.menu.getItem(viewModel.selectedIndex).isChecked = true
        }
    }


    // Pops the tab's nav stack back to its start screen, then moves the viewPager without smooth scrolling
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_navigation -> {
                val host = adapter.getFragmentAt(0) as HomeHostFragment
                // The pop runs only when the tab's nav host shows something other than its start
                // fragment. With inclusive set to false, popBackStack keeps homeFragment itself on
                // the stack. The same pattern repeats for each tab below.
                if (host.navController != null && host.currentNavFragment(R.id.home_nav_host_fragment) !is HomeFragment) {
                    host.navController?.popBackStack(R.id.homeFragment, false)
                }
                binding.viewPager.setCurrentItem(0, false)
                return true
            }
            R.id.live_navigation -> {
                val host = adapter.getFragmentAt(1) as LiveHostFragment
                if (host.navController != null && host.currentNavFragment(R.id.live_nav_host_fragment) !is LivePriceFragment) {
                    host.navController?.popBackStack(R.id.livePriceFragment, false)
                }
                binding.viewPager.setCurrentItem(1, false)
                return true
            }
            R.id.trade_navigation -> {
                val host = adapter.getFragmentAt(2) as TradeHostFragment
                if (host.navController != null && host.currentNavFragment(R.id.trade_nav_host_fragment) !is TradeFragment) {
                    host.navController?.popBackStack(R.id.tradeFragment, false)
                }
                binding.viewPager.setCurrentItem(2, false)
                return true
            }
            R.id.exchange_navigation -> {
                val host = adapter.getFragmentAt(3) as ExchangeHostFragment
                if (host.navController != null && host.currentNavFragment(R.id.exchange_nav_host_fragment) !is ExchangeFragment) {
                    host.navController?.popBackStack(R.id.exchangeFragment, false)
                }
                binding.viewPager.setCurrentItem(3, false)
                return true
            }
            R.id.wallet_navigation -> {
                // While G.isGuest is true, the wallet tab opens login instead of
                // switching pages; a RESULT_OK for request 121 restarts this activity.
                if (G.isGuest) {
                    openLoginForResult()
                } else {
                    val host = adapter.getFragmentAt(4) as WalletNavFragment
                    if (host.navController != null && host.currentNavFragment(R.id.wallet_nav_host_fragment) !is WalletFragment) {
                        host.navController?.popBackStack(R.id.walletFragment, false)
                    }
                    binding.viewPager.setCurrentItem(4, false)
                }
                return true
            }
            else -> return false
        }
    }


    /**
     * As a property initializer, this launcher is registered while the activity is being
     * constructed, before it reaches STARTED, which registerForActivityResult requires. Permission
     * results go to MainActivityResultCallback.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityResultCallback)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code, or any result other than RESULT_OK such as a cancelled
            // login, leaves the activity as it is.
            121 -> if (resultCode == RESULT_OK) { restartActivity() }
        }
    }

    fun openLiveMarket(m: Market?) {
        // The bar is hidden and both fields are set before setCurrentItem(2), so they already hold
        // the new market when page 2 is selected.
        hideBottomNavigation()
        selectedMarket = m
        pendingTabSwitch = true
        binding.viewPager.setCurrentItem(2, false)
    }

    fun openExchangeWithCoin(m: Coin?) {
        selectedCoin = m
        hideBottomNavigation()
        // Unlike openLiveMarket, this leaves pendingTabSwitch unchanged.
        binding.viewPager.setCurrentItem(3, false)
    }

    fun showNeedKycDialog() {
        DepositSheet().show(supportFragmentManager, "NeedToKyc")
    }

    fun showExplainMore(title: Text?, description: Text?) {
        // Both explain sheets receive their texts under the argument keys TITLE and TEXT and are
        // shown under the same tag, ExplainMore.
        val dialog = WarningSheet().apply { arguments = bundleOf("TITLE" to title, "TEXT" to description) }
        dialog.show(supportFragmentManager, "ExplainMore")
    }
    fun showExplainMoreAlarm(title: Text?, description: Text?) {
        val bb = bundleOf("TITLE" to title, "TEXT" to description)
        val cc = SuccessBottomSheet().apply { arguments = bb }
        cc.show(supportFragmentManager, "ExplainMore")
    }

    fun showRankPageIfNeeded() {
        // The dialog shows only when G.biometricEnabled is true and G.walletTab is below 4;
        // G.portfolioTab is then compared with the current time in seconds. For example, with
        // portfolioTab 1000 and the clock at 2000 the dialog shows, with portfolioTab 3000 it does
        // not, and with 0 or less it shows at once.
        if (G.biometricEnabled && G.walletTab < 4) {
            if (G.portfolioTab > 0) {
                val time = (System.currentTimeMillis() / 1000).toString().toInt()
                if (time > G.portfolioTab)
                    RankPageDialog.Companion.newInstance(Text("")).show(supportFragmentManager, "RankPage")
            } else {
                RankPageDialog.Companion.newInstance(Text("")).show(supportFragmentManager, "RankPage")
            }
        }
    }

    /**
     * Opens the lock screen to create a PIN (entered twice); the result comes back through
     * pinSetLauncher, which stores it.
     */
    fun startForLockCreation() {
        val intent = Intent(this, LockActivity::class.java)
        intent.putExtras(bundleOf("BACK" to true, "TYPE" to "TYPE_ACTIVE", "COUNT" to 2))
        pinSetLauncher.launch(intent)
    }

    /**
     * Opens the lock screen to check [pin]; a correct entry comes back through pinCheckLauncher,
     * which turns the PIN off.
     */
    fun startForLockVerification(pin: String) {
        o_2.c(this, pinCheckLauncher, pin, false, 3, true)
    }

    fun openLoginForResult() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("SHOW_LOGIN", true)
        startActivityForResult(intent, 121)
        // Called right after startActivityForResult, so the slide animations replace the default
        // transition for this start.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun setResizeInputMode() {
        // From this call on, the window resizes its content when the soft keyboard opens; nothing
        // in this class sets the mode back.
        this@MainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun restartActivity() {
        // finish only schedules this instance's destruction, so the startActivity below still
        // runs. The new instance builds its tabs and observers again and rereads the support
        // setting in onCreate.
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * onChildViewCreated and onPageResumed reuse these two helpers, so the bar's visibility is
     * switched only through gone and show.
     */
    fun hideBottomNavigation() { binding.bottomNavigationView.gone() }
    fun showBottomNavigation() { binding.bottomNavigationView.show() }
    fun hideProgressBar() { binding.progressbar.gone() }
    fun showProgressBar() { binding.progressbar.show() }
    fun getBinding() = binding
    fun hideProgress() = hideProgressBar()

    /** A child screen of a tab came up: it shows without the bottom navigation. */
    fun onChildViewCreated() = hideBottomNavigation()

    /** A tab's start page came back: the bottom navigation that a detail page hid shows again. */
    fun onPageResumed() = showBottomNavigation()

    /** A guest (G.isGuest) who asks for a referral signs in first. */
    fun handleReferral() = openLoginForResult()

    fun showLoading() = showProgressBar()
    fun hideLoading() = hideProgressBar()

    /** A trade finished: prices and balances are fetched again. */
    fun onTradeComplete() {
        viewModel.refresh()
    }

    /**
     * The session is no longer valid (the server answered invalid_token): the stored session is
     * cleared as HomeViewModel.logout does, and the app restarts as a guest.
     */
    fun logout() {
        // The steps run in order inside one coroutine: the store is cleared, the logged-out flag
        // and token are written, and G.isGuest is set before the restart, so the new instance
        // starts as a guest.
        lifecycleScope.launch {
            viewModel.prefDataStore.clear()
            viewModel.prefDataStore.putValue(PrefDataStore.KEY_LOGGED_IN, false)
            viewModel.prefDataStore.putValue(PrefDataStore.KEY_TOKEN, "")
            G.isGuest = true
            restartActivity()
        }
    }
    /**
     * Returns a page index from 0 to 4, in the same order as fragments.
     */
    fun getCurrentPage(): Int { return binding.viewPager.currentItem }

    companion object {
        /**
         * These are static, so each new MainActivity overwrites them in onCreate;
         * startForLockCreation and startForLockVerification use the launcher from whichever
         * instance set it last.
         */
        lateinit var pinSetLauncher: ActivityResultLauncher<Intent>
        lateinit var pinCheckLauncher: ActivityResultLauncher<Intent>
        /**
         * Receives true when a PIN is set and false when it is turned off. postValue can be called
         * from any thread, and if several posts arrive close together, observers receive only the
         * latest.
         */
        @JvmField val pinStatus = MutableLiveData<Boolean>()
    }
}
