/*
 * Shows one wallet balance (name, symbol, amounts) with a two-column grid of its markets, and
 * leads from it to the exchange, withdraw, deposit, history and chart screens. onViewCreated looks
 * up every view, builds a MainBinding, makes this fragment the listener for the toolbar, buttons
 * and market taps, then observes the view model's LiveData and collects two flows that navigate to
 * deposit screens. The binding lives only between onViewCreated and onDestroyView, and the
 * observers that read it are registered after it is set. Clicks and menu items branch on the view
 * or item id, and refresh and deposit work runs in the view model's scope on the IO dispatcher.
 */
package com.app.syrolia.wallet

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.MainBinding
import app.di.ViewUtils
import app.staking.ui.SwitchObserver
import util.HexFormatter
import app.wallet.ui.ActionBalanceToChartPrice
import app.wallet.ui.BalanceFragmentArgs
import app.wallet.ui.HiltFragmentBase
import app.wallet.ui.MarketAdapter
import app.wallet.ui.MarketListener
import app.wallet.ui.refresh
import app.wallet.ui.refreshMarkets
import app.wallet.ui.startDeposit
import com.app.syrolia.R
import com.app.syrolia.live.syrolia.Market
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements all three listener interfaces itself, so the same instance is handed to the toolbar,
 * the three buttons and the market adapter.
 */
class BalanceFragment : HiltFragmentBase(R.layout.fragment_balance), Toolbar.OnMenuItemClickListener,
    View.OnClickListener, MarketListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView; the observers dereference it with !!, so
     * they rely on being registered only after it is assigned.
     */
    @JvmField var binding: MainBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so it outlives the view and its viewModelScope
     * keeps running across view recreation.
     */
    val viewModel: BalanceViewModel by viewModels()
    /**
     * Assigned inside onViewCreated before the markets observer is added; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var marketsAdapter: MarketAdapter
    /**
     * args.balance is read at click time from the navigation arguments, not copied into a field.
     */
    val args: BalanceFragmentArgs by navArgs()


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnExchange -> {
                // The exchange screen gets the symbol uppercased with the device's default locale,
                // plus the coin name.
                ViewUtils.mainActivity(this).openExchangeWithCoin(
                    Coin(
                        args.balance.symbol.uppercase(),
                        args.balance.name
                    )
                )
            }

            R.id.btnWithdraw -> {
                // Locale.ROOT makes the toman check independent of the device language.
                if (args.balance.symbol.uppercase(Locale.ROOT) == "TMN") {
                    // Toman withdrawal goes to its own destination with no arguments; every other
                    // coin passes its uppercased symbol under the key "symbol".
                    val action = ActionOnlyNavDirections(R.id.action_balance_to_withdrawTmn)
                    ViewUtils.navigateSafe(findNavController(), R.id.balanceFragment, action)
                } else {
                    val symbol = args.balance.symbol.uppercase()
                    findNavController().navigate(
                        R.id.action_balance_to_withdraw,
                        Bundle().apply { putString("symbol", symbol) },
                        null
                    )
                }
            }

            R.id.btnDeposit -> {
                // Launched in the view model's scope, so the deposit call is not cancelled if the
                // view is destroyed, only when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.startDeposit()
                }
            }
        }
    }


    /**
     * Returns true for the three handled ids and false for any other id, telling the toolbar the
     * item was not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.refresh -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.refreshMarkets()
                }

            }
            R.id.history -> findNavController().navigate(
                R.id.action_balance_to_history, Bundle().apply {
                    // History opens with tabIndex 0 and an explicit null id.
                    putInt("tabIndex", 0)
                    putString("id", null)
                }, null
            )

            R.id.chart -> {
                // Unlike the exchange and withdraw paths, the chart receives the symbol exactly as
                // stored, without uppercasing.
                val action =
                    ActionBalanceToChartPrice(
                        Coin(
                            args.balance.symbol,
                            args.balance.name,
                            null,
                            null,
                            false
                        )
                    )
                findNavController().navigate(action)
            }

            else -> return false
        }


        return true
    }

    /**
     * Runs on every return to the page, so the activity is told and the status bar is reset to
     * colorBackground even if another screen changed it.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.mainActivity(this).onPageResumed()
        activity?.let {
            // parseColor needs "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
            // otherwise, so HexFormatter.toHex must return six or eight hex digits.
            ViewUtils.setStatusBarColor(
                it,
                Color.parseColor(
                    "#${
                        HexFormatter.toHex(resources.getColor(R.color.colorBackground))
                    }"
                )
            )
        }
    }


    /**
     * Order matters here: the binding and adapter must exist before the observers that use them
     * are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view of the layout is required; a missing one is reported by its resource name
        val btnDeposit = ViewBindings.findChildViewById<TextView>(view, R.id.btnDeposit)
            ?: throw missingView(view, R.id.btnDeposit)
        val btnExchange = ViewBindings.findChildViewById<TextView>(view, R.id.btnExchange)
            ?: throw missingView(view, R.id.btnExchange)
        val btnWithdraw = ViewBindings.findChildViewById<TextView>(view, R.id.btnWithdraw)
            ?: throw missingView(view, R.id.btnWithdraw)
        val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2)
            ?: throw missingView(view, R.id.divider2)
        // divider3, textView94 and textView95 are only checked for presence; they are not kept or
        // passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.divider3)
            ?: throw missingView(view, R.id.divider3)
        val divider4 = ViewBindings.findChildViewById<View>(view, R.id.divider4)
            ?: throw missingView(view, R.id.divider4)
        val groupOpenTrade = ViewBindings.findChildViewById<Group>(view, R.id.groupOpenTrade)
            ?: throw missingView(view, R.id.groupOpenTrade)
        val groupTotalTmn = ViewBindings.findChildViewById<Group>(view, R.id.groupTotalTmn)
            ?: throw missingView(view, R.id.groupTotalTmn)
        val imgCoin = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCoin)
            ?: throw missingView(view, R.id.imgCoin)
        val rvMarkets = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvMarkets)
            ?: throw missingView(view, R.id.rvMarkets)
        // The layout's root must itself be a SwipeRefreshLayout or this cast throws; it is passed
        // to MainBinding twice, as the root and as the swipe-refresh view.
        val root = view as SwipeRefreshLayout
        val textView101 = ViewBindings.findChildViewById<TextView>(view, R.id.textView101)
            ?: throw missingView(view, R.id.textView101)
        val textView102 = ViewBindings.findChildViewById<TextView>(view, R.id.textView102)
            ?: throw missingView(view, R.id.textView102)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView94)
            ?: throw missingView(view, R.id.textView94)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView95)
            ?: throw missingView(view, R.id.textView95)
        val textView99 = ViewBindings.findChildViewById<TextView>(view, R.id.textView99)
            ?: throw missingView(view, R.id.textView99)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw missingView(view, R.id.toolbar)
        val txtAmount = ViewBindings.findChildViewById<TextView>(view, R.id.txtAmount)
            ?: throw missingView(view, R.id.txtAmount)
        val txtAmountTitle = ViewBindings.findChildViewById<TextView>(view, R.id.txtAmountTitle)
            ?: throw missingView(view, R.id.txtAmountTitle)
        val txtAvailable = ViewBindings.findChildViewById<TextView>(view, R.id.txtAvailable)
            ?: throw missingView(view, R.id.txtAvailable)
        val txtBlocked = ViewBindings.findChildViewById<TextView>(view, R.id.txtBlocked)
            ?: throw missingView(view, R.id.txtBlocked)
        val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName)
            ?: throw missingView(view, R.id.txtName)
        val txtSymbol = ViewBindings.findChildViewById<TextView>(view, R.id.txtSymbol)
            ?: throw missingView(view, R.id.txtSymbol)
        val txtTotalTmn = ViewBindings.findChildViewById<TextView>(view, R.id.txtTotalTmn)
            ?: throw missingView(view, R.id.txtTotalTmn)
        // Listeners point back at this fragment, so swipe, toolbar and button events all land in
        // the methods above.
        binding = MainBinding(
            root, btnDeposit, btnExchange, btnWithdraw, divider2, divider4, groupOpenTrade,
            groupTotalTmn, imgCoin, rvMarkets, root, textView101, textView102, textView99, toolbar,
            txtAmount, txtAmountTitle, txtAvailable, txtBlocked, txtName, txtSymbol, txtTotalTmn
        ).apply {
            this.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            this.toolbar.setOnMenuItemClickListener(this@BalanceFragment)
            this.btnDeposit.setOnClickListener(this@BalanceFragment)
            this.btnExchange.setOnClickListener(this@BalanceFragment)
            this.btnWithdraw.setOnClickListener(this@BalanceFragment)
            this.swiperefresh.setOnRefreshListener { viewModel.refresh() }
            this.rvMarkets.layoutManager =
                GridLayoutManager(requireContext(), 2)
            // Created here, before the marketsLiveData observer below, because that observer calls
            // submitList on it.
            marketsAdapter = MarketAdapter(this@BalanceFragment)
            this.rvMarkets.adapter = marketsAdapter
        }
        viewModel.marketsLiveData.observe(viewLifecycleOwner) {
            marketsAdapter.submitList(it)

        }
        // Drives the swipe spinner for both a user pull and the refresh started below.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding!!.swiperefresh.isRefreshing = it

        }
        // Header texts follow the selected balance; the symbol is shown uppercased with the
        // default locale.
        viewModel.selectedBalance.observe(viewLifecycleOwner) {
            binding!!.apply {
                toolbar.title = it.name
                txtName.text = it.name
                txtSymbol.text = it.symbol.uppercase()
            }
            // With the loaded balance there: the total, available, blocked and toman value.
            SwitchObserver(this, 6).onChanged(viewModel.balanceLiveData.value)
        }
        // The page loads its coin's row (name, symbol) and markets when it opens, as a pull does.
        viewModel.refresh()
        // Both strings are parsed as BigDecimal: amount "1.5" and blocked "0.25" show available
        // "1.25"; a null blocked shows "0" and subtracts nothing; an unparsable amount counts as
        // zero, so amount "abc" with blocked "2" shows "-2". toPlainString keeps small values like
        // 0.00000001 out of exponent form.
        viewModel.balanceLiveData.observe(viewLifecycleOwner) {
            binding!!.apply {
                // Available is the amount less what is blocked.
                txtBlocked.text = it.blocked ?: "0"
                txtAvailable.text = ((it.amount.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) - (it.blocked?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)).toPlainString()
            }
        }
        // Both collections run in the view's lifecycle scope, so they stop when the view is
        // destroyed and each emission navigates away once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.balanceFlow.collect(
                PendingNetworkCollector(this@BalanceFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshFlow.collect(
                NetworksCollector(this@BalanceFragment)
            )
        }
    }

    /**
     * The message carries the full resource name, e.g. "Missing required view with ID:
     * com.app.syrolia:id/txtAmount".
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))


    /**
     * A tapped market is opened by the main activity rather than through this fragment's nav
     * graph.
     */
    override fun onMarketSelected(market: Market) {
        ViewUtils.mainActivity(this).openLiveMarket(market)
    }

    /**
     * The view lifecycle is already destroyed when this runs, so the LiveData observers have been
     * removed before their binding!! could see null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Markers the shared balance handlers read (LiveDataObserver 6 of app.navigation2, 7 of app.staking.ui). */
        @JvmField val zeroFlags = 0
        @JvmField val INIT_FLAG = 0
    }
}
