package app.di

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.app.syrolia.News
import com.app.syrolia.R
import com.app.syrolia.api.Error
import com.app.syrolia.coin.Gainers
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.history.exchange.ExchangePreview
import com.app.syrolia.api.ExchangeError
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.wallet.Coin
import app.ui.utils.toCoin as hotCoinToCoin
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import com.app.syrolia.MainActivity

/**
 * The app's static view, text, navigation and error helpers. Java calls them as ViewUtils.x(...).
 */
object ViewUtils {

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val loadingDialogs = WeakHashMap<Activity, LoadingDialog>()

    // region host activity

    /** The activity of a screen hosted in MainActivity's tabs; any other host throws ClassCastException. */
    @JvmStatic
    fun getMainActivity(fragment: Fragment): MainActivity = fragment.requireActivity() as MainActivity

    @JvmStatic
    fun mainActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun hostActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun getHostActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    /** Null when the screen is not (or no longer) in MainActivity. */
    @JvmStatic
    fun findMainActivity(fragment: Fragment): MainActivity? = fragment.activity as? MainActivity

    @JvmStatic
    fun getHost(fragment: Fragment): MainActivity = getMainActivity(fragment)

    /** Shows an amount, or the hidden mask while the wallet's values are hidden (G.valuesShown false). */
    @JvmStatic
    fun setTextValue(view: TextView?, text: String?) {
        view?.text = if (com.app.syrolia.util.G.valuesShown) text else view?.context?.getString(R.string.hidden)
    }

    // endregion

    // region visibility

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** The activity's MainViewModel (prices and balances) seen from one of MainActivity's fragments. */
    @JvmStatic
    fun getMainViewModel(fragment: Fragment): com.app.syrolia.MainViewModel = getMainActivity(fragment).viewModel

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun gone(view: View?) = hide(view)

    /** Shows an inline progress view. */
    @JvmStatic
    fun showLoader(view: View?) = show(view)

    /** Hides an inline progress view. */
    @JvmStatic
    fun hideLoading(view: View?) = hide(view)

    // endregion

    // region messages

    @JvmStatic
    fun toast(context: Context?, message: String?) {
        if (context == null || message == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) = toast(fragment.context, message)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) = toast(fragment.context, message)

    @JvmStatic
    fun showError(fragment: Fragment, message: String?) = toast(fragment.context, message)

    /**
     * A snackbar over [view] in the given background and text colours (resource ids), with an
     * icon (drawable id) before the text, pinned to [gravity].
     */
    @JvmStatic
    fun snackBarError(view: View?, message: String?, backgroundColor: Int, textColor: Int, icon: Int, gravity: Int) {
        if (view == null) return
        val context = view.context
        val snackbar = Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        val params = snackbar.view.layoutParams
        if (params is android.widget.FrameLayout.LayoutParams) {
            params.gravity = gravity
            snackbar.view.layoutParams = params
        }
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            compoundDrawablePadding = dpToPx(context, 8f)
        }
        snackbar.show()
    }

    // endregion

    // region loading dialogs

    /** The activity's one loading dialog, created on first use. */
    @JvmStatic
    fun getLoadingDialog(fragment: Fragment): LoadingDialog {
        val activity = fragment.requireActivity()
        return loadingDialogs.getOrPut(activity) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) loadingDialogs.remove(activity)
            })
            LoadingDialog(activity)
        }
    }

    @JvmStatic
    fun loadingDialog(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun getProgressDialog(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun progressDialog(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun getLoadingOverlay(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun loader(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun getLoader(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    @JvmStatic
    fun getSheet(fragment: Fragment): LoadingDialog = getLoadingDialog(fragment)

    // endregion

    // region number and text formatting

    private fun grouped(value: BigDecimal, maxFractionDigits: Int, minFractionDigits: Int = 0): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        format.maximumFractionDigits = maxFractionDigits
        format.minimumFractionDigits = minFractionDigits
        format.roundingMode = RoundingMode.DOWN
        return format.format(value)
    }

    /** Groups thousands with commas and keeps up to eight decimals: 1234567.5 gives "1,234,567.5". */
    @JvmStatic
    fun formatAmount(value: BigDecimal): String = grouped(value, 8)

    /** A number as it is being typed: grouped, keeping the decimals typed so far ("0.0" stays "0.0"). */
    @JvmStatic
    fun formatTyped(value: BigDecimal): String = grouped(value, 8, value.scale().coerceIn(0, 8))

    @JvmStatic
    fun formatNumber(value: BigDecimal): String = grouped(value, 8)

    @JvmStatic
    fun formatDecimal(value: BigDecimal): String = grouped(value, 8)

    @JvmStatic
    fun formatPrice(value: BigDecimal): String = grouped(value, 8)

    @JvmStatic
    fun formatPrice(value: Double): String = grouped(BigDecimal.valueOf(value), 2)

    /** A total in toman or tether, with at most two decimals. */
    @JvmStatic
    fun formatTotal(value: Double): String = grouped(BigDecimal.valueOf(value), 2)

    /** Compact points: 950 stays "950", 12345 gives "12.3K", 2500000 gives "2.5M". */
    @JvmStatic
    fun formatShort(value: Int): String {
        val abs = Math.abs(value.toLong())
        val (divisor, suffix) = when {
            abs >= 1_000_000_000L -> 1_000_000_000L to "B"
            abs >= 1_000_000L -> 1_000_000L to "M"
            abs >= 1_000L -> 1_000L to "K"
            else -> return value.toString()
        }
        return grouped(BigDecimal.valueOf(value.toLong()).divide(BigDecimal.valueOf(divisor)), 1) + suffix
    }

    @JvmStatic
    fun formatPoints(value: Int): String = formatShort(value)

    /** Seconds as minutes and seconds: 75 gives "01:15". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    @JvmStatic
    fun formatCountdown(seconds: Int): String = formatSeconds(seconds)

    /** The name shown after an amount: toman for TMN, otherwise the upper-case symbol. */
    @JvmStatic
    fun currencyName(symbol: String?): String = when (symbol?.uppercase(Locale.ROOT)) {
        null -> ""
        "TMN", "IRT", "IRR" -> "تومان"
        else -> symbol.uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun formatCurrency(currency: String?): String = currencyName(currency)

    @JvmStatic
    fun getCurrencySymbol(currency: String?): String = currencyName(currency)

    @JvmStatic
    fun getCoinSymbol(coin: String?): String = currencyName(coin)

    @JvmStatic
    fun formatCoinName(coin: String?): String = currencyName(coin)

    /** Persian and Arabic digits become Latin ones and grouping commas are dropped. */
    @JvmStatic
    fun normalizeDigits(text: String?): String {
        val out = StringBuilder()
        for (c in text ?: "") {
            when (c) {
                in '۰'..'۹' -> out.append('0' + (c - '۰'))
                in '٠'..'٩' -> out.append('0' + (c - '٠'))
                ',', '٬', '،' -> {}
                else -> out.append(c)
            }
        }
        return out.toString().trim()
    }

    @JvmStatic
    fun normalize(text: String?): String = normalizeDigits(text)

    // endregion

    // region dates

    private fun seconds(timestamp: String?): Long? = timestamp?.trim()?.toBigDecimalOrNull()?.toLong()

    /**
     * A timestamp in seconds as a Shamsi date by a pattern of Y, m, d, H, i and s (for example
     * "Y/m/d - H:i"). A missing or non-numeric timestamp gives "-".
     */
    @JvmStatic
    fun formatDate(timestamp: String?, pattern: String): String {
        val seconds = seconds(timestamp) ?: return "-"
        return PersianDateFormat(pattern).format(PersianDate(seconds * 1000L))
    }

    @JvmStatic
    fun formatShamsiDate(timestamp: String?, pattern: String): String = formatDate(timestamp, pattern)

    @JvmStatic
    fun formatTimestamp(timestamp: String?, pattern: String): String = formatDate(timestamp, pattern)

    @JvmStatic
    fun formatFinishDate(timestamp: String?): String = formatDate(timestamp, "Y/m/d")

    /** A timestamp in seconds as a Gregorian date, "yyyy/MM/dd". */
    @JvmStatic
    fun formatDate(timestamp: Long?): String {
        if (timestamp == null) return "-"
        return SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(timestamp * 1000L))
    }

    // endregion

    // region reading input

    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString() ?: ""

    @JvmStatic
    fun textOf(view: TextView?): String = getText(view)

    @JvmStatic
    fun getTextValue(view: TextView?): String = getText(view)

    @JvmStatic
    fun getTextString(view: TextView?): String = getText(view)

    @JvmStatic
    fun readText(view: TextView?): String = getText(view)

    @JvmStatic
    fun rawText(view: TextView?): String = getText(view)

    @JvmStatic
    fun getTrimmedText(view: TextView?): String = getText(view).trim()

    /** The field's number with grouping commas removed and digits made Latin. */
    @JvmStatic
    fun getRawText(view: TextView?): String = normalizeDigits(getText(view))

    @JvmStatic
    fun numericTextOf(view: TextView?): String = getRawText(view)

    @JvmStatic
    fun readNumber(view: TextView?): String = getRawText(view)

    @JvmStatic
    fun getString(view: TextView?): String = getRawText(view)

    @JvmStatic
    fun clearText(view: TextView?) {
        view?.text = ""
    }

    @JvmStatic
    fun setMaxLength(view: TextView, length: Int) {
        view.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    // endregion

    // region spans

    private fun span(view: TextView, what: Any, start: Int, end: Int) {
        val text = view.text ?: return
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        val spannable = SpannableString(text)
        spannable.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }

    /** Draws characters [start, end) at [proportion] of the text size. */
    @JvmStatic
    fun setRelativeSize(view: TextView, proportion: Float, start: Int, end: Int) =
        span(view, RelativeSizeSpan(proportion), start, end)

    @JvmStatic
    fun setTextSizeSpan(view: TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(view, proportion, start, end)

    @JvmStatic
    fun scaleRange(view: TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(view, proportion, start, end)

    @JvmStatic
    fun applySpan(view: TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(view, proportion, start, end)

    @JvmStatic
    fun highlightText(view: TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(view, proportion, start, end)

    /** Colours characters [start, end). */
    @JvmStatic
    fun colorRange(view: TextView, color: Int, start: Int, end: Int) = span(view, ForegroundColorSpan(color), start, end)

    @JvmStatic
    fun setTextColorSpan(view: TextView, color: Int, start: Int, end: Int) = colorRange(view, color, start, end)

    /** Draws characters [start, end) in the text colour at [alpha] opacity. */
    @JvmStatic
    fun applySpanAlpha(view: TextView, alpha: Float, start: Int, end: Int) {
        val color = view.currentTextColor
        val faded = Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        span(view, ForegroundColorSpan(faded), start, end)
    }

    /** Draws characters [start, end) in bold. */
    @JvmStatic
    fun highlight(view: TextView, start: Int, end: Int) = span(view, StyleSpan(Typeface.BOLD), start, end)

    @JvmStatic
    fun highlightRange(view: TextView, start: Int, end: Int) = highlight(view, start, end)

    @JvmStatic
    fun styleRange(view: TextView, start: Int, end: Int) = highlight(view, start, end)

    // endregion

    // region views and windows

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(fragment: Fragment, dp: Float): Int = dpToPx(fragment.requireContext(), dp)

    @JvmStatic
    fun screenWidth(fragment: Fragment): Int = fragment.resources.displayMetrics.widthPixels

    /** The first descendant of [view] (not [view] itself) with the given id. */
    @JvmStatic
    fun findChildViewById(view: View?, id: Int): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /** Sets the view's top margin to [dp]. */
    @JvmStatic
    fun adjustSpacing(view: View, dp: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = dpToPx(view.context, dp)
        view.layoutParams = params
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        activity?.window?.statusBarColor = color
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows or hides the password in [editText]; the icon is selected while it is shown. */
    @JvmStatic
    fun togglePasswordVisibility(editText: EditText, icon: ImageView) {
        val hidden = editText.transformationMethod is PasswordTransformationMethod
        editText.transformationMethod =
            if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        icon.isSelected = hidden
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Sets the typeface of [view], or of every text inside it (such as a sign-in button's label). */
    @JvmStatic
    fun setTypeface(view: View?, typeface: Typeface?) {
        when (view) {
            is TextView -> view.typeface = typeface
            is ViewGroup -> for (i in 0 until view.childCount) setTypeface(view.getChildAt(i), typeface)
        }
    }

    @JvmStatic
    fun setFont(view: View?, typeface: Typeface?) = setTypeface(view, typeface)

    /** A sheet's secondary button is not offered. */
    @JvmStatic
    fun applyButtonStyle(button: View) = hide(button)

    /** Pads the view by the system bars so its content stays clear of them. */
    @JvmStatic
    fun applyInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            insets
        }
    }

    @JvmStatic
    fun updateView(view: View?) {
        view?.requestLayout()
    }

    /** The tab text at [position] is bold when [selected] is 1, regular otherwise. */
    @JvmStatic
    fun selectTab(tabLayout: TabLayout, position: Int?, selected: Int) {
        val tab = tabLayout.getTabAt(position ?: return) ?: return
        val views = ArrayList<View>()
        tab.view.findViewsWithText(views, tab.text ?: return, View.FIND_VIEWS_WITH_TEXT)
        for (v in views) {
            if (v is TextView) v.setTypeface(null, if (selected == 1) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun coinIconUrl(fragment: Fragment, symbol: String): String =
        fragment.getString(R.string.coin_logo, symbol.lowercase(Locale.ROOT))

    @JvmStatic
    fun getCoinIconUrl(fragment: Fragment, symbol: String): String = coinIconUrl(fragment, symbol)

    // endregion

    // region dialogs and sheets

    /** The dialog window spans [fraction] of the screen width. */
    @JvmStatic
    fun setDialogWidth(fragment: Fragment, fraction: Float) {
        val width = (fragment.resources.displayMetrics.widthPixels * fraction).toInt()
        (fragment as? DialogFragment)?.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic
    fun setDimAmount(fragment: Fragment, amount: Float) {
        (fragment as? DialogFragment)?.dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(amount)
        }
    }

    /** The dialog's own window background is cleared so the layout's rounded card shows. */
    @JvmStatic
    fun prepareDialog(fragment: Fragment) {
        (fragment as? DialogFragment)?.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @JvmStatic
    fun initFragment(fragment: Fragment) = prepareDialog(fragment)

    /** A bottom sheet opens fully expanded and closes without stopping half way. */
    @JvmStatic
    fun setupBottomSheet(fragment: Fragment) {
        val dialog = (fragment as? DialogFragment)?.dialog as? BottomSheetDialog ?: return
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
    }

    /** Helpers bound to one fragment. */
    class FragmentUi(private val fragment: Fragment) {
        fun hideKeyboard() = ViewUtils.hideKeyboard(fragment.view)

        fun setup() = setupBottomSheet(fragment)
    }

    @JvmStatic
    fun from(fragment: Fragment): FragmentUi = FragmentUi(fragment)

    /**
     * The screen is set up by its Hilt base class and its layout; these calls, made once the
     * view or the theme is in place, have nothing left to apply.
     */
    @JvmStatic
    fun inject(fragment: Fragment) {}

    @JvmStatic
    fun injectFragment(fragment: Fragment) {}

    @JvmStatic
    fun applyFragmentTheme(fragment: Fragment) {}

    /** After a theme switch: the night mode set through AppCompatDelegate recreates the activity. */
    @JvmStatic
    fun refreshView(fragment: Fragment) {
        fragment.view?.invalidate()
    }

    @JvmStatic
    fun updateTheme(fragment: Fragment) {
        fragment.activity?.window?.decorView?.invalidate()
    }

    // endregion

    // region navigation

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavigator(fragment: Fragment): NavController = findNavController(fragment)

    /** Navigates only while [currentDestinationId] is the current destination, so a double tap navigates once. */
    @JvmStatic
    fun navigate(navController: NavController, currentDestinationId: Int, directions: NavDirections) {
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(directions)
        }
    }

    @JvmStatic
    fun navigateSafe(navController: NavController, currentDestinationId: Int, directions: NavDirections) =
        navigate(navController, currentDestinationId, directions)

    @JvmStatic
    fun navigateSafely(navController: NavController, currentDestinationId: Int, directions: NavDirections) =
        navigate(navController, currentDestinationId, directions)

    @JvmStatic
    fun safeNavigate(navController: NavController, currentDestinationId: Int, directions: NavDirections) =
        navigate(navController, currentDestinationId, directions)

    /** The result a later screen leaves for this one under [key], on this entry's saved state. */
    @JvmStatic
    fun <T> getResultLiveData(fragment: Fragment, key: String): MutableLiveData<T> =
        findNavController(fragment).currentBackStackEntry!!.savedStateHandle.getLiveData(key)

    @JvmStatic
    fun <T> getNavigationResult(fragment: Fragment, key: String): MutableLiveData<T> = getResultLiveData(fragment, key)

    @JvmStatic
    fun <T> getFragmentResult(fragment: Fragment, key: String): MutableLiveData<T> = getResultLiveData(fragment, key)

    @JvmStatic
    fun getViewModelCoroutineScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun findActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    /** The screen currently shown by the NavHostFragment [hostId] inside [host]. */
    @JvmStatic
    fun currentNavFragment(host: Fragment, hostId: Int): Fragment? =
        host.childFragmentManager.findFragmentById(hostId)?.childFragmentManager?.primaryNavigationFragment
            ?: host.childFragmentManager.findFragmentById(hostId)?.childFragmentManager?.fragments?.firstOrNull()

    // endregion

    // region scheduling

    /** Runs [block] on the main thread after [delayMillis], if [fragment] still shows its view then. */
    @JvmStatic
    fun runDelayed(fragment: Fragment, delayMillis: Long, block: () -> Any?) {
        mainHandler.postDelayed({ if (fragment.view != null) block() }, delayMillis)
    }

    @JvmStatic
    fun postDelayed(fragment: Fragment, delayMillis: Long, block: () -> Any?) = runDelayed(fragment, delayMillis, block)

    @JvmStatic
    fun dispatch(fragment: Fragment, delayMillis: Long, block: () -> Any?) = runDelayed(fragment, delayMillis, block)

    @JvmStatic
    fun runAfterDelay(fragment: Fragment, delayMillis: Long, block: () -> Any?) = runDelayed(fragment, delayMillis, block)

    /** Runs [block] on the main thread once the current work is done. */
    @JvmStatic
    fun afterLoad(fragment: Fragment, block: () -> Any?) {
        mainHandler.post { block() }
    }

    /** Runs [block] once, the next time the fragment is resumed (after returning to it). */
    @JvmStatic
    fun doOnReturn(fragment: Fragment, block: () -> Any?) {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            var paused = false
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) paused = true
                if (event == Lifecycle.Event.ON_RESUME && paused) {
                    source.lifecycle.removeObserver(this)
                    block()
                }
            }
        })
    }

    // endregion

    // region clipboard, links and sharing

    @JvmStatic
    fun copyToClipboard(fragment: Fragment, text: String?) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** The clipboard's text, or "" when it holds none. */
    @JvmStatic
    fun getClipboardText(fragment: Fragment): String {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(fragment.requireContext())?.toString() ?: ""
    }

    @JvmStatic
    fun readClipboard(fragment: Fragment): String = getClipboardText(fragment)

    private fun start(fragment: Fragment, intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("ViewUtils", "No activity for $intent")
        }
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?) {
        start(fragment, Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return)))
    }

    @JvmStatic
    fun openLink(fragment: Fragment, url: String?) = openUrl(fragment, url)

    @JvmStatic
    fun sendSms(fragment: Fragment, text: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        intent.putExtra("sms_body", text)
        start(fragment, intent)
    }

    @JvmStatic
    fun shareText(fragment: Fragment, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        start(fragment, Intent.createChooser(intent, null))
    }

    // endregion

    // region QR codes

    /** [text] as a black-on-white QR code of [width] by [height] pixels. */
    @JvmStatic
    fun createQrBitmap(text: String?, width: Int, height: Int): Bitmap {
        val matrix = QRCodeWriter().encode(
            text ?: "", BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1)
        )
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createQrCode(text: String?, width: Int, height: Int): Bitmap = createQrBitmap(text, width, height)

    @JvmStatic
    fun generateQr(text: String?, width: Int, height: Int): Bitmap = createQrBitmap(text, width, height)

    @JvmStatic
    fun generateQrCode(text: String?, width: Int, height: Int): Bitmap = createQrBitmap(text, width, height)

    // endregion

    // region errors

    /**
     * Hands a failed request to [block] as (HTTP code, message). An HTTP error gives its code and
     * raw error body; a network failure gives "timeout"; anything else its own message. Codes
     * other than HTTP ones are -1.
     */
    @JvmStatic
    inline fun handleError(e: Throwable, block: (Int, String) -> Any?) {
        when (e) {
            is HttpException -> block(e.code(), e.response()?.errorBody()?.string() ?: e.message())
            // the app's own offline error keeps its message; any other IOException is a timeout
            is app.syrolia.ui.NoInternetException -> block(-1, e.message ?: "")
            is IOException -> block(-1, "timeout")
            else -> block(-1, e.message ?: "")
        }
    }

    @JvmStatic
    inline fun handleException(e: Throwable, block: (Int, String) -> Any?) = handleError(e, block)

    @JvmStatic
    inline fun showError(e: Throwable, block: (Int, String) -> Any?) = handleError(e, block)

    @JvmStatic
    inline fun logError(e: Throwable, block: (Int, String) -> Any?) {
        Log.e("ViewUtils", e.message, e)
        handleError(e, block)
    }

    /**
     * The "msg" of a server error body such as {"status":"error","msg":"need_to_kyc"}; text that
     * is not such a body is returned as it is (so "timeout" stays "timeout").
     */
    @JvmStatic
    fun errorKey(message: String?): String {
        if (message == null) return ""
        return try {
            val element = JsonParser.parseString(message)
            val msg = if (element.isJsonObject) element.asJsonObject.get("msg") else null
            if (msg != null && msg.isJsonPrimitive) msg.asString else message
        } catch (e: Exception) {
            message
        }
    }

    @JvmStatic
    fun cleanMessage(message: String?): String = errorKey(message)

    @JvmStatic
    fun translateMessage(message: String?): String = errorKey(message)

    @JvmStatic
    fun translateError(message: String?): String = errorKey(message)

    @JvmStatic
    fun localize(message: String?): String = errorKey(message)

    // endregion

    // region JSON and cache

    /** True when [lastUpdate] (milliseconds) is more than [maxAgeMillis] ago. */
    @JvmStatic
    fun isExpired(lastUpdate: Long, maxAgeMillis: Long): Boolean = System.currentTimeMillis() - lastUpdate > maxAgeMillis

    @JvmStatic
    fun isFresh(lastUpdate: Long, maxAgeMillis: Long): Boolean = !isExpired(lastUpdate, maxAgeMillis)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun serialize(value: Any?): String = toJson(value)

    @JvmStatic
    fun hotCoinsToJson(value: Any?): String = toJson(value)

    @JvmStatic
    fun toHotCoinsJson(value: Any?): String = toJson(value)

    @JvmStatic
    fun gainersToJson(value: Any?): String = toJson(value)

    @JvmStatic
    fun toGainersJson(value: Any?): String = toJson(value)

    @JvmStatic
    fun coinsToJson(value: Any?): String = toJson(value)

    @JvmStatic
    fun marketsToJson(value: Any?): String = toJson(value)

    /** The cached coin lists (hot, new, market-cap, global). */
    @JvmStatic
    fun parseHotCoins(json: String): List<HotCoin> =
        gson.fromJson(json, object : TypeToken<List<HotCoin>>() {}.type) ?: emptyList()

    @JvmStatic
    fun parseCoins(json: String): List<HotCoin> = parseHotCoins(json)

    /** The cached gainers and losers. */
    @JvmStatic
    fun parseGainers(json: String): Gainers? = gson.fromJson(json, Gainers::class.java)

    @JvmStatic
    fun parseMarkets(json: String): List<Market?> =
        gson.fromJson(json, object : TypeToken<List<Market?>>() {}.type) ?: emptyList()

    /** The cached markets grouped by quote currency. */
    @JvmStatic
    fun parseMarketMap(json: String): Map<String, List<Market>> =
        gson.fromJson(json, object : TypeToken<Map<String, List<Market>>>() {}.type)

    @JvmStatic
    fun parseNews(json: String): List<News>? = gson.fromJson(json, NewsListType().type)

    /** A server error body {"status","msg","data"}; a body that is not one gives its text as msg. */
    @JvmStatic
    fun parseError(message: String?): Error = try {
        gson.fromJson(message, Error::class.java) ?: Error("error", message ?: "", "")
    } catch (e: Exception) {
        Error("error", message ?: "", "")
    }

    /** The preview a margin_error body carries in its data. */
    @JvmStatic
    fun parseExchangePreview(message: String?): ExchangePreview? = try {
        gson.fromJson(message, ExchangeError::class.java)?.data
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun toCoin(coin: HotCoin): Coin = coin.hotCoinToCoin()

    /** A JSON object of strings, such as the cached price map. */
    @JvmStatic
    fun parseMap(json: String): Map<String, String> =
        gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)

    // endregion
}
