package com.app.syrolia.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di.runDelayed
import app.exchange.ui.BaseConverterBottomSheet
import app.exchange.ui.CoinSelectListener
import app.exchange.ui.ExchangeAdapter
import app.syrolia.ui.ObserverDispatcher
import app.syrolia.ui.ResultDispatcher
import com.app.syrolia.R
import com.app.syrolia.wallet.Coin
import java.util.Locale

/**
 * The coin picker of the exchange screen (action_exchange_to_exchangeDialog), a bottom sheet over
 * the activity's ExchangeViewModel. swapMode tells the side being picked: 1 the source, 2 the
 * target. A pick in mode 1 sets the source and moves on to the target without closing; a pick in
 * mode 2 sets the target and closes the sheet. The sheet variant of ExchangeFragment2.
 */
class ExchangeDialogFragment : BaseConverterBottomSheet(), CoinSelectListener, SearchView.OnQueryTextListener {

    var binding: ExchangeDialogBinding? = null
    lateinit var exchangeAdapter: ExchangeAdapter
    val viewModel: ExchangeViewModel by activityViewModels()
    private var closing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exchange_dialog, container, false)
        // Binds the layout by hand; the first missing view aborts with its resource name
        var id = R.id.edtSearch
        val searchView = ViewBindings.findChildViewById<SearchView>(view, id)
        if (searchView != null) {
            id = R.id.rvExchange
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.txtTitle
                val txtTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (txtTitle != null) {
                    id = R.id.txtSymbol
                    val txtSymbol = ViewBindings.findChildViewById<TextView>(view, id)
                    id = R.id.imgCoin
                    val imgCoin = ViewBindings.findChildViewById<ImageView>(view, id)
                    id = R.id.indicator
                    val indicator = ViewBindings.findChildViewById<View>(view, id)
                    if (txtSymbol != null && imgCoin != null && indicator != null) {
                        binding = ExchangeDialogBinding(view as ConstraintLayout, searchView, txtTitle, recyclerView,
                            txtSymbol, imgCoin, indicator)
                        return view
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.recyclerView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The row of the coin already on the side being picked is highlighted.
        val selected = if (viewModel.swapMode.value == 1) viewModel.fromCoin.value else viewModel.toCoin.value
        exchangeAdapter = ExchangeAdapter(this, selected)
        recyclerView.adapter = exchangeAdapter
        // Each new sheet starts with an empty query.
        viewModel.searchQuery.value = ""
        viewModel.searchFlow.observe(viewLifecycleOwner) { coins ->
            @Suppress("UNCHECKED_CAST")
            exchangeAdapter.submitList(filter(coins as List<Coin>? ?: emptyList()))
        }
        viewModel.swapMode.observe(viewLifecycleOwner) { mode ->
            binding?.titleText?.text = if (mode == 1) "تبدیل از" else "تبدیل به"
            // The header shows the coin now on the side being picked (ObserverDispatcher 11).
            ObserverDispatcher(this, 11).onChanged(if (mode == 1) viewModel.fromCoin.value else viewModel.toCoin.value)
        }
        // The indicator slides under the side being picked (ResultDispatcher 9).
        viewModel.swapMode.observe(viewLifecycleOwner, ResultDispatcher(this, 9))
        (binding!!.searchView as SearchView).setOnQueryTextListener(this)
    }

    /**
     * The coins whose symbol contains the query or that have a name word starting with it, exact
     * symbol matches first, then the other symbol matches, then the name matches.
     */
    private fun filter(coins: List<Coin>): List<Coin> {
        val query = (viewModel.searchQuery.value ?: "").lowercase(Locale.ROOT)
        return coins.filter { coin ->
            coin.symbol.lowercase(Locale.ROOT).contains(query) ||
                (coin.name?.lowercase(Locale.ROOT)?.split(" ")?.any { it.startsWith(query) } ?: false)
        }
            .sortedWith(compareBy { it.symbol.lowercase(Locale.ROOT) != query })
            .sortedWith(compareBy { !it.symbol.lowercase(Locale.ROOT).contains(query) })
    }

    override fun onCoinSelected(coin: Coin) {
        if (closing) return
        viewModel.selectedCoin = coin
        if (viewModel.swapMode.value == 1) {
            viewModel.swapCoins()
            viewModel.swapMode.value = 2
            exchangeAdapter.selectedPosition = -1
            exchangeAdapter.selectedCoin = null
            exchangeAdapter.notifyItemChanged(exchangeAdapter.currentList.indexOf(coin))
        } else {
            closing = true
            viewModel.swapCoins()
            // The sheet closes shortly after the swap, so the pick is seen first.
            runDelayed(300L) { findNavController().popBackStack() }
        }
    }

    /** Slides the side indicator to [offset] px from the start. */
    fun animateIndicator(offset: Float) {
        binding?.indicator?.animate()?.translationX(offset)?.setDuration(200L)?.start()
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Stored upper-cased, as ExchangeFragment2 stores it.
        viewModel.searchQuery.value = newText?.uppercase(Locale.ROOT)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        closing = false
    }
}
