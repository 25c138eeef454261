/*
 * Shows a searchable paged coin list plus popular and recent coin grids, then routes a tapped coin
 * to deposit or withdraw screens based on the type nav argument. Search text is debounced on the
 * main thread before it is written to the view model's searchQuery. The view model's currencies
 * feed the paged list, and the database's popular and recent lists feed two grids that hide when
 * empty. A deposit tap asks the view model to fetch networks, and its refreshes and queries flows
 * later trigger navigation. The binding exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.deposite

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PopularSectionBinding
import com.app.syrolia.R
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin
import mapper.toRecentCoin
import app.navigation3.ActionCurrencyListToDepositConfirm
import app.navigation3.ActionCurrencyListToDepositStart
import app.navigation3.ActionCurrencyListToWithdraw
import app.navigation3.CoinActionListener
import app.navigation3.CoinAdapter
import app.navigation3.CurrencyListFragmentArgs
import app.navigation3.CurrencyListHiltBaseFragment
import app.navigation3.RecentCoinAdapter
import app.navigation3.RecentCoinListener
import app.di.toColorHex
import kotlinx.coroutines.launch
import app.mappers.toNetwork
import app.syrolia.ui.ConfirmDialogFragment
import app.syrolia.ui.ConfirmListener
import app.di.navigateSafely
import app.di.setStatusBarColor

class CurrencyListFragment : CurrencyListHiltBaseFragment(R.layout.fragment_currency_list), CoinActionListener, RecentCoinListener, View.OnClickListener, SearchView.OnQueryTextListener {
    companion object {
        /**
         * Milliseconds to wait after the last keystroke before the query is applied.
         */
        private const val SEARCH_DELAY = 300L
    }

    var binding: PopularSectionBinding? = null
    lateinit var coinAdapter: CoinAdapter
    lateinit var popularCoinAdapter: RecentCoinAdapter
    lateinit var recentCoinAdapter: RecentCoinAdapter
    val coinArgs by navArgs<CurrencyListFragmentArgs>()
    val viewModel by viewModels<CurrencyListViewModel>()
    /**
     * Posts to the main looper, so the debounced runnable runs on the UI thread and the next
     * keystroke can cancel it.
     */
    val handler = Handler(Looper.getMainLooper())
    var searchRunnable: Runnable? = null

    /**
     * Filtering is driven only by onQueryTextChange, so submit is not consumed here.
     */
    override fun onQueryTextSubmit(query: String?) = false

    /**
     * Example: typing "b", "bt", "btc" less than 300 ms apart cancels each earlier runnable, so
     * only "btc" is written, 300 ms after the last key. Null text returns false and leaves any
     * pending search in place.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            // Debounce: only the latest query is applied after the delay
            searchRunnable?.let { handler.removeCallbacks(it) }
            searchRunnable = Runnable { viewModel.searchQuery.value = it }
            handler.postDelayed(searchRunnable!!, SEARCH_DELAY)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only place binding is set, and onDestroyView clears it, so every binding!!
        // below assumes the view is alive.
        binding = PopularSectionBinding.bind(view)
        binding!!.apply {
            btnClose.setOnClickListener(this@CurrencyListFragment)
            btnDelete.setOnClickListener(this@CurrencyListFragment)

            rvCoins.layoutManager = LinearLayoutManager(requireContext())
            coinAdapter = CoinAdapter(this@CurrencyListFragment)
            rvCoins.adapter = coinAdapter

            // Both grids use RecentCoinAdapter with this fragment as listener, so their taps
            // arrive in onRecentCoinSelected rather than onCoinSelected.
            rvPopularCoins.layoutManager = GridLayoutManager(requireContext(), 3)
            popularCoinAdapter = RecentCoinAdapter(this@CurrencyListFragment)
            rvPopularCoins.adapter = popularCoinAdapter

            rvRecentCoins.layoutManager = GridLayoutManager(requireContext(), 3)
            recentCoinAdapter = RecentCoinAdapter(this@CurrencyListFragment)
            rvRecentCoins.adapter = recentCoinAdapter
        }
        viewModel.currencies.observe(viewLifecycleOwner) {
            // Paged data is submitted against the view lifecycle, so paging stops with the view.
            coinAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.appDatabase.coinDao().getPopularCoins().observe(viewLifecycleOwner) {
            // A null or empty list submits an empty list and hides the grid, so stale items from
            // an earlier emission do not stay visible.
            if (!it.isNullOrEmpty()) {
                popularCoinAdapter.submitList(it)
                binding!!.rvPopularCoins.isVisible = true
            } else {
                popularCoinAdapter.submitList(arrayListOf<RecentCoin>())
                binding!!.rvPopularCoins.isVisible = false
            }
        }
        viewModel.appDatabase.coinDao().getRecentCoins().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                recentCoinAdapter.submitList(it)
                binding!!.rvRecentCoins.isVisible = true
            } else {
                recentCoinAdapter.submitList(arrayListOf<RecentCoin>())
                binding!!.rvRecentCoins.isVisible = false
            }
        }
        // Collected in the view's lifecycleScope, so collection is cancelled when the view is
        // destroyed. Each PendingNetwork emitted after a deposit fetch opens the deposit confirm
        // screen with its network, currency and expTime.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshes.collect { network: PendingNetwork ->
                val action = ActionCurrencyListToDepositConfirm(network.toNetwork(), network.currency, network.expTime)
                findNavController().navigate(action)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.queries.collect { (symbol: String?, networks: Networks) ->
                val action = ActionCurrencyListToDepositStart(symbol!!, networks)
                findNavController().navigateSafely(R.id.currencyListFragment, action)
            }
        }
        binding!!.searchView.setOnQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Converts the colorBackground resource to a hex string, prefixes "#" and parses it
            // back into the colour int given to the status bar.
            requireActivity().setStatusBarColor(Color.parseColor("#" + resources.getColor(R.color.colorBackground).toColorHex()))
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so resetting the query means a recreated view starts
        // unfiltered.
        viewModel.searchQuery.value = ""
        // This must run before binding is nulled below, because it reaches the search view through
        // binding.
        binding!!.searchView.apply { onActionViewCollapsed();clearFocus();setIconified(true) }
        super.onDestroyView()
        binding = null
    }

    /**
     * addRecent runs before the type check, so any selected coin is recorded even when type is
     * neither "DEPOSIT" nor "WITHDRAW". A deposit only starts a fetch, and the collectors above
     * navigate once results arrive. A null coin on a deposit throws at symbol!!.
     */
    override fun onCoinSelected(coin: Coin?) {
        viewModel.addRecent(coin)
        val symbol: String? = coin?.symbol
        if (coinArgs.type == "DEPOSIT") {
            viewModel.fetchNetworks(symbol!!)
        } else if (coinArgs.type == "WITHDRAW") {
            // "TMN" goes to its own withdraw screen. Every other symbol is converted with
            // toRecentCoin and opened through openCoinDetails.
            if (symbol == "TMN") {
                val action = ActionOnlyNavDirections(R.id.action_currencyList_to_withdrawTmn)
                findNavController().navigateSafely(R.id.currencyListFragment, action)
            } else {
                openCoinDetails(coin?.toRecentCoin())
            }
        }
    }

    /**
     * Routes the same way as onCoinSelected but never calls addRecent, since these coins come from
     * the recent or popular grids.
     */
    override fun onRecentCoinSelected(coin: RecentCoin?) {
        val symbol = coin?.symbol
        if (coinArgs.type == "DEPOSIT") {
            viewModel.fetchNetworks(symbol!!)
        } else if (coinArgs.type == "WITHDRAW") {
            if (symbol == "TMN") {
                val action = ActionOnlyNavDirections(R.id.action_currencyList_to_withdrawTmn)
                findNavController().navigateSafely(R.id.currencyListFragment, action)
            } else {
                openCoinDetails(coin)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> {
                findNavController().navigateUp()
            }

            R.id.btnDelete -> {
                // Only the confirm listener clears the recent coins. Dismissing the dialog leaves
                // them untouched.
                ConfirmDialogFragment.Companion.`newInstance$default`(getString(R.string.remove_current_currencies), null, null, null, 62)
                    .apply { listener = ConfirmListener { viewModel.clearRecentCoins() } }
                    .show(childFragmentManager, "")
            }
        }
    }

    /**
     * Passes only the symbol to the withdraw screen, and a null coin throws at coin!!.
     */
    fun openCoinDetails(coin: RecentCoin?) {
        val currency = coin!!.symbol
        val action = ActionCurrencyListToWithdraw(currency)
        findNavController().navigate(action)
    }

}
