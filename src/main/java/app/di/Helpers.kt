/*
 * Offers top-level functions that forward to ViewUtils, for callers that prefer plain calls over
 * extension calls. Nearly every function delegates to one method. formatNumber first wraps the Int
 * in a BigDecimal, and isWithin negates isExpired. fromJson and toHex do their own work with Gson
 * and Integer.
 */
package app.di

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

// Top-level forms of the ViewUtils helpers, for Kotlin callers.

inline fun handleError(e: Throwable, block: (Int, String) -> Any?) = ViewUtils.handleError(e, block)

/**
 * Same as handleError: an HTTP failure passes its status code and every other failure passes -1.
 */
inline fun handleException(e: Throwable, block: (Int, String) -> Any?) = ViewUtils.handleError(e, block)

fun showView(view: View?) = ViewUtils.show(view)

fun hide(view: View?) = ViewUtils.hide(view)

/**
 * The pixel result is truncated toward zero.
 */
fun dpToPx(context: Context, dp: Float): Int = ViewUtils.dpToPx(context, dp)

/** 12345 gives "12,345". */
fun formatNumber(value: Int): String = ViewUtils.formatNumber(BigDecimal(value))

fun formatAmount(value: BigDecimal): String = ViewUtils.formatAmount(value)

/**
 * timestamp is in seconds, given as text; decimals are dropped, and a missing or non-numeric value
 * gives "-".
 */
fun formatDate(timestamp: String?, pattern: String): String = ViewUtils.formatDate(timestamp, pattern)

/**
 * Minutes do not stop at 59, so 3600 gives "60:00".
 */
fun formatTimer(seconds: Int): String = ViewUtils.formatSeconds(seconds)

/**
 * TMN, IRT and IRR, in any letter case, give the toman word; null gives "".
 */
fun currencyName(symbol: String?): String = ViewUtils.currencyName(symbol)

fun coinIconUrl(fragment: Fragment, symbol: String): String = ViewUtils.coinIconUrl(fragment, symbol)

fun resizeText(view: TextView, proportion: Float, start: Int, end: Int) = ViewUtils.setRelativeSize(view, proportion, start, end)

fun getClipboardText(fragment: Fragment): String = ViewUtils.getClipboardText(fragment)

fun getInputText(view: EditText): String = ViewUtils.getText(view)

fun textOf(view: TextView?): String = ViewUtils.getText(view)

fun hideKeyboard(view: View?) = ViewUtils.hideKeyboard(view)

fun openUrl(fragment: Fragment, url: String?) = ViewUtils.openUrl(fragment, url)

fun openLink(fragment: Fragment, url: String?) = ViewUtils.openUrl(fragment, url)

fun showMessage(fragment: Fragment, message: String?) = ViewUtils.showMessage(fragment, message)

fun parseErrorMessage(message: String?): String = ViewUtils.errorKey(message)

fun setupSheet(fragment: Fragment) = ViewUtils.setupBottomSheet(fragment)

fun loadingOf(fragment: Fragment): LoadingDialog = ViewUtils.getLoadingDialog(fragment)

fun progress(fragment: Fragment): LoadingDialog = ViewUtils.getLoadingDialog(fragment)

fun toJson(value: Any?): String = ViewUtils.toJson(value)

/**
 * Because T is reified, generic arguments such as List<HotCoin> stay in the TypeToken, so Gson
 * builds the right element types; each call creates a new Gson.
 */
inline fun <reified T> fromJson(json: String?): T = Gson().fromJson(json, object : TypeToken<T>() {}.type)

/**
 * True while lastUpdate is at most maxAgeMillis old, so an age exactly at the limit still counts
 * as within.
 */
fun isWithin(lastUpdate: Long, maxAgeMillis: Long): Boolean = !ViewUtils.isExpired(lastUpdate, maxAgeMillis)

/** The colour as hex digits without '#', for example "ff121212". */
fun toHex(color: Int): String = Integer.toHexString(color)
