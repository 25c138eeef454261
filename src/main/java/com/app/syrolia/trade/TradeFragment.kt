/*
 * Runs the trade screen: an order form, buy and sell depth lists, open orders, a market drawer and
 * a chart sheet, all fed by TradeViewModel LiveData and flows. The fragment is itself the click,
 * text-change, depth-row, market-pick and open-order listener, so every user action ends in one of
 * its own methods. Those methods write back through view-model calls such as submitOrder,
 * cancelOpenOrder and updateValues. Price, amount and total stay consistent through
 * afterTextChanged, which chooses its work by the focused field, so helpers request focus before
 * they set text. A Timer made in onResume and dropped in onPause reloads the book every 10 seconds
 * while the screen is resumed.
 */
package com.app.syrolia.trade

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.toHex
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentTradeBinding
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import app.di.changeStatusBarColor
import app.di.cleanText
import app.di.dpToPx
import app.di.gone
import app.syrolia.extensions.mainActivity
import app.di.runDelayed
import app.di.safeNavigate
import app.di.hideKeyboard
import app.di.showToast
import app.di.textValue
import app.di.toFormattedString
import app.trade.HiltTradeFragmentBase
import app.trade.TradeDepthAdapter as DepthAdapter
import app.trade.TradeFilter as DepthFilter
import app.trade.TradeRefreshTask as DepthTimerTask
import app.trade.TradeDepthListener as OnDepthClickListener
import app.trade.MarketSelectListener as OnMarketSelectedListener
import app.trade.OpenOrderActionListener as OnOpenOrderListener
import app.trade.OpenOrderAdapter
import app.trade.TradeToHistoryDirections as OrderHistoryAction
import app.trade.TradeToHelpOrderTypeAction as OrderTypeInfoAction
import app.trade.TradeWebFragment as TradeChartFragment
import app.trade.TradeMarketsFragment
import app.trade.TradeSide
import app.trade.TradeFragmentObserver
import app.trade.TradeObserver
import app.trade.TradeObserver2
import app.trade.TradeObserver3
import app.trade.TradeTableStyler
import app.trade.TradeTableLStyler
import app.trade.TradeTableNStyler
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer

/**
 * Implementing the listener interfaces here lets the adapters, the markets fragment and every text
 * field call back into this one instance, so all form state changes pass through its methods.
 */
class TradeFragment : HiltTradeFragmentBase(R.layout.fragment_trade),
    View.OnClickListener,
    OnDepthClickListener,
    OnMarketSelectedListener,
    TextWatcher,
    OnOpenOrderListener {

    /**
     * Created in setupBuyList and setupSaleList; the depth observers and the filter buttons submit
     * lists to them, so they must be assigned before those observers are registered.
     */
    lateinit var buyAdapterTrade: DepthAdapter
    lateinit var saleAdapterTrade: DepthAdapter
    /**
     * Bound in onViewCreated to the chart sheet; the sheet is only moved between expanded and
     * collapsed by the chart buttons in onClick.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var openOrderAdapter: OpenOrderAdapter
    /**
     * Scoped to this fragment, so the timer, percentIndex and precision values live as long as the
     * fragment and outlast view recreation.
     */
    val viewModel: TradeViewModel by viewModels()

    /**
     * Wires listeners, drawer, text watchers, bottom sheet and observers in that order; the
     * adapters and openOrderAdapter must exist before the LiveData that feeds them is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding stays valid until onDestroyView sets it to null; every view access below and in
        // delayed callbacks depends on that window.
        binding = FragmentTradeBinding.bind(view)

        // The "all" filter button starts selected, the same state its own click leaves behind.
        binding.btnTypeAll.isSelected = true
        binding.txtMarket.setOnClickListener(this)
        binding.btnInfo.setOnClickListener(this)
        binding.txtBase.setOnClickListener(this)
        binding.txtSymbol.setOnClickListener(this)
        binding.btnIncPrice.setOnClickListener(this)
        binding.btnIncPrice2.setOnClickListener(this)
        binding.btnIncPrice3.setOnClickListener(this)
        binding.btnIncAmount.setOnClickListener(this)
        binding.btnDecPrice.setOnClickListener(this)
        binding.btnDecPrice2.setOnClickListener(this)
        binding.btnDecPrice3.setOnClickListener(this)
        binding.btnDecAmount.setOnClickListener(this)
        binding.txtBuy.setOnClickListener(this)
        binding.txtSale.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnShowChart.setOnClickListener(this)
        binding.btnCancelAll.setOnClickListener(this)
        binding.btnAvailable.setOnClickListener(this)
        binding.view25.setOnClickListener(this)
        binding.txt25.setOnClickListener(this)
        binding.view50.setOnClickListener(this)
        binding.txt50.setOnClickListener(this)
        binding.view75.setOnClickListener(this)
        binding.txt75.setOnClickListener(this)
        binding.view100.setOnClickListener(this)
        binding.txt100.setOnClickListener(this)
        binding.btnTypeAll.setOnClickListener(this)
        binding.btnTypeBuy.setOnClickListener(this)
        binding.btnTypeSell.setOnClickListener(this)
        binding.btnHide.setOnClickListener(this)
        binding.btnOpenOrdersHistory.setOnClickListener(this)
        binding.historyBtnGroup.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.historyText.setOnClickListener(this)
        binding.bottomSheetLayout.txtMarketChart.setOnClickListener(this)
        binding.bottomSheetLayout.btnShow.setOnClickListener(this)

        // When G.isGuest is true the not-found view shows and cancel-all is hidden; the other
        // member actions fall back to showLogin in onClick.
        binding.notFound.notFound.isVisible = G.isGuest
        binding.btnCancelAll.isVisible = !G.isGuest

        // Pull-to-refresh reloads only the open orders; the book is reloaded by the timer task.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getOpenOrders()
        }

        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed bar expands the bar instead of starting a refresh.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        })

        // The adapters are created here, before any observer below can submit a list to them.
        setupBuyList()
        setupSaleList()
        //region Navigation Drawer

        val toggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawer,
            0,
            0
        )

        // The toggle keeps drawer state in step with the activity; the two zeros are passed as its
        // description resource ids.
        binding.drawer.addDrawerListener(toggle)
        toggle.syncState()

        // Posted so the layout params exist when read; the width is 240 dp in pixels, e.g. density
        // 3.0 gives 720 px.
        binding.navigationView.post {
            val params = binding.navigationView.layoutParams as DrawerLayout.LayoutParams
            val sidebarWidth = resources.displayMetrics.density * 240
            params.width = sidebarWidth.toInt()
            binding.navigationView.layoutParams = params
        }

        // Locked closed, so swipes cannot open the drawer; the market buttons in onClick open it
        // by code with drawer.open().
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val background = binding.navigationView.background as MaterialShapeDrawable
        dpToPx(24f)
        val builder = if (G.appLocale == "fa") {
            background.shapeAppearanceModel.toBuilder()
        } else {
            background.shapeAppearanceModel.toBuilder()
        }
        background.shapeAppearanceModel = builder.build()
        //endregion

        setupBuyList()
        setupSaleList()
        // 8194 = TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
        binding.edtPrice.addTextChangedListener(this)
        binding.edtPrice.inputType = 8194
        // All five numeric fields share this fragment as their watcher, and afterTextChanged tells
        // them apart by focus, not by the Editable it receives.
        binding.edtPrice2.addTextChangedListener(this)
        binding.edtPrice2.inputType = 8194
        binding.edtPrice3.addTextChangedListener(this)
        binding.edtPrice3.inputType = 8194
        binding.edtAmount.addTextChangedListener(this)
        binding.edtAmount.inputType = 8194
        binding.edtTotal.addTextChangedListener(this)
        binding.edtTotal.inputType = 8194
        //region Init Chart
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.root)
        // Drag is off; only txtMarketChart and btnShow in onClick move the sheet between states.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded and collapsed states swap the arrow icon; other states leave the
            // icon as it was.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.bottomSheetLayout.btnShow.setImageResource(R.drawable.ic_arrow_down_2)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bottomSheetLayout.btnShow.setImageResource(R.drawable.ic_arrow_up_2)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        //endregion
        viewModel.postOrderStatus.observe(viewLifecycleOwner, TradeFragmentObserver(this, 0))
        // Observes the order type so the form is redrawn for each type chosen in the spinner.
        viewModel.orderType.observe(viewLifecycleOwner, TradeObserver2(this, 2))
        // The order type's field hints name the pair's coins: drawn again when another pair is shown.
        viewModel.pair.distinctUntilChanged().observe(viewLifecycleOwner) { viewModel.orderType.value = viewModel.orderType.value }
        viewModel.side.observe(viewLifecycleOwner, TradeFragmentObserver(this, 1))
        viewModel.depth.observe(viewLifecycleOwner, TradeObserver3(this, 1))
        // TradeObserver3 redraws the submit button for each book; the side's colour, header and
        // balance line (which name the pair's coins) are drawn again after it.
        viewModel.depth.observe(viewLifecycleOwner) { viewModel.side.value = viewModel.side.value }
        // The table styler runs only when depthNotFound is exactly true; false or null leaves the
        // tables as they are.
        viewModel.depthNotFound.observe(viewLifecycleOwner) { if (it == true) TradeTableStyler(this).invoke() }
        val context = requireContext()
        // Each OrderType value is shown by its toString, and the spinner position maps one-to-one
        // onto OrderType.values().
        val adapter = ArrayAdapter(context, R.layout.layout_spinner_center, OrderType.values())
        binding.spinnerType.adapter = adapter
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected item is read back from the spinner and cast, so the adapter must
                // hold only OrderType values.
                viewModel.orderType.value = binding.spinnerType.selectedItem as OrderType
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The coin names, fee and change percent are copied to their text views as they arrive.
        viewModel.baseCoin.observe(viewLifecycleOwner) {
            binding.txtFirstCoin.text = it
        }
        viewModel.quoteCoin.observe(viewLifecycleOwner) {
            binding.txtSecondCoin.text = it
        }
        viewModel.fee.observe(viewLifecycleOwner) {
            binding.txtFee.text = it
        }
        viewModel.changePercent.observe(viewLifecycleOwner) {
            binding.txtPercent.text = it
        }
        //region Init Open Order List
        binding.rvOpenOrder.layoutManager = LinearLayoutManager(requireContext())
        // The open-order adapter reports actions, clicks and detail requests back through
        // onOrderAction, onOrderClick and onOrderDetails.
        openOrderAdapter = OpenOrderAdapter(this)
        binding.rvOpenOrder.adapter = openOrderAdapter
        //endregion
        viewModel.wallets.observe(viewLifecycleOwner, TradeObserver2(this, 0))
        // toList hands the adapter a fresh list instance on each update; when data is null, null
        // is submitted.
        viewModel.buyDepth.observe(viewLifecycleOwner) {
            buyAdapterTrade.submitList(it.data?.toList())
        }
        viewModel.sellDepth.observe(viewLifecycleOwner) {
            saleAdapterTrade.submitList(it.data?.toList())
        }
        // Collected on the view lifecycle, so collection pauses below STARTED and ends when the
        // view is destroyed; each message becomes a toast.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.messageEvents.collect {
                showToast(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every submitted order clears the form, which also resets the percent bars through
            // clearInputs.
            viewModel.orderSubmitted.collect {
                clearInputs()
            }
        }
        // A null isLoading counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it == true
        }
        viewModel.openOrderItems.observe(viewLifecycleOwner, TradeObserver2(this, 1))
        // A cancelled order leaves the list (count, empty view, cancel-all) and the book and open
        // orders are loaded again; a refused cancel is shown in words.
        viewModel.cancelOrderStatus.observe(viewLifecycleOwner, TradeObserver(this, 0))
        viewModel.marketEmpty.observe(viewLifecycleOwner, TradeObserver(this, 1))
        viewModel.newsData.observe(viewLifecycleOwner, TradeObserver(this, 2))
    }

    /**
     * The binding is dropped after super so nothing holds the destroyed view; any binding access
     * after this point fails.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Restores the market from the activity, restarts the book timer, reloads open orders and
     * recolours the status bar on every resume.
     */
    override fun onResume() {
        super.onResume()
        // fixMarket is taken from the activity's selectedMarket, which onMarketSelected and
        // onOrderClick also write.
        viewModel.fixMarket = mainActivity().selectedMarket
        val model = viewModel
        // A new Timer is needed after each pause, because onPause cancels the old one and a
        // cancelled Timer refuses new tasks.
        if (model.timer == null) {
            model.timer = Timer()
        }
        // The first refresh runs at once (delay 0), then every 10000 ms, i.e. every 10 seconds
        // until onPause cancels the timer.
        model.timer?.schedule(DepthTimerTask(model), 0L, 10000L)
        viewModel.getOpenOrders()
        // Colour 0 is fully transparent ARGB, so the chart page's own background shows through the
        // web view.
        binding.bottomSheetLayout.webView.setBackgroundColor(0)

        // The colour is turned into text by toHex and parsed back with a leading '#';
        // Color.parseColor accepts only 6 or 8 hex digits after it and throws otherwise.
        activity?.changeStatusBarColor(
            Color.parseColor("#" + toHex(resources.getColor(R.color.backgroundForeground)))
        )
    }

    /**
     * The timer is cancelled, purged and cleared before super, so no refresh task runs while
     * paused and onResume must build a new one.
     */
    override fun onPause() {
        val model = viewModel
        model.timer?.cancel()
        model.timer?.purge()
        model.timer = null
        super.onPause()
    }

    /**
     * Every guest check in onClick ends here instead of running the member action.
     */
    fun showLogin() {
        mainActivity().openLoginForResult()
    }

    /**
     * Lowers the number in text by one step of 10^-scale and writes it back, which fires
     * afterTextChanged for the focused field.
     */
    fun decrement(text: EditText, scale: Int) {
        val input = text.cleanText()
        val result: String
        if (input.isEmpty()) {
            // An empty field becomes zero at the given scale, e.g. scale 2 gives "0.00".
            result = BigDecimal(0).setScale(scale, RoundingMode.HALF_UP).toString()
        } else {
            // A value at or below zero is left untouched, so the button does nothing on "0" or a
            // negative entry.
            if (BigDecimal(input) <= BigDecimal.ZERO) return
            val value1 = if (input.isEmpty()) BigDecimal.ZERO else BigDecimal(input)
            // Math.pow(10, -2) is a binary double just above 0.01; setScale with HALF_UP rounds it
            // to exactly 0.01, so "12.50" becomes "12.49".
            val value2 = BigDecimal(Math.pow(10.0, scale * -1.0)).setScale(scale, RoundingMode.HALF_UP)
            result = value1.subtract(value2).toPlainString()
        }
        text.setText(result)
    }

    /**
     * Adds one step of 10^-scale, e.g. scale 8 adds 0.00000001 and scale 0 adds 1; an empty field
     * becomes the step itself.
     */
    fun increment(text: EditText, scale: Int) {
        val input = text.cleanText()
        // toPlainString keeps small results out of exponent form, which BigDecimal.toString would
        // print as "1E-8".
        text.setText(
            (if (input.isEmpty()) BigDecimal.ZERO else BigDecimal(input))
                .add(BigDecimal(Math.pow(10.0, scale * -1.0)).setScale(scale, RoundingMode.HALF_UP))
                .toPlainString()
        )
    }

    /**
     * One dispatcher for every click set in onViewCreated; guest checks come first in the
     * member-only branches and return after showLogin.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens the markets picker inside the drawer, passing the depth items and a starting
            // tab position.
            R.id.txtBase, R.id.txtSymbol, R.id.txtMarket -> {
                val transaction = childFragmentManager.beginTransaction()
                val items = viewModel.depthItems
                // Position 1 is chosen when getQuoteCurrency returns "TMN", else 0.
                val position = if (viewModel.getQuoteCurrency() == "TMN") 1 else 0
                val bundle = Bundle()
                bundle.putParcelableArrayList("items", items)
                bundle.putInt("POSITION", position)
                // The picker calls back through this static listener, which leads to
                // onMarketSelected on this fragment.
                TradeMarketsFragment.setOnPairClickListener = this
                val fragment: Fragment = TradeMarketsFragment()
                fragment.arguments = bundle
                transaction.replace(R.id.container, fragment, "")
                transaction.commit()
                // The drawer is locked closed, so this call is the way it opens.
                binding.drawer.open()
            }

            // Navigates to the order-type help only when an order type is set; a null type makes
            // the click do nothing.
            R.id.btnInfo -> {
                val type = viewModel.orderType.value
                val directions = if (type != null) OrderTypeInfoAction(type) else null
                if (directions != null) {
                    findNavController().safeNavigate(R.id.tradeFragment, directions)
                }
            }

            // The four percent buttons share one pattern: guests go to login, nothing happens
            // until wallets load, then percentIndex is set and the bars redrawn.
            R.id.view25, R.id.txt25 -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                if (viewModel.wallets.value == null) return
                viewModel.percentIndex = 0
                updatePercentViews(viewModel.side.value)
                // A buy fills the total from the balance, any other side fills the amount, e.g. a
                // 1,000,000 balance at 25% puts 250000 in total.
                if (viewModel.side.value == TradeSide.BUY) {
                    setTotalPercent(25)
                    return
                }
                setAmountPercent(25)
            }

            R.id.view50, R.id.txt50 -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                if (viewModel.wallets.value == null) return
                viewModel.percentIndex = 1
                updatePercentViews(viewModel.side.value)
                if (viewModel.side.value == TradeSide.BUY) {
                    setTotalPercent(50)
                    return
                }
                setAmountPercent(50)
            }

            R.id.view75, R.id.txt75 -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                if (viewModel.wallets.value == null) return
                viewModel.percentIndex = 2
                updatePercentViews(viewModel.side.value)
                if (viewModel.side.value == TradeSide.BUY) {
                    setTotalPercent(75)
                    return
                }
                setAmountPercent(75)
            }

            R.id.view100, R.id.txt100 -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                if (viewModel.wallets.value == null) return
                viewModel.percentIndex = 3
                updatePercentViews(viewModel.side.value)
                if (viewModel.side.value == TradeSide.BUY) {
                    setTotalPercent(100)
                    return
                }
                setAmountPercent(100)
            }

            // The four increase and four decrease buttons share one pattern: focus the field, step
            // it, then enlarge its text for 300 ms.
            R.id.btnIncPrice -> {
                // Focus comes first so the setText inside increment runs the focused field's
                // branch of afterTextChanged and the total is worked out again.
                binding.edtPrice.requestFocus()
                increment(binding.edtPrice, viewModel.pricePrecision)
                // Text grows to 15 and returns to 14 after 300 ms as a brief visual pulse.
                binding.edtPrice.textSize = 15F
                runDelayed(300L) { binding.edtPrice.textSize = 14F }
            }

            R.id.btnIncPrice2 -> {
                binding.edtPrice2.requestFocus()
                increment(binding.edtPrice2, viewModel.pricePrecision)
                binding.edtPrice2.textSize = 15F
                runDelayed(300L) { binding.edtPrice2.textSize = 14F }
            }

            R.id.btnIncPrice3 -> {
                binding.edtPrice3.requestFocus()
                increment(binding.edtPrice3, viewModel.pricePrecision)
                binding.edtPrice3.textSize = 15F
                runDelayed(300L) { binding.edtPrice3.textSize = 14F }
            }

            R.id.btnIncAmount -> {
                binding.edtAmount.requestFocus()
                increment(binding.edtAmount, viewModel.amountPrecision)
                binding.edtAmount.textSize = 15F
                runDelayed(300L) { binding.edtAmount.textSize = 14F }
            }

            // Decrements step by pricePrecision for price fields and by amountPrecision for the
            // amount field, matching the increments.
            R.id.btnDecPrice -> {
                binding.edtPrice.requestFocus()
                decrement(binding.edtPrice, viewModel.pricePrecision)
                binding.edtPrice.textSize = 15F
                runDelayed(300L) { binding.edtPrice.textSize = 14F }
            }

            R.id.btnDecPrice2 -> {
                binding.edtPrice2.requestFocus()
                decrement(binding.edtPrice2, viewModel.pricePrecision)
                binding.edtPrice2.textSize = 15F
                runDelayed(300L) { binding.edtPrice2.textSize = 14F }
            }

            R.id.btnDecPrice3 -> {
                binding.edtPrice3.requestFocus()
                decrement(binding.edtPrice3, viewModel.pricePrecision)
                binding.edtPrice3.textSize = 15F
                runDelayed(300L) { binding.edtPrice3.textSize = 14F }
            }

            R.id.btnDecAmount -> {
                binding.edtAmount.requestFocus()
                decrement(binding.edtAmount, viewModel.amountPrecision)
                binding.edtAmount.textSize = 15F
                runDelayed(300L) { binding.edtAmount.textSize = 14F }
            }

            // Asks the view model to reload balances; the wallets observer redraws them.
            R.id.btnAvailable -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                viewModel.updateWallets()
            }

            // Restores the normal book to both lists, marks "all" as the only selected filter and
            // shows both lists.
            R.id.btnTypeAll -> {
                buyAdapterTrade.submitList(viewModel.buyOrders.toList())
                saleAdapterTrade.submitList(viewModel.sellOrders.toList())
                viewModel.depthFilter.value = DepthFilter.ALL
                binding.btnTypeAll.isSelected = true
                binding.btnTypeSell.isSelected = false
                binding.btnTypeBuy.isSelected = false
                // Visibility is restored 50 ms later, after the submitted lists have had a chance
                // to apply.
                runDelayed(50L) {
                    binding.rvBuy.visibility = View.VISIBLE
                    binding.rvSale.visibility = View.VISIBLE
                }
            }

            // Styles the table for buy-only view and fills only the buy list with allBuyOrders;
            // the sell list is not touched here.
            R.id.btnTypeBuy -> {
                TradeTableNStyler(this).invoke()
                buyAdapterTrade.submitList(viewModel.allBuyOrders.toList())
                viewModel.depthFilter.value = DepthFilter.BUY
                binding.btnTypeBuy.isSelected = true
                binding.btnTypeAll.isSelected = false
                binding.btnTypeSell.isSelected = false
                runDelayed(50L) { binding.rvBuy.visibility = View.VISIBLE }
            }

            // Mirror of the buy filter: sell-only styling and the sell list filled with
            // allSellOrders.
            R.id.btnTypeSell -> {
                TradeTableLStyler(this).invoke()
                saleAdapterTrade.submitList(viewModel.allSellOrders.toList())
                viewModel.depthFilter.value = DepthFilter.SELL
                binding.btnTypeSell.isSelected = true
                binding.btnTypeAll.isSelected = false
                binding.btnTypeBuy.isSelected = false
                runDelayed(50L) { binding.rvSale.visibility = View.VISIBLE }
            }

            // A collapsed sheet expands; any other state, expanded included, collapses.
            R.id.txtMarketChart, R.id.btnShow -> {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            // An absent pair is passed as an empty MARKET string, with TYPE fixed to "TRADE".
            R.id.btnShowChart -> {
                val market = viewModel.getPair() ?: ""
                val bundle = Bundle()
                bundle.putString("TYPE", "TRADE")
                bundle.putString("MARKET", market)
                val chartFragment = TradeChartFragment()
                chartFragment.arguments = bundle
                // show adds the chart as a dialog on the child fragment manager under the tag
                // "TradeChartFragment".
                chartFragment.show(childFragmentManager, "TradeChartFragment")
            }

            // Cancels every open order one by one; nothing is sent while the adapter is empty.
            R.id.btnCancelAll -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                if (openOrderAdapter.itemCount > 0) {
                    val model = viewModel
                    // openOrderItems must hold a list whenever the adapter has items, or the !!
                    // throws; each cancel is sent with position 0.
                    for (order in model.openOrderItems.value!!) {
                        model.cancelOpenOrder(order.id, order.side, 0)
                    }
                }
            }

            // Switching side clears the form first so no price or amount from the other side
            // remains.
            R.id.txtBuy -> {
                clearInputs()
                viewModel.side.value = TradeSide.BUY
            }

            R.id.txtSale -> {
                clearInputs()
                viewModel.side.value = TradeSide.SELL
            }

            // The button's selected state and hideOtherOrders are flipped together;
            // hideOtherOrders must already hold a value or the !! throws.
            R.id.btnHide -> {
                binding.btnHide.isSelected = !binding.btnHide.isSelected
                viewModel.hideOtherOrders.value = !viewModel.hideOtherOrders.value!!
            }

            // Checks fields in a fixed order and stops at the first missing one with a toast and
            // focus on that field; only a complete form is sent.
            R.id.btnSubmit -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                // OCO needs edtPrice2, then edtPrice, then edtPrice3, checked in that order.
                if (binding.edtPrice2.textValue().isEmpty() && viewModel.orderType.value == OrderType.OCO) {
                    showToast("\u0642\u06cc\u0645\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtPrice2.requestFocus()
                    return
                }
                if (binding.edtPrice.textValue().isEmpty() && viewModel.orderType.value == OrderType.OCO) {
                    showToast("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtPrice.requestFocus()
                    return
                }
                if (binding.edtPrice3.textValue().isEmpty() && viewModel.orderType.value == OrderType.OCO) {
                    showToast("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f \u0648\u0631\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtPrice3.requestFocus()
                    return
                }
                // STOP_LIMIT needs edtPrice2 here and edtPrice in the next check.
                if (binding.edtPrice2.textValue().isEmpty() && viewModel.orderType.value == OrderType.STOP_LIMIT) {
                    showToast("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtPrice2.requestFocus()
                    return
                }
                // LIMIT and STOP_LIMIT need edtPrice; MARKET and OCO skip this check.
                if (binding.edtPrice.textValue().isEmpty() &&
                    (viewModel.orderType.value == OrderType.LIMIT || viewModel.orderType.value == OrderType.STOP_LIMIT)
                ) {
                    showToast("\u0642\u06cc\u0645\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtPrice.requestFocus()
                    return
                }
                // Every order type needs an amount.
                if (binding.edtAmount.textValue().isEmpty()) {
                    showToast("\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    binding.edtAmount.requestFocus()
                    return
                }
                // The total is required except for MARKET; this toast does not move focus.
                if (binding.edtTotal.textValue().isEmpty() && viewModel.orderType.value != OrderType.MARKET) {
                    showToast("\u0645\u0642\u0627\u062f\u06cc\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                    return
                }
                // The keyboard is hidden before the request is sent.
                hideKeyboard(view)
                // Arguments go as price, price2, amount, price3; edtTotal is not passed, it only
                // helps fill the amount.
                viewModel.submitOrder(
                    binding.edtPrice.textValue(),
                    binding.edtPrice2.textValue(),
                    binding.edtAmount.textValue(),
                    binding.edtPrice3.textValue()
                )
            }

            // All four history controls lead to the same screen; guests are sent to login instead.
            R.id.historyBtnGroup, R.id.btnHistory, R.id.historyText, R.id.btnOpenOrdersHistory -> {
                if (G.isGuest) {
                    showLogin()
                    return
                }
                // pendingTabSwitch is set on the activity before leaving, the same flag the market
                // callbacks set.
                mainActivity().pendingTabSwitch = true
                findNavController().safeNavigate(R.id.tradeFragment, OrderHistoryAction(null))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Reformats the focused field and recomputes its partner fields; which branch runs depends
     * only on focus, not on which field s belongs to.
     */
    override fun afterTextChanged(s: Editable?) {
        // Empty text is ignored, so clearing fields (as clearInputs does) never triggers a
        // recomputation.
        if (s.toString().isEmpty()) return
        // A trailing '.' is left as typed, e.g. "12." is not reformatted until a digit follows the
        // dot.
        if (s.toString().trim().last() == '.') return
        // Branch priority is edtPrice2, edtPrice3, edtPrice, edtAmount, then edtTotal; with no
        // focused field nothing happens.
        when {
            binding.edtPrice2.hasFocus() -> {
                if (binding.edtPrice2.textValue() == "")
                    return
                // The watcher is removed around every setText made here; otherwise setText would
                // call afterTextChanged again and the same focused branch would run without end.
                binding.edtPrice2.removeTextChangedListener(this)
                val price = BigDecimal(binding.edtPrice2.cleanText())
                binding.edtPrice2.setText(price.toFormattedString())
                // setText puts the cursor at the start, so it is moved back to the end for further
                // typing.
                binding.edtPrice2.setSelection(binding.edtPrice2.length())
                binding.edtPrice2.addTextChangedListener(this)

                // edtTotal is written only for OCO: total = amount × price2, cut down to
                // pricePrecision.
                binding.edtTotal.removeTextChangedListener(this)
                val priceValue = price.toString().replace(",", "")
                try {
                    // Example: amount 0.5 and price2 40000 with pricePrecision 2 give 20000.00; a
                    // blank or unparsable amount throws and is swallowed.
                    val result = BigDecimal(binding.edtAmount.cleanText()).multiply(BigDecimal(priceValue))
                    if (viewModel.orderType.value == OrderType.OCO) {
                        binding.edtTotal.setText(
                            result.setScale(viewModel.pricePrecision, RoundingMode.DOWN).toFormattedString()
                        )
                    }
                } catch (e: Exception) {
                }
                binding.edtTotal.addTextChangedListener(this)
            }

            binding.edtPrice3.hasFocus() -> {
                if (binding.edtPrice3.textValue() != "") {
                    binding.edtPrice3.removeTextChangedListener(this)
                    val price = BigDecimal(binding.edtPrice3.cleanText())
                    binding.edtPrice3.setText(price.toFormattedString())
                    binding.edtPrice3.setSelection(binding.edtPrice3.length())
                    binding.edtPrice3.addTextChangedListener(this)
                }
            }

            // For non-OCO types total = amount × price, cut down to pricePrecision; OCO totals
            // come from the edtPrice2 and edtAmount branches instead.
            binding.edtPrice.hasFocus() -> {
                if (binding.edtPrice.textValue() != "") {
                    binding.edtPrice.removeTextChangedListener(this)
                    val price = BigDecimal(binding.edtPrice.cleanText())
                    binding.edtPrice.setText(price.toFormattedString())
                    binding.edtPrice.setSelection(binding.edtPrice.length())
                    binding.edtPrice.addTextChangedListener(this)
                }
                val value = s.toString().replace(",", "")
                // value is s with commas removed; when it is empty while an amount exists, the
                // total is blanked.
                if (value.isEmpty() && binding.edtAmount.textValue().isNotEmpty()) {
                    binding.edtTotal.removeTextChangedListener(this)
                    binding.edtTotal.setText("")
                    binding.edtTotal.addTextChangedListener(this)
                    return
                }
                if (value.isNotEmpty() && binding.edtAmount.textValue().isNotEmpty()) {
                    binding.edtTotal.removeTextChangedListener(this)
                    try {
                        // Example: amount 2 and price 1500.75 with pricePrecision 2 give 3001.50;
                        // parse failures are only logged.
                        val result = BigDecimal(binding.edtAmount.cleanText()).multiply(BigDecimal(value))
                        if (viewModel.orderType.value != OrderType.OCO) {
                            binding.edtTotal.setText(
                                result.setScale(viewModel.pricePrecision, RoundingMode.DOWN).toFormattedString()
                            )
                        }
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                    binding.edtTotal.addTextChangedListener(this)
                }
            }

            // Amount edits recompute the total from the price that applies: edtPrice2 for OCO,
            // edtPrice otherwise.
            binding.edtAmount.hasFocus() -> {
                if (binding.edtAmount.textValue() != "") {
                    binding.edtAmount.removeTextChangedListener(this)
                    val amount = BigDecimal(binding.edtAmount.cleanText())
                    binding.edtAmount.setText(amount.toFormattedString())
                    binding.edtAmount.setSelection(binding.edtAmount.length())
                    binding.edtAmount.addTextChangedListener(this)
                }
                val value = s.toString().replace(",", "")
                if (value.isEmpty() && binding.edtPrice.textValue().isNotEmpty()) {
                    binding.edtTotal.removeTextChangedListener(this)
                    binding.edtTotal.setText("")
                    binding.edtTotal.addTextChangedListener(this)
                    return
                }
                if (value.isNotEmpty() && binding.edtPrice.textValue().isNotEmpty()) {
                    binding.edtTotal.removeTextChangedListener(this)
                    try {
                        val amount: BigDecimal
                        val price: BigDecimal
                        // The guard above reads edtPrice, while this product uses edtPrice2 for
                        // OCO.
                        if (viewModel.orderType.value == OrderType.OCO) {
                            amount = BigDecimal(value)
                            price = BigDecimal(binding.edtPrice2.cleanText())
                        } else {
                            amount = BigDecimal(value)
                            price = BigDecimal(binding.edtPrice.cleanText())
                        }
                        val result = amount.multiply(price)
                        binding.edtTotal.setText(
                            result.setScale(viewModel.pricePrecision, RoundingMode.DOWN).toFormattedString()
                        )
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                    binding.edtTotal.addTextChangedListener(this)
                }
            }

            // Total edits recompute the amount as total ÷ price, the inverse of the other
            // branches.
            binding.edtTotal.hasFocus() -> {
                if (binding.edtTotal.textValue() != "") {
                    binding.edtTotal.removeTextChangedListener(this)
                    val total = BigDecimal(binding.edtTotal.cleanText())
                    binding.edtTotal.setText(total.toFormattedString())
                    binding.edtTotal.setSelection(binding.edtTotal.length())
                    binding.edtTotal.addTextChangedListener(this)
                }
                val value = s.toString().replace(",", "")
                // An empty total with a price present blanks the amount.
                if (value.isEmpty() && binding.edtPrice.textValue().isNotEmpty()) {
                    binding.edtAmount.removeTextChangedListener(this)
                    binding.edtAmount.setText("")
                } else {
                    // These early returns happen before the watcher is removed, so the removal and
                    // the re-add at the end stay paired.
                    if (value.isEmpty()) return
                    if (binding.edtPrice.textValue().isEmpty()) return
                    binding.edtAmount.removeTextChangedListener(this)
                    try {
                        val total = BigDecimal(value)
                        val price = if (viewModel.orderType.value == OrderType.OCO) {
                            BigDecimal(binding.edtPrice2.cleanText())
                        } else {
                            BigDecimal(binding.edtPrice.cleanText())
                        }
                        // Example: total 100, price 3, amountPrecision 4 give 33.3333 (rounded
                        // down); a zero price throws ArithmeticException, which is only logged.
                        val amount = total.divide(price, viewModel.amountPrecision, RoundingMode.DOWN)
                        binding.edtAmount.setText(amount.toPlainString())
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                }
                // Reached on both paths that removed the watcher from edtAmount, restoring it.
                binding.edtAmount.addTextChangedListener(this)
            }
        }
    }

    /**
     * Resets the percent bars and empties all five fields; the empty-text check in
     * afterTextChanged keeps the clears from recomputing anything.
     */
    fun clearInputs() {
        // -1 is below every child index, so updatePercentViews sets every bar to level 0.
        viewModel.percentIndex = -1
        updatePercentViews(viewModel.side.value)
        binding.edtPrice.text.clear()
        binding.edtPrice2.text.clear()
        binding.edtPrice3.text.clear()
        binding.edtAmount.text.clear()
        binding.edtTotal.text.clear()
    }

    /**
     * Sets the background level of each non-text child of containerPercents by comparing its child
     * position with percentIndex.
     */
    fun updatePercentViews(side: TradeSide?) {
        var index = 0
        for (view in binding.containerPercents) {
            if (view !is TextView) {
                // index counts every child, text views included, so percentIndex is compared with
                // child positions; e.g. percentIndex 1 fills non-text children at positions 0 and
                // 1.
                if (index > viewModel.percentIndex) {
                    view.background.level = 0
                } else {
                    // Level 1 when the side's value is "buy", level 2 for any other side, a null
                    // side included.
                    view.background.level = if (side?.value == "buy") 1 else 2
                }
            }
            index++
        }
    }

    /** The side drawn again (tabs, submit button, balance line) by its observer, after a cancel. */
    fun updateSideHighlights(side: TradeSide?) {
        viewModel.side.value = side
    }

    /**
     * Buy list setup; the adapter reports row taps to onTradeDepth.
     */
    fun setupBuyList() {
        binding.rvBuy.layoutManager = LinearLayoutManager(requireContext())

        buyAdapterTrade = DepthAdapter(this)

        binding.rvBuy.adapter = buyAdapterTrade
        // No item animator, so rows replaced by the 10-second refresh change in place without
        // animation.
        binding.rvBuy.itemAnimator = null
    }

    fun setupSaleList() {
        binding.rvSale.layoutManager = LinearLayoutManager(requireContext())

        saleAdapterTrade = DepthAdapter(this)

        binding.rvSale.adapter = saleAdapterTrade
        binding.rvSale.itemAnimator = null
    }

    /**
     * Copies a tapped book row's price into a price field, cut down to the row's ticker precision.
     */
    override fun onTradeDepth(depth: TradeDepth) {

        // Example: price "123.4567" with ticker 2 gives "123.45" (RoundingMode.DOWN, so never
        // rounded up).
        val tokenPrice = BigDecimal(depth.price).setScale(depth.ticker.toInt(), RoundingMode.DOWN).toPlainString()

        // A focused price field receives the price; otherwise OCO fills edtPrice2 and every other
        // type fills edtPrice, each after taking focus so the total is recomputed.
        when {

            binding.edtPrice.hasFocus() -> {
                binding.edtPrice.requestFocus()
                binding.edtPrice.setText(tokenPrice)
                binding.edtPrice.textSize = 15F
                runDelayed(300L) {
                    binding.edtPrice.textSize = 14F
                }
            }

            binding.edtPrice2.hasFocus() -> {
                binding.edtPrice2.requestFocus()
                binding.edtPrice2.setText(tokenPrice)
                binding.edtPrice2.textSize = 15F
                runDelayed(300L) {
                    binding.edtPrice2.textSize = 14F
                }
            }

            binding.edtPrice3.hasFocus() -> {
                binding.edtPrice3.requestFocus()
                binding.edtPrice3.setText(tokenPrice)
                binding.edtPrice3.textSize = 15F
                runDelayed(300L) {
                    binding.edtPrice3.textSize = 14F
                }
            }

            else -> {
                // Focus is taken before setText so the matching branch of afterTextChanged updates
                // the total.
                if (viewModel.orderType.value == OrderType.OCO) {
                    binding.edtPrice2.requestFocus()
                    binding.edtPrice2.setText(tokenPrice)
                    binding.edtPrice2.textSize = 15F
                    runDelayed(300L) {
                        binding.edtPrice2.textSize = 14F
                    }
                } else {
                    binding.edtPrice.requestFocus()
                    binding.edtPrice.setText(tokenPrice)
                    binding.edtPrice.textSize = 15F
                    runDelayed(300L) {
                        binding.edtPrice.textSize = 14F
                    }
                }
            }
        }
    }

    /**
     * Called back by the markets picker: the choice is stored on the activity, copied to
     * fixMarket, and the view model loads the new pair.
     */
    override fun onMarketSelected(market: Market) {
        mainActivity().selectedMarket = market
        mainActivity().pendingTabSwitch = true
        viewModel.fixMarket = mainActivity().selectedMarket
        viewModel.updateValues(market.pair)
    }

    /**
     * The adapter position is passed with the cancel, unlike cancel-all, which always sends 0.
     */
    override fun onOrderAction(order: OpenOrder, position: Int) {
        viewModel.cancelOpenOrder(order.id, order.side, position)
    }

    /**
     * A tap on an order from another market switches to that market; an order on the current pair
     * changes nothing.
     */
    override fun onOrderClick(order: OpenOrder) {
        if (viewModel.getPair() != order.market) {
            // selectedMarket is cleared, so fixMarket becomes null and only the pair string
            // reaches updateValues.
            mainActivity().selectedMarket = null
            mainActivity().pendingTabSwitch = true
            viewModel.fixMarket = mainActivity().selectedMarket
            viewModel.updateValues(order.market)
        }
    }

    override fun onOrderDetails(order: OpenOrder) {
    }

    /**
     * Fills the amount with a share of the selected wallet's balance, at amountPrecision and
     * rounded down.
     */
    fun setAmountPercent(percent: Int) {
        // Focus first, so the setText below runs the amount branch of afterTextChanged and the
        // total follows.
        binding.edtAmount.requestFocus()
        if (viewModel.wallets.value == null) return
        if (viewModel.selectedWallet() == null) return
        val balance = BigDecimal(viewModel.selectedWallet()!!.second)
        // percent / 100.0 is a double, and BigDecimal.valueOf reads it through its decimal text,
        // so 25 becomes exactly 0.25.
        val percentValue = BigDecimal.valueOf(percent / 100.0)
        // Example: balance 0.123456 at 25% with amountPrecision 4 gives 0.030864, cut down to
        // 0.0308.
        val result = balance.multiply(percentValue).setScale(viewModel.amountPrecision, RoundingMode.DOWN)
        binding.edtAmount.setText(result.toString())
    }

    /**
     * Fills the total with a share of the selected wallet's balance at pricePrecision; focus on
     * edtTotal makes afterTextChanged derive the amount from it.
     */
    fun setTotalPercent(percent: Int) {
        binding.edtTotal.requestFocus()
        if (viewModel.wallets.value == null) return
        if (viewModel.selectedWallet() == null) return
        val balance = BigDecimal(viewModel.selectedWallet()!!.second)
        val percentValue = BigDecimal.valueOf(percent / 100.0)
        // Example: balance 1000000 at 75% with pricePrecision 2 gives 750000.00.
        val result = balance.multiply(percentValue).setScale(viewModel.pricePrecision, RoundingMode.DOWN)
        binding.edtTotal.setText(result.toString())
    }

    companion object {
        /** The row the open orders list returns to when it changes (read by UiAction 8). */
        const val DEFAULT_POSITION = 0
    }
}
