/*
 * Exposes ViewUtils helpers as extension functions and properties, so Kotlin screens can call them
 * on views, fragments, strings, numbers, throwables, nav controllers and view models. Most members
 * forward directly to one ViewUtils method and keep no state of their own. Several names share one
 * target, so those names behave identically. The maxLength getter, pinText, runWhenReady,
 * toGainerItems and the hex helpers do their own work instead.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.app.syrolia.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.history.exchange.ExchangePreview
import com.app.syrolia.live.syrolia.Market
import com.chaos.view.PinView
import kotlinx.coroutines.launch
import java.math.BigDecimal

// Kotlin extension forms of the ViewUtils helpers.

fun View.show() = ViewUtils.show(this)

/**
 * This sets GONE rather than INVISIBLE, so the view also stops taking layout space; gone makes the
 * same call.
 */
fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

/**
 * Nothing is shown when the context or the message is null, so a fragment with no context drops
 * the toast without an error.
 */
fun Context.showToast(message: String?) = ViewUtils.toast(this, message)

fun Fragment.showToast(message: String?) = ViewUtils.showToast(this, message)

fun Fragment.toast(message: String?) = ViewUtils.showToast(this, message)

fun Fragment.showError(message: String?) = ViewUtils.showError(this, message)

/**
 * These three return the text exactly as typed, including commas and Persian digits; use
 * numberText or cleanText before parsing a number.
 */
fun EditText.textString(): String = ViewUtils.getText(this)

fun EditText.textValue(): String = ViewUtils.getText(this)

fun EditText.inputText(): String = ViewUtils.getText(this)

/** The field's number without grouping commas, in Latin digits. */
fun EditText.numberText(): String = ViewUtils.getRawText(this)

fun EditText.cleanText(): String = ViewUtils.getRawText(this)

/**
 * Null gives "" and the result is trimmed, so " ۱۲٬۳۴۵ " becomes "12345".
 */
fun CharSequence?.cleanText(): String = ViewUtils.normalizeDigits(this?.toString())

fun String.normalizeNumber(): String = ViewUtils.normalizeDigits(this)

/** The length limit of the field (-1 when it has none); setting it replaces the input filters. */
var EditText.maxLength: Int
    get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: -1
    set(value) = ViewUtils.setMaxLength(this, value)

/**
 * A null text and an empty PIN both give "".
 */
val PinView.pinText: String
    get() = text?.toString() ?: ""

/**
 * Rounds DOWN after eight decimals, so 0.123456789 gives "0.12345678", and trailing zeros are
 * dropped, so 1.50 gives "1.5".
 */
fun BigDecimal.formatAmount(): String = ViewUtils.formatAmount(this)

/**
 * Keeps as many decimals as the value's scale, up to eight, so 1.50 stays "1.50", and 1234.5 gives
 * "1,234.5".
 */
fun BigDecimal.toFormattedString(): String = ViewUtils.formatTyped(this)

/**
 * The receiver is the last update time in milliseconds and expired is the allowed age; the result
 * is true only when the age is strictly greater, so an age exactly at the limit is still fresh.
 */
fun Long.isExpired(expired: Long): Boolean = ViewUtils.isExpired(this, expired)

fun Any?.toJson(): String = ViewUtils.toJson(this)

/**
 * Malformed JSON is not caught in parseMap or jsonToMap, unlike toExchangePreview, which gives
 * null on any failure.
 */
fun String.parseMap(): Map<String, String> = ViewUtils.parseMap(this)

fun String.jsonToMap(): Map<String, List<Market>> = ViewUtils.parseMarketMap(this)

fun String?.toExchangePreview(): ExchangePreview? = ViewUtils.parseExchangePreview(this)

/** The gainers as the list the coin dashboard shows (a copy). */
fun List<HotCoin>.toGainerItems(): List<HotCoin> = ArrayList(this)

/**
 * Same call as parseMap.
 */
fun String.toStringMap(): Map<String, String> = ViewUtils.parseMap(this)

/** The "msg" of a server error body, or the text itself. */
fun String?.errorKey(): String = ViewUtils.errorKey(this)

/**
 * All these names call errorKey: null gives "", and a body whose msg is not a plain value, such as
 * {"msg":{}}, comes back as the whole text.
 */
fun String?.errorCode(): String = ViewUtils.errorKey(this)

fun String?.parseError(): String = ViewUtils.errorKey(this)

fun String?.parseMessage(): String = ViewUtils.errorKey(this)

fun String?.toUserMessage(): String = ViewUtils.errorKey(this)

fun String?.toErrorKey(): String = ViewUtils.errorKey(this)

fun String?.parseErrorMessage(): String = ViewUtils.errorKey(this)

/**
 * Because this is a property, it looks like a field, but the text is parsed as JSON again on every
 * read.
 */
val String?.sanitize: String
    get() = ViewUtils.errorKey(this)

/**
 * Inline, so block may return from the calling function; block receives -1 as the code for every
 * failure that is not an HTTP error.
 */
inline fun Throwable.handleError(block: (Int, String) -> Any?) = ViewUtils.handleError(this, block)

inline fun Throwable.handleApiError(block: (Int, String) -> Any?) = ViewUtils.handleError(this, block)

inline fun Throwable.report(block: (Int, String) -> Any?) = ViewUtils.handleError(this, block)

inline fun Throwable.submitError(block: (Int, String) -> Any?) = ViewUtils.handleError(this, block)

@Suppress("FunctionName")
inline fun Throwable.ErrorResolve(block: (Int, String) -> Any?) = ViewUtils.handleError(this, block)

/**
 * Finds the NavHostFragment with that id among this fragment's children and returns its primary
 * navigation fragment, or its first child when none is primary; null when no such host exists.
 */
fun Fragment.findChildFragmentById(id: Int): Fragment? = ViewUtils.currentNavFragment(this, id)

fun Fragment.hostActivity(): MainActivity = ViewUtils.getMainActivity(this)

/**
 * Same lookup as findChildFragmentById.
 */
fun Fragment.currentNavFragment(id: Int): Fragment? = ViewUtils.currentNavFragment(this, id)

/**
 * Uses requireContext, so a detached fragment throws; the pixel count is truncated, so 1.5 px
 * becomes 1.
 */
fun Fragment.dpToPx(dp: Float): Int = ViewUtils.dpToPx(this, dp)

fun Activity.setStatusBarColor(color: Int) = ViewUtils.setStatusBarColor(this, color)

fun Activity.changeStatusBarColor(color: Int) = ViewUtils.setStatusBarColor(this, color)

/**
 * The block is posted to the main looper and skipped if the fragment has no view when the delay
 * ends.
 */
fun Fragment.runDelayed(delayMillis: Long, block: () -> Any?) = ViewUtils.runDelayed(this, delayMillis, block)

fun Fragment.postDelayed(delayMillis: Long, block: () -> Any?) = ViewUtils.runDelayed(this, delayMillis, block)

/** Runs [block] once the fragment's view is resumed. */
fun Fragment.runWhenReady(block: () -> Any?) {
    // Runs in the view lifecycle scope, so it stops when the view is destroyed; the call itself
    // needs an existing view, since viewLifecycleOwner throws before onCreateView and after
    // onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch {
        // block runs again each time the view comes back to RESUMED, so repeated calls are
        // expected.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
        }
    }
}

/**
 * When the current destination is another screen, the call returns without navigating and without
 * reporting an error.
 */
fun NavController.safeNavigate(currentDestinationId: Int, directions: NavDirections) =
    ViewUtils.navigate(this, currentDestinationId, directions)

fun NavController.navigateSafely(currentDestinationId: Int, directions: NavDirections) =
    ViewUtils.navigate(this, currentDestinationId, directions)

fun NavController.navigateTo(currentDestinationId: Int, directions: NavDirections) =
    ViewUtils.navigate(this, currentDestinationId, directions)

fun NavController.navigateFrom(currentDestinationId: Int, directions: NavDirections) =
    ViewUtils.navigate(this, currentDestinationId, directions)

/**
 * The !! in ViewUtils throws a NullPointerException when the controller has no current back stack
 * entry.
 */
fun <T> Fragment.navigationResult(key: String): MutableLiveData<T> = ViewUtils.getResultLiveData(this, key)

fun <T> Fragment.fragmentResultLiveData(key: String): MutableLiveData<T> = ViewUtils.getResultLiveData(this, key)

fun Fragment.openUrl(url: String?) = ViewUtils.openUrl(this, url)

fun Fragment.link(url: String?) = ViewUtils.openUrl(this, url)

/**
 * Throws IllegalStateException when the fragment is not inside a NavHostFragment.
 */
fun Fragment.navController(): NavController = ViewUtils.findNavController(this)

/** The colour as hex digits without '#', for example "ff121212". */
fun Int.toHexColor(): String = Integer.toHexString(this)

/**
 * The ARGB int is printed as unsigned hex with no padding, so a colour with zero alpha such as
 * 0x00FF00 gives "ff00".
 */
fun Int.toColorHex(): String = Integer.toHexString(this)

/**
 * This scope is cancelled when the view model is cleared.
 */
fun ViewModel.getViewModelCoroutineScope(): kotlinx.coroutines.CoroutineScope = ViewUtils.getViewModelCoroutineScope(this)

/**
 * Every fragment of the same activity gets the same dialog, so hiding it from one screen also
 * hides it for another.
 */
fun Fragment.loadingDialog(): LoadingDialog = ViewUtils.getLoadingDialog(this)
