/*
 * Runs the coin exchange screen: the user picks a source and a target coin, types an amount, and
 * asks for a preview that leads on to confirmation, with an optional price chart in a bottom
 * sheet. onViewCreated binds every view by hand, sends all clicks to the single onClick, which
 * branches on view id, and subscribes to LiveData and flows of the activity-scoped
 * ExchangeViewModel. Typed amounts pass through afterTextChanged, which reformats the field and
 * schedules a preview 1500 ms later on a main-thread Handler. The preview button sends one at
 * once. The sheet's size follows viewModel.chartState, which the click handlers here change.
 */
package com.app.syrolia.exchange

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.di.toHexColor
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomSheetChartBinding
import app.binding.FragmentExchangeBinding
import app.exchange.ui.ExchangeToDepositAction
import app.exchange.ui.ExchangeToDepositConfirm4Action
import app.exchange.ui.ExchangeToHistoryAction
import app.exchange.ui.CoinSelectionObserver
import app.exchange.ui.saveSecondCoin
import app.di.ViewUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.exchange.ui.HiltBaseFragment
import app.mappers.toNetwork
import app.trade.TradeWebFragment as TradeChartFragment
import app.di.DecimalInputFilter
import app.di.hide
import app.syrolia.extensions.mainActivity as hostActivity
import app.di.inputText
import app.di.navigationResult
import app.di.normalizeNumber
import app.di.numberText
import app.di.openUrl
import app.di.safeNavigate
import app.di.setStatusBarColor
import app.di.show
import app.di.showToast
import app.di.toFormattedString
import java.math.BigDecimal

/**
 * Implements the click, toolbar menu and text-watcher interfaces itself, so each listener
 * registered in onViewCreated is this same object. A new clickable view needs both a
 * setOnClickListener call there and a branch in onClick.
 */
@AndroidEntryPoint
class ExchangeFragment : HiltBaseFragment(R.layout.fragment_exchange), View.OnClickListener,
    Toolbar.OnMenuItemClickListener, TextWatcher {

    /**
     * Scoped to the activity, so the coins, chartState and flags such as isSelectionPending
     * outlive this fragment's view and are shared with any other fragment of the same activity
     * that asks for this type through activityViewModels.
     */
    val viewModel: ExchangeViewModel by activityViewModels()
    /**
     * Built in onViewCreated and set to null in onDestroyView. The binding!! calls throughout
     * therefore throw if they run outside that span, which is why the delayed preview reads it
     * through binding?.let instead.
     */
    @JvmField var binding: FragmentExchangeBinding? = null
    /**
     * Created once in onViewCreated. afterTextChanged removes it before posting it, and the
     * preview button removes it too, so at most one delayed preview waits at a time.
     */
    private var delayedRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed preview runs on the UI thread where it may read the
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onViewCreated before the chartState observer is registered, so the observer
     * never meets it uninitialised.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Market names from the last successful pairCoins result. They stay null until then, and while
     * null a tap on the matching symbol label does nothing.
     */
    @JvmField var symbol1Market: String? = null
    @JvmField var symbol2Market: String? = null
    /** The chart markets that ChartDataObserver last drew (source, target). */
    @JvmField var pendingFromMarket: String? = null
    @JvmField var pendingToMarket: String? = null


    companion object {
        /**
         * Compared against BigDecimal.compareTo results, which are negative, zero or positive, so
         * equality with it means the two amounts are numerically equal.
         */
        const val ZERO = 0
    }

    override fun onResume() {
        super.onResume()
        // Passes the coin another page may have left on the host activity. onPause clears it, so a
        // later resume passes null unless something sets it again.
        viewModel.refreshRates(hostActivity().selectedCoin)
        viewModel.refreshMarkets()
        binding!!.bottomSheetLayout.webView1.setBackgroundColor(Color.TRANSPARENT)
        binding!!.bottomSheetLayout.webView2.setBackgroundColor(Color.TRANSPARENT)
        binding!!.edtFrom.requestFocus()

        activity?.let {
            // The color resource is turned into a hex string and parsed back with a "#" prefixed
            // here. toHexColor must therefore give digits without their own "#", or parseColor
            // throws IllegalArgumentException.
            val statusBarColor = resources
                .getColor(R.color.colorBackground).toHexColor()
            val statusBarColorInt = Color.parseColor("#$statusBarColor")
            it.setStatusBarColor(statusBarColorInt)
        }
    }

    /** A coin handed over by another page was put on once, at onResume: dropped here, so later picks and swaps stand. */
    override fun onPause() {
        super.onPause()
        hostActivity().selectedCoin = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locks this screen to portrait. Nothing in this file restores the previous orientation
        // when the fragment leaves.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Binds the layout by hand and reports the first required view that is missing
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Each lookup below searches the descendants of the given root and throws on a miss. A
        // layout change that drops or renames any of these ids therefore fails here, when the view
        // is created, rather than on first use.
        val bottomSheetView = ViewBindings.findChildViewById<View>(view, R.id.bottomSheetLayout)
            ?: throw missingView(view, R.id.bottomSheetLayout)
        val bottomSheetRoot = bottomSheetView as ConstraintLayout
        val btnPreview = ViewBindings.findChildViewById<Button>(bottomSheetView, R.id.btnPreview)
            ?: throw missingView(bottomSheetView, R.id.btnPreview)
        val btnResize = ViewBindings.findChildViewById<ImageView>(bottomSheetView, R.id.btnResize)
            ?: throw missingView(bottomSheetView, R.id.btnResize)
        val btnShow = ViewBindings.findChildViewById<ImageView>(bottomSheetView, R.id.btnShow)
            ?: throw missingView(bottomSheetView, R.id.btnShow)
        // Lookups whose result is discarded only check that the view exists. None of these views
        // are passed to the binding constructors below.
        ViewBindings.findChildViewById<View>(bottomSheetView, R.id.divider)
            ?: throw missingView(bottomSheetView, R.id.divider)
        val divider2 = ViewBindings.findChildViewById<View>(bottomSheetView, R.id.divider2)
            ?: throw missingView(bottomSheetView, R.id.divider2)
        val marginEnd = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.marginEnd)
            ?: throw missingView(bottomSheetView, R.id.marginEnd)
        val txtMarketChart = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.txtMarketChart)
            ?: throw missingView(bottomSheetView, R.id.txtMarketChart)
        val txtNotFound = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.txtNotFound)
            ?: throw missingView(bottomSheetView, R.id.txtNotFound)
        val txtSymbol1 = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.txtSymbol1)
            ?: throw missingView(bottomSheetView, R.id.txtSymbol1)
        val txtSymbol2 = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.txtSymbol2)
            ?: throw missingView(bottomSheetView, R.id.txtSymbol2)
        val webView1 = ViewBindings.findChildViewById<WebView>(bottomSheetView, R.id.webView1)
            ?: throw missingView(bottomSheetView, R.id.webView1)
        val webView2 = ViewBindings.findChildViewById<WebView>(bottomSheetView, R.id.webView2)
            ?: throw missingView(bottomSheetView, R.id.webView2)
        val bottomSheetBinding = BottomSheetChartBinding(
            bottomSheetRoot, bottomSheetRoot, btnPreview, btnResize, btnShow, divider2, marginEnd,
            txtMarketChart, txtNotFound, txtSymbol1, txtSymbol2, webView1, webView2
        )

        val btnAll = ViewBindings.findChildViewById<TextView>(view, R.id.btnAll)
            ?: throw missingView(view, R.id.btnAll)
        val btnHelp = ViewBindings.findChildViewById<ImageView>(view, R.id.btnHelp)
            ?: throw missingView(view, R.id.btnHelp)
        val btnHelpText = ViewBindings.findChildViewById<TextView>(view, R.id.btnHelpText)
            ?: throw missingView(view, R.id.btnHelpText)
        val btnHistory = ViewBindings.findChildViewById<ImageView>(view, R.id.btnHistory)
            ?: throw missingView(view, R.id.btnHistory)
        ViewBindings.findChildViewById<TextView>(view, R.id.btnOpenTrade)
            ?: throw missingView(view, R.id.btnOpenTrade)
        val btnSwap = ViewBindings.findChildViewById<Button>(view, R.id.btnSwap)
            ?: throw missingView(view, R.id.btnSwap)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
            ?: throw missingView(view, R.id.constraintLayout)
        val containerFrom = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerFrom)
            ?: throw missingView(view, R.id.containerFrom)
        val containerHint = ViewBindings.findChildViewById<LinearLayout>(view, R.id.containerHint)
            ?: throw missingView(view, R.id.containerHint)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerTo)
            ?: throw missingView(view, R.id.containerTo)
        ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw missingView(view, R.id.divider)
        ViewBindings.findChildViewById<View>(view, R.id.divider2)
            ?: throw missingView(view, R.id.divider2)
        val edtFrom = ViewBindings.findChildViewById<EditText>(view, R.id.edtFrom)
            ?: throw missingView(view, R.id.edtFrom)
        val edtTo = ViewBindings.findChildViewById<TextView>(view, R.id.edtTo)
            ?: throw missingView(view, R.id.edtTo)
        val helpBtnGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.helpBtnGroup)
            ?: throw missingView(view, R.id.helpBtnGroup)
        val historyBtnGroup = ViewBindings.findChildViewById<LinearLayout>(view, R.id.historyBtnGroup)
            ?: throw missingView(view, R.id.historyBtnGroup)
        val historyText = ViewBindings.findChildViewById<TextView>(view, R.id.historyText)
            ?: throw missingView(view, R.id.historyText)
        val imgCoinFrom = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCoinFrom)
            ?: throw missingView(view, R.id.imgCoinFrom)
        val imgCoinTo = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCoinTo)
            ?: throw missingView(view, R.id.imgCoinTo)
        val imgSwap = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSwap)
            ?: throw missingView(view, R.id.imgSwap)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
            ?: throw missingView(view, R.id.scrollView)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView18)
            ?: throw missingView(view, R.id.textView18)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView93)
            ?: throw missingView(view, R.id.textView93)
        ViewBindings.findChildViewById<TextView>(view, R.id.textView94)
            ?: throw missingView(view, R.id.textView94)
        ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(view, R.id.title)
        val txtAvailable = ViewBindings.findChildViewById<TextView>(view, R.id.txtAvailable)
            ?: throw missingView(view, R.id.txtAvailable)
        val txtCoinFrom = ViewBindings.findChildViewById<TextView>(view, R.id.txtCoinFrom)
            ?: throw missingView(view, R.id.txtCoinFrom)
        val txtCoinTo = ViewBindings.findChildViewById<TextView>(view, R.id.txtCoinTo)
            ?: throw missingView(view, R.id.txtCoinTo)
        val txtError = ViewBindings.findChildViewById<TextView>(view, R.id.txtError)
            ?: throw missingView(view, R.id.txtError)
        val txtNameFrom = ViewBindings.findChildViewById<TextView>(view, R.id.txtNameFrom)
            ?: throw missingView(view, R.id.txtNameFrom)
        val txtNameTo = ViewBindings.findChildViewById<TextView>(view, R.id.txtNameTo)
            ?: throw missingView(view, R.id.txtNameTo)

        // The binding holds only the views the fragment uses. btnMarket, which this constructor
        // call does not receive, is set separately on the next line.
        binding = FragmentExchangeBinding(
            bottomSheetBinding, btnAll, btnHelp, btnHelpText, btnHistory, btnSwap,
            containerFrom, containerHint, edtFrom, edtTo, helpBtnGroup, historyBtnGroup,
            historyText, imgCoinFrom, imgCoinTo, imgSwap, scrollView, txtAvailable,
            txtCoinFrom, txtCoinTo, txtError, txtNameFrom, txtNameTo
        )
        binding!!.btnMarket = view.findViewById(R.id.btnOpenTrade)
        webView1.setBackgroundColor(Color.TRANSPARENT)
        binding!!.apply {
            // Both chart WebViews get the same settings: JavaScript and DOM storage on, and file
            // access on with file-URL cross access off. textZoom is fixed at 100 percent, so page
            // text ignores the system font scale.
            bottomSheetLayout.webView1.settings.javaScriptEnabled = true
            bottomSheetLayout.webView1.settings.javaScriptCanOpenWindowsAutomatically = true
            bottomSheetLayout.webView1.settings.setAllowContentAccess(true)
            bottomSheetLayout.webView1.settings.textZoom = 100
            bottomSheetLayout.webView1.settings.setAllowFileAccess(true);
            bottomSheetLayout.webView1.settings.setAllowUniversalAccessFromFileURLs(false);
            bottomSheetLayout.webView1.settings.setAllowFileAccessFromFileURLs(false);
            bottomSheetLayout.webView1.settings.domStorageEnabled = true
            bottomSheetLayout.webView1.isVerticalScrollBarEnabled = true
            bottomSheetLayout.webView1.isHorizontalScrollBarEnabled = true

            bottomSheetLayout.webView2.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetLayout.webView2.settings.javaScriptEnabled = true
            bottomSheetLayout.webView2.settings.javaScriptCanOpenWindowsAutomatically = true
            bottomSheetLayout.webView2.settings.setAllowContentAccess(true)
            bottomSheetLayout.webView2.settings.setAllowFileAccessFromFileURLs(false)
            bottomSheetLayout.webView2.settings.textZoom = 100
            bottomSheetLayout.webView2.settings.setAllowFileAccess(true);
            bottomSheetLayout.webView2.settings.setAllowFileAccessFromFileURLs(false)
            bottomSheetLayout.webView2.settings.setAllowUniversalAccessFromFileURLs(false);
            bottomSheetLayout.webView2.settings.domStorageEnabled = true
            bottomSheetLayout.webView2.isVerticalScrollBarEnabled = true
            bottomSheetLayout.webView2.isHorizontalScrollBarEnabled = true
            // edtFrom's watcher is this fragment. afterTextChanged detaches and reattaches it
            // while it rewrites the field.
            edtFrom.addTextChangedListener(this@ExchangeFragment)
            btnAll.setOnClickListener(this@ExchangeFragment)
            txtCoinFrom.setOnClickListener(this@ExchangeFragment)
            imgCoinFrom.setOnClickListener(this@ExchangeFragment)
            txtCoinTo.setOnClickListener(this@ExchangeFragment)
            imgCoinTo.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.btnPreview.setOnClickListener(this@ExchangeFragment)
            txtAvailable.setOnClickListener(this@ExchangeFragment)
            btnSwap.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.txtSymbol1.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.btnShow.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.btnResize.setOnClickListener(this@ExchangeFragment)
            historyText.setOnClickListener(this@ExchangeFragment)
            historyBtnGroup.setOnClickListener(this@ExchangeFragment)
            btnHistory.setOnClickListener(this@ExchangeFragment)
            btnHelp.setOnClickListener(this@ExchangeFragment)
            btnHelpText.setOnClickListener(this@ExchangeFragment)
            helpBtnGroup.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.txtMarketChart.setOnClickListener(this@ExchangeFragment)
            bottomSheetLayout.txtSymbol2.setOnClickListener(this@ExchangeFragment)
            // Tapping the scroll area drops focus from the amount field. Returning false leaves
            // the touch for the scroll view to handle, so scrolling still works.
            scrollView.setOnTouchListener { _, _ ->
                edtFrom.clearFocus()
                false
            }
            // Assigning the array replaces any filters the layout set on edtFrom.
            edtFrom.filters =
                arrayOf<InputFilter>(DecimalInputFilter(Int.MAX_VALUE))
        }
        // Recalculates once typing has paused
        delayedRunnable = Runnable {
            binding?.let {
                // toPlainString writes the amount without an exponent, so a BigDecimal of 1E+3 is
                // sent as "1000". The view model receives plain digits, never scientific notation.
                viewModel.preview(it.edtFrom.numberText().toBigDecimal().toPlainString())
            }
        }
        // A result posted under the "result" key by a destination returned from reloads the
        // markets. The result's value is ignored.
        navigationResult<Any>("result").observe(viewLifecycleOwner) {
            viewModel.refreshMarkets()
        }
        // The source coin and the preview result use the same observer class, told apart by the
        // second argument: 0 here and 1 for previewResult.
        viewModel.fromCoin.observe(viewLifecycleOwner, CoinSelectionObserver(this, 0))
        viewModel.messageEvent.observe(
            viewLifecycleOwner
        ) { s ->
            if (s == null) return@observe
            // btnAll copies this same data into the amount field, so that button enters whatever
            // this label currently shows.
            binding!!.txtAvailable.text = s.data
        }
        // Every change of the target coin, including the one a swap makes, updates the target
        // labels, stores the coin and reloads prices.
        viewModel.toCoin.observe(viewLifecycleOwner) { coin: Coin? ->
            onCoinSelected(coin, false)
            // Saved in viewModelScope rather than the view's scope, so the save is not cancelled
            // when this view is destroyed. A null coin is not saved, but prices still reload.
            if (coin != null) viewModel.viewModelScope.launch { viewModel.saveSecondCoin(coin) }
            viewModel.loadPrices()   // the chart labels name the new pair, as the source coin's observer does
        }
        // Markets that arrive after the coins (the tab opened first) name the pair's markets too.
        viewModel.marketsByPair.observe(viewLifecycleOwner) { viewModel.loadPrices() }
        // Only a successful result replaces the markets. Any other status leaves the previous
        // names and labels in place.
        viewModel.pairCoins.observe(viewLifecycleOwner) { result ->
            if (result.status == Status.SUCCESS) {
                symbol1Market = result.data?.first
                symbol2Market = result.data?.second
                binding!!.bottomSheetLayout.txtSymbol1.text = symbol1Market
                binding!!.bottomSheetLayout.txtSymbol2.text = symbol2Market
            }
        }
        viewModel.previewResult.observe(viewLifecycleOwner, CoinSelectionObserver(this, 1))
        // launchWhenStarted suspends collection while the view is below STARTED, so no navigation
        // is attempted from a stopped screen. Each emitted network opens the deposit confirmation
        // with that network's currency and expiry time.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.refreshRequestFlow.collect { network ->
                findNavController().safeNavigate(
                    R.id.exchangeFragment,
                    ExchangeToDepositConfirm4Action(
                        network.toNetwork(),
                        network.currency,
                        network.expTime
                    )
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted pair opens the deposit page. The pair's first value must be non-null,
            // since the !! throws otherwise.
            viewModel.rateRequestFlow.collect { pair ->
                findNavController().safeNavigate(
                    R.id.exchangeFragment,
                    ExchangeToDepositAction(
                        pair.first!!,
                        pair.second
                    )
                )
            }
        }
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding!!.bottomSheetLayout.root)
        // Dragging is off, so the sheet moves only when chartState changes through the observer
        // below.
        bottomSheetBehavior.isDraggable =
            false
        // One LayoutParams object is captured here, changed for each state and handed back to the
        // container. Handing it back makes the view lay itself out again; changing its fields
        // alone would not.
        val layoutParams = binding!!.bottomSheetLayout.container.layoutParams
        // COLLAPSED and EXPANDED both wrap the content and differ only in sheet state, while FULL
        // stretches the container to its parent and expands. Any other value, such as null, leaves
        // the height and sheet state as they were.
        viewModel.chartState.observe(viewLifecycleOwner) { chartState ->
            // Resizes the bottom sheet to match the chart state
            when (chartState) {
                ChartState.COLLAPSED -> {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                ChartState.EXPANDED -> {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                ChartState.FULL -> {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                else -> {}
            }
            binding!!.bottomSheetLayout.container.layoutParams = layoutParams
        }
    }

    /**
     * Called wherever a guarded action runs while G.isGuest is true; the host activity opens the
     * login flow.
     */
    fun showLoginRequired() {
        hostActivity().openLoginForResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. The delayed runnable is not removed here, so it may still run
        // afterwards, and then it finds null and does nothing.
        binding = null
    }

    /**
     * Runs after every change to edtFrom, including setText calls from btnAll and the swap's
     * clearing. Those paths also wipe the old result and may schedule a preview.
     */
    override fun afterTextChanged(
        editable: Editable?
    ) {
        // These fields are cleared before the early returns, so any edit, even one that empties
        // the field, removes the old result, error and selected state, and the pending preview of
        // the old amount (it would read an emptied field).
        if (delayedRunnable != null) handler.removeCallbacks(delayedRunnable!!)
        binding!!.edtTo.text = ""
        binding!!.txtError.text = ""
        binding!!.containerFrom.isSelected = false
        // An empty field stops here, after the clearing above, so nothing is previewed. The swap's
        // clear, for example, ends at this line.
        if (editable.toString().isEmpty()) return
        // An amount still ending in a decimal point, such as "12.", is left as typed and not
        // previewed, so the field is not rewritten while its fraction is being entered.
        if (editable.toString().trim().last() == '.') return
        if (binding!!.edtFrom.inputText().isNotEmpty()) {
            // The watcher is removed before setText, because otherwise the rewrite would call
            // afterTextChanged again from inside itself. It is added back at the end of this
            // block.
            binding!!.edtFrom.removeTextChangedListener(this)
            // The typed number is parsed and written back in the format toFormattedString gives.
            // Text that toBigDecimal cannot parse throws NumberFormatException here.
            val value = binding!!.edtFrom.numberText().toBigDecimal().toFormattedString()
            binding!!.edtFrom.setText(value)
            // Moves the cursor to the end after setText, so the next digit typed follows the
            // rewritten number.
            binding!!.edtFrom.setSelection(binding!!.edtFrom.length())
            if (delayedRunnable != null) handler.removeCallbacks(delayedRunnable!!)
            // compareTo ignores scale, so "0", "0.0" and "0.000" all count as zero and schedule
            // nothing, whereas equals would treat 0.0 and 0 as different.
            if (binding!!.edtFrom.inputText().normalizeNumber().toBigDecimal()
                    .compareTo(BigDecimal.ZERO) != ZERO
            ) {
                // Previews started by typing run with isChartEnabled false, while those from
                // btnPreview set it true.
                viewModel.isChartEnabled = false
                // For example, typing 1, 2 and 5 within 1.5 s removes and reposts the runnable
                // each time. One preview, for 125, then runs 1500 ms after the last keystroke.
                handler.postDelayed(delayedRunnable!!, 1500)
            }
            binding!!.edtFrom.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    /**
     * Dispatches on the id of the clicked view. Several ids share a branch because a label, its
     * icon and their group all trigger the same action, and a null view gives a null id that
     * matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        // Guests are sent to login instead; anyone else opens the history with a null argument.
        if (id == R.id.historyText || id == R.id.historyBtnGroup || id == R.id.btnHistory) {
            if (!G.isGuest) {
                findNavController().safeNavigate(
                    R.id.exchangeFragment,
                    ExchangeToHistoryAction(null)
                )
            } else showLoginRequired()
        } else if (id == R.id.helpBtnGroup || id == R.id.btnHelp || id == R.id.btnHelpText) {
            // Opens the fixed help page through openUrl, with no guest check.
            openUrl("https://help.exchange.example/knowledgebase/exchange/")
        } else if (id == R.id.btnAll) {
            // Copies the text messageEvent last delivered. Setting it runs afterTextChanged, which
            // formats it and schedules a preview, and a null value leaves the field empty.
            binding!!.edtFrom.setText(viewModel.messageEvent.value?.data)
        } else if (id == R.id.txtCoinFrom || id == R.id.imgCoinFrom) {
            // swapMode is set before the same coin dialog opens for either side: 1 when the source
            // is tapped, 2 for the target.
            viewModel.swapMode.value = 1
            findNavController().safeNavigate(
                R.id.exchangeFragment,
                ActionOnlyNavDirections(R.id.action_exchange_to_exchangeDialog)
            )
        } else if (id == R.id.txtCoinTo || id == R.id.imgCoinTo) {
            viewModel.swapMode.value = 2
            findNavController().safeNavigate(
                R.id.exchangeFragment,
                ActionOnlyNavDirections(R.id.action_exchange_to_exchangeDialog)
            )
        } else if (id == R.id.txtAvailable) {
            // Non-guests trigger refreshNetworks. This branch navigates nowhere itself.
            if (!G.isGuest) {
                viewModel.refreshNetworks()
            } else showLoginRequired()
        } else if (id == R.id.btnSwap) {
            if (viewModel.fromCoin.value == null) return
            // The arrow turns to 180 degrees when isSelectionPending is false and back to 0 when
            // it is true. The flag is flipped below, so successive swaps alternate between the two
            // angles over 200 ms.
            binding!!.imgSwap.animate()
                .rotation(if (viewModel.isSelectionPending) 0f else 180f)
                .setDuration(200).start()
            // The coin that becomes the new source is also left on the host activity, where it
            // stays until the next onPause clears it.
            hostActivity().selectedCoin = viewModel.toCoin.value
            val coin = viewModel.fromCoin.value
            // Worked swap: with source A and target B, the source becomes B and the target A. The
            // toCoin observer then relabels the target, saves A and reloads prices, and a null
            // target makes the source null.
            viewModel.fromCoin.value = viewModel.toCoin.value
            // This needs fromCoin to be set. A null source coin returns before any change, at the
            // top of this branch.
            viewModel.toCoin.value = coin!!
            viewModel.isSelectionPending = !viewModel.isSelectionPending
            viewModel.isReady = false
            // Clearing the amount runs afterTextChanged, which empties the result and error and
            // drops any pending preview for the old pair.
            binding!!.edtFrom.text.clear()
        } else if (id == R.id.btnPreview) {
            // Parses the typed amount. Any parse failure falls back to null and is reported the
            // same way as a zero amount.
            var input: BigDecimal? = null
            try {
                input = binding!!.edtFrom.numberText().toBigDecimal()
            } catch (e: Exception) {
                input = null
            }
            // A parse failure and any amount equal to zero, such as "0.00", both show the same
            // fixed toast and send nothing.
            if (input == null || input!!.compareTo(BigDecimal.ZERO) == ZERO) {
                showToast("مقدار وارد شده معتبر نیست")
            } else {
                binding!!.txtError.text = ""
                binding!!.containerFrom.isSelected = false
                // A preview from this button turns the chart on and shows the loading dialog, which
                // the previewResult observer dismisses before it opens the confirmation.
                viewModel.isChartEnabled = true
                // the typed amount's pending preview is this one: left pending, it would open a second confirm sheet
                if (delayedRunnable != null) handler.removeCallbacks(delayedRunnable!!)
                ViewUtils.getLoadingDialog(this).show()
                viewModel.preview((input as BigDecimal).toPlainString())
            }
        } else if (id == R.id.btnResize) {
            // Toggles between FULL and COLLAPSED, and any state other than FULL also goes to FULL.
            // divider2 is hidden only while in FULL.
            if (viewModel.chartState.value != ChartState.FULL) {
                viewModel.chartState.value = ChartState.FULL
                binding!!.bottomSheetLayout.divider2.hide()
            } else {
                viewModel.chartState.value = ChartState.COLLAPSED
                binding!!.bottomSheetLayout.divider2.show()
            }
        } else if (id == R.id.txtSymbol1) {
            // Opens the chart dialog for the first market, passing TYPE and MARKET arguments. With
            // no market loaded yet the tap does nothing, and both labels use the same fragment
            // tag.
            symbol1Market?.let {
                val bundle = Bundle().apply {
                    putString("TYPE", "EXCHANGE")
                    putString("MARKET", it)
                }
                TradeChartFragment().apply { arguments = bundle }
                    .show(childFragmentManager, "TradeChartFragment")
            }
        } else if (id == R.id.txtSymbol2) {
            symbol2Market?.let {
                val bundle = Bundle().apply {
                    putString("TYPE", "EXCHANGE")
                    putString("MARKET", it)
                }
                TradeChartFragment().apply { arguments = bundle }
                    .show(childFragmentManager, "TradeChartFragment")
            }
        } else if (id == R.id.btnShow || id == R.id.txtMarketChart) {
            // Cycles the sheet: EXPANDED collapses, FULL steps back to EXPANDED, and COLLAPSED or
            // an unset state expands. divider2 is shown whenever the result is EXPANDED, undoing
            // the hide that FULL applied.
            if (viewModel.chartState.value == ChartState.EXPANDED) {
                viewModel.chartState.value = ChartState.COLLAPSED
            } else if (viewModel.chartState.value == ChartState.FULL) {
                viewModel.chartState.value = ChartState.EXPANDED
                binding!!.bottomSheetLayout.divider2.show()
            } else {
                viewModel.chartState.value = ChartState.EXPANDED
                binding!!.bottomSheetLayout.divider2.show()
            }
        }
    }

    /**
     * Writes a coin's symbol and name into the source labels when imReceive is true and into the
     * target labels otherwise. In this file it is only called with false, from the toCoin
     * observer, and a null coin changes nothing.
     */
    private fun onCoinSelected(coin: Coin?, imReceive: Boolean) {
        if (coin == null) return
        var symbol = coin.symbol
        // Symbols over 13 characters become their first 10 plus "...", 13 in all. A 14-character
        // symbol shows as 10 characters and the dots, while a 13-character one stays whole.
        if (symbol.length > 13) symbol =
            symbol.substring(
                0,
                10
            ) + "..."
        if (imReceive) {
            binding!!.txtCoinFrom.text = symbol
            binding!!.txtNameFrom.text = coin.name
        } else {
            binding!!.txtCoinTo.text = symbol
            binding!!.txtNameTo.text = coin.name
        }
    }

    /**
     * Handles the toolbar's history item like the history buttons in onClick and returns true to
     * mark it consumed. Any other item, or a null one, returns false so it passes on.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return if (item?.itemId == R.id.exchange_history) {
            if (G.isGuest) {
                showLoginRequired()
            } else {
                findNavController().safeNavigate(
                    R.id.exchangeFragment,
                    ExchangeToHistoryAction(null)
                )
            }
            true
        } else false
    }
}
