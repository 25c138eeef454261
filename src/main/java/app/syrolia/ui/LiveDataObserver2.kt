/*
 * Routes LiveData updates for many screens through one Observer: each instance holds a target
 * object and an integer kind, and onChanged casts both the target and the emitted value to the
 * types that kind expects. It then updates views, shows toasts or dialogs, navigates, or writes
 * state back to the view model. Kinds 0 to 17 are handled inline, 18 to 28 go to private helper
 * methods, and any other number falls through to the new-password handler. Most Resource-driven
 * branches hide a loading indicator first, act on SUCCESS or ERROR, and ignore other statuses.
 * Several branches reset a view-model state field to null or a LOADING Resource once they have
 * consumed a result.
 */
package app.syrolia.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.syrolia.IntroActivity
import com.app.syrolia.LevelFragment
import com.app.syrolia.MainActivity
import com.app.syrolia.R
import com.app.syrolia.WithdrawTmnFragment
import com.app.syrolia.belveNor.BelveNor
import com.app.syrolia.alarm.Text
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthPhoneFragment
import com.app.syrolia.auth.AuthProfileFragment
import app.auth.fragments.ChangeMobileFragment
import app.auth.fragments.MessageListener as MobileChangeCallback
import app.auth.fragments.ResendTimerTask
import com.app.syrolia.bank.Card
import com.app.syrolia.club.ClubFragment
import com.app.syrolia.deposite.DepositAddResponse
import com.app.syrolia.deposite.DepositStartFragment
import com.app.syrolia.deposite.SharedFragment
import com.app.syrolia.exchange.ExchangeDialogFragment
import com.app.syrolia.exchange.ExchangeFragment
import com.app.syrolia.exchange.ExchangeSubmitFragment
import com.app.syrolia.fingerprint.FingerprintActivity
import com.app.syrolia.fingerprint.SecurityFragment
import com.app.syrolia.history.exchange.ExchangePreview
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderFragment
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.otp.ActivateOtpFragment
import com.app.syrolia.otp.DeactivateOtpFragment
import com.app.syrolia.referral.AddReferralResponse
import com.app.syrolia.referral.CreateReferralFragment
import com.app.syrolia.referral.ReferralFragment
import com.app.syrolia.register.CodeFragment
import com.app.syrolia.register.ForgetFragment
import com.app.syrolia.register.NewPassFragment
import com.app.syrolia.register.User
import com.app.syrolia.wallet.Coin
import com.app.syrolia.withdraw.LimitationResponse2
import com.app.syrolia.withdraw.UpgradeItem
import com.chaos.view.PinView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Locale
import java.util.Timer
import app.api.Resource
import app.di.ViewUtils
import app.navigation2.ActionForgetToNewPass
import app.navigation2.ActionNewPassToLogin
import app.navigation3.ActionSharedToDepositConfirmArgs
import app.navigation3.DepositStartCallback
import app.belvenor.BelveNorFragment2
import app.exchange.ui.ExchangeFragment2
import app.exchange.ui.ExactSymbolComparator
import app.exchange.ui.ContainsSymbolComparator
import app.exchangelist.ExchangeListFragment
import app.exchangelist.ApplyFilterAction as ExchangeFilterAction
import app.currencylist.CurrencyListDialog
import app.withdraw.ui.WithdrawListFragment
import app.withdraw.ui.ApplyFilterAction
import app.live.GlobalCoinsFragment
import app.bank.addcard.CardListFragment
import app.callback.ListCommitCallback
import app.dialog.DialogListener
import app.util.ListUtils
import orders.loadOrders

/**
 * target must be an instance of the exact type that kind's branch casts to. The pairing is checked
 * only at runtime: a mismatched target throws ClassCastException at the first cast, when the first
 * value arrives rather than when the observer is built.
 */
class LiveDataObserver2(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * value is typed Any? because Resources, Booleans, Ints, Strings, Filters, single coins and
     * lists all share this observer. Each branch casts it itself, and the non-nullable casts used
     * in many branches (as Resource<*>, as Boolean, as Int) throw if that stream emits null.
     */
    override fun onChanged(value: Any?) {
        // Unknown kinds do not fail here. The final else branch treats every number outside 0 to
        // 28 as the new-password stream, so a wrong kind surfaces as a cast error to
        // NewPassFragment.
        when (kind) {
            0 -> {
                val fragment = target as LevelFragment
                val resource = value as Resource<*>
                // The loading indicator is hidden before the status is inspected, so it also
                // disappears for LOADING emissions, not only for SUCCESS or ERROR.
                ViewUtils.getMainActivity(fragment).hideLoading()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS must carry a non-null LimitationResponse2. The optional
                        // chaining in the next lines does not prevent a failure, because the KYC
                        // check below dereferences the response with !!.
                        val response = resource.data as LimitationResponse2?
                        val fee = response?.fee
                        val limitations = response?.limitations
                        // Each limitation entry supplies the used and limit arguments for one of
                        // the withdraw string resources below. A missing key leaves both arguments
                        // null; it does not throw.
                        val rialDaily = limitations?.get("withdrawRialDaily")
                        val coinDaily = limitations?.get("withdrawCoinDaily")
                        val totalDaily = limitations?.get("withdrawTotalDaily")
                        val totalMonthly = limitations?.get("withdrawTotalMonthly")
                        val upgradeToNextLevel = response?.upgradeToNextLevel
                        // Both casts to UpgradeItem are non-nullable, so upgradeToNextLevel must
                        // contain both BALANCE24H and VOLUME30D for this screen to render; a
                        // missing key throws here.
                        val balanceUpgrade = upgradeToNextLevel?.get("BALANCE24H") as UpgradeItem
                        val volumeUpgrade = upgradeToNextLevel?.get("VOLUME30D") as UpgradeItem
                        // Only the exact value VERIFIED selects the first fixed label. Any other
                        // KYC value, including one that differs only in case, takes the second
                        // label.
                        val kycState = if (response!!.KYC == "VERIFIED") "\u0634\u062f\u0647"
                        else "\u0646\u0634\u062f\u0647"
                        fragment.binding.txtLevel.text =
                            fragment.getString(R.string.user_level, kycState, response.currentLevel)
                        val txtLevel = fragment.binding.txtLevel
                        // The highlight runs from the first colon in the formatted text to its
                        // end. The user_level resource therefore has to place the level value
                        // after a colon for the right part to be emphasised.
                        val levelStart = fragment.binding.txtLevel.text.indexOf(":")
                        ViewUtils.highlight(txtLevel, levelStart, fragment.binding.txtLevel.text.length)

                        fragment.binding.txt30DayUpgrade.text = fragment.getString(
                            R.string.day_30_upgrade,
                            ViewUtils.formatNumber(BigDecimal(volumeUpgrade.total))
                        )
                        val txt30DayUpgrade = fragment.binding.txt30DayUpgrade
                        // The span starts right after a fixed two-character marker (the +2 skips
                        // the marker itself) and ends where a second fixed word begins, which
                        // brackets the formatted amount. Both markers must stay in the
                        // day_30_upgrade text for the range to be correct.
                        val start30Day = fragment.binding.txt30DayUpgrade.text.indexOf("\u0628\u0647") + 2
                        ViewUtils.highlight(
                            txt30DayUpgrade, start30Day,
                            fragment.binding.txt30DayUpgrade.text.indexOf("\u0628\u0631\u0633\u0627\u0646\u06cc\u062f")
                        )

                        fragment.binding.txt24HourUpgrade.text = fragment.getString(
                            R.string.hour_24_upgrade,
                            ViewUtils.formatNumber(BigDecimal(balanceUpgrade.total))
                        )
                        val txt24HourUpgrade = fragment.binding.txt24HourUpgrade
                        // Same span rule as the 30-day line, applied to the hour_24_upgrade text
                        // and the balance amount.
                        val start24Hour = fragment.binding.txt24HourUpgrade.text.indexOf("\u0628\u0647") + 2
                        ViewUtils.highlight(
                            txt24HourUpgrade, start24Hour,
                            fragment.binding.txt24HourUpgrade.text.indexOf("\u0628\u0631\u0633\u0627\u0646\u06cc\u062f")
                        )

                        // Progress never drops below 1 so the bar stays visible
                        val percent = 100f
                        // Progress is filled divided by total, times 100, truncated to Int. For
                        // example, filled 3 of total 400 gives 0.75, which truncates to 0 and is
                        // raised to 1. Filled 250 of 400 gives 62.5, shown as 62.
                        fragment.binding.progress24Hour.progress =
                            if ((balanceUpgrade.filled.toFloat() / balanceUpgrade.total * percent).toInt() < 1) 1
                            else (balanceUpgrade.filled.toFloat() / balanceUpgrade.total * percent).toInt()
                        fragment.binding.progress30Day.progress =
                            if ((volumeUpgrade.filled.toFloat() / volumeUpgrade.total * percent).toInt() < 1) 1
                            else (volumeUpgrade.filled.toFloat() / volumeUpgrade.total * percent).toInt()

                        // Fees arrive as fractions and are shown as percentages with two decimals:
                        // a makerFee of 0.0015 becomes 0.15 and displays as 0.15%. A missing fee
                        // object shows 0.00%. String.format without an explicit Locale uses the
                        // device default, so the decimal separator follows it.
                        val makerFee = String.format("%.2f", (fee?.makerFee ?: 0.0) * 100.0)
                        fragment.binding.txtMakerFee.text = "$makerFee%"
                        val takerFee = String.format("%.2f", (fee?.takerFee ?: 0.0) * 100.0)
                        fragment.binding.txtTakerFee.text = "$takerFee%"

                        fragment.binding.txtDailyWithdrawTmn.text = fragment.getString(
                            R.string.daily_withdraw_tmn, rialDaily?.used, rialDaily?.limit
                        )
                        fragment.binding.txtDailyWithdrawOther.text = fragment.getString(
                            R.string.daily_withdraw_other, coinDaily?.used, coinDaily?.limit
                        )
                        fragment.binding.txtTotalDailyWithdraw.text = fragment.getString(
                            R.string.total_daily_withdraw, totalDaily?.used, totalDaily?.limit
                        )
                        fragment.binding.txtTotalMonthlyWithdraw.text = fragment.getString(
                            R.string.total_monthly_withdraw, totalMonthly?.used, totalMonthly?.limit
                        )
                        // The monthly cap line reuses the filled amount of the VOLUME30D upgrade
                        // item, not a value from the limitations map.
                        fragment.binding.txtMonthlyCap.text = fragment.getString(
                            R.string.monthly_cap, ViewUtils.formatNumber(BigDecimal(volumeUpgrade.filled))
                        )

                        // These sections are made visible only here, after every text and progress
                        // value above has been set. An ERROR leaves them exactly as they were.
                        ViewUtils.show(fragment.binding.layoutLevel)
                        ViewUtils.show(fragment.binding.layoutUpgrade24Hour)
                        ViewUtils.show(fragment.binding.layoutUpgrade30Day)
                        ViewUtils.show(fragment.binding.layoutFees)
                        ViewUtils.show(fragment.binding.layoutLimits)
                        ViewUtils.show(fragment.binding.titleUpgrade)
                        ViewUtils.show(fragment.binding.titleFees)
                        ViewUtils.show(fragment.binding.titleLimits)
                        ViewUtils.show(fragment.binding.titleDailyWithdraw)
                        ViewUtils.show(fragment.binding.titleMonthlyWithdraw)
                    }
                    Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                    else -> {}
                }
            }
            1 -> {
                val activity = target as MainActivity
                // Only true starts IntroActivity; false is ignored. The fade pair replaces the
                // default activity transition and must be called right after startActivity to take
                // effect.
                if (value as Boolean) {
                    activity.startActivity(Intent(activity, IntroActivity::class.java))
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            2 -> {
                val fragment = target as WithdrawTmnFragment
                // Only true acts. The dialog is built from fixed texts, and its button result is
                // delivered to DialogListener with kind 4 on this fragment. The dialog is shown
                // through the child fragment manager with an empty tag, and viewModel.isBusy is
                // set back to false once it is shown.
                if (value as Boolean) {
                    ViewUtils.getMainActivity(fragment).hideLoading()
                    val dialog = confirmDialog(
                        "\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc",
                        "\u0641\u0639\u0627\u0644 \u06a9\u0646",
                        "\u0641\u0639\u0644\u0627 \u0646\u0647",
                        message = "\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                    )
                    dialog.listener = DialogListener(fragment, 4)
                    dialog.show(fragment.childFragmentManager, "")
                    fragment.viewModel.isBusy.value = false
                }
            }
            3 -> {
                val fragment = target as BelveNorFragment2
                val resource = value as Resource<*>
                (fragment.binding.shimmer as ShimmerFrameLayout).stopShimmer()
                ViewUtils.gone(fragment.binding.shimmer as ShimmerFrameLayout)
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Page 0 replaces the adapter contents outright with the response list;
                        // submitting null to a ListAdapter clears it. Any other page value goes
                        // through the append path.
                        if (fragment.page == 0) {
                            fragment.dashboardAdapter.submitList(
                                resource.data as List<BelveNor>?,
                                CommitCallback(fragment, null, 7)
                            )
                        } else {
                            // Later pages are appended to the items already shown
                            val currentList = fragment.dashboardAdapter.currentList
                            fragment.dashboardAdapter.itemCount
                            // A separate ArrayList copy is used because the adapter's currentList
                            // is read-only, and ListAdapter diffs against the list instance it
                            // already holds.
                            var list: List<BelveNor> = ArrayList(currentList)
                            // data is force-unwrapped, so a SUCCESS for a page after the first
                            // must carry a list of BelveNor.
                            for (news in resource.data!! as List<BelveNor>) {
                                list = list + news
                            }
                            // CommitCallback with kind 7 runs after the adapter has applied the
                            // merged list.
                            fragment.dashboardAdapter.submitList(list, CommitCallback(fragment, null, 7))
                            fragment.dashboardAdapter.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                    else -> {}
                }
            }
            4 -> {
                val fragment = target as AuthPhoneFragment
                val resource = value as Resource<*>
                ViewUtils.getMainActivity(fragment).hideLoading()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // On success the resend timer starts before navigation. The number passed
                        // to the code screen under the key phone is the layout's prefix text
                        // followed by the typed digits.
                        fragment.viewModel.startTimer()
                        val prefix = fragment.binding.layoutPhone.prefixText.toString()
                        val edtPhone = fragment.binding.edtPhone
                        val phone = prefix + ViewUtils.textOf(edtPhone)
                        val navController = fragment.findNavController()
                        val bundle = Bundle()
                        bundle.putString("phone", phone)
                        navController.navigate(R.id.action_authPhone_to_authCode, bundle, null)
                        // validationState is set back to LOADING so the stored success is not
                        // handled a second time when the observer is attached again; a LOADING
                        // value only hides the loading indicator.
                        fragment.viewModel.validationState.value = Resource(Status.LOADING, null, null)
                    }
                    Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                    else -> {}
                }
            }
            5 -> {
                val fragment = target as AuthProfileFragment
                // Null emissions are ignored. After handling a non-null result, updateState is set
                // back to null, and only ERROR shows anything; SUCCESS just hides the loading
                // indicator.
                val resource = value as Resource<*>?
                if (resource != null) {
                    ViewUtils.getMainActivity(fragment).hideLoading()
                    fragment.viewModel.updateState.value = null
                    when (resource.status) {
                        Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                        else -> {}
                    }
                }
            }
            6 -> {
                val fragment = target as ChangeMobileFragment
                val resource = value as Resource<*>
                // Loading is stopped and the pin input is re-enabled for every status, before the
                // status switch.
                val progress = fragment.binding.btnSubmitProgress as CircularProgressIndicator
                val submit = fragment.binding.btnSubmit as MaterialButton
                fragment.stopLoading(progress, submit)
                (fragment.binding.pinView as PinView).isEnabled = true
                when (resource.status) {
                    Status.SUCCESS -> {
                        val model = fragment.viewModel
                        // The new Timer is assigned to model.timer before schedule is called.
                        // ResendTimerTask then runs after 1000 ms and every 1000 ms after that, on
                        // the Timer's own background thread rather than the main thread.
                        Timer().also { model.timer = it }.schedule(ResendTimerTask(model), 1000L, 1000L)
                        // The mobile field and its layout are hidden and the code message, pin
                        // view and timer are shown, so the same dialog moves from number entry to
                        // code entry.
                        ViewUtils.hide(fragment.binding.edtMobile)
                        ViewUtils.hide(fragment.binding.layoutMobile as TextInputLayout)
                        // The message places viewModel.mobile between two fixed text pieces.
                        fragment.binding.txtCodeMessage.text =
                            StringBuilder("\u06a9\u062f 6 \u0631\u0642\u0645\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0647 ")
                                .append(fragment.viewModel.mobile)
                                .append(" \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f ")
                                .toString()
                        ViewUtils.show(fragment.binding.txtCodeMessage)
                        ViewUtils.show(fragment.binding.pinView as PinView)
                        ViewUtils.show(fragment.binding.txtTimer)
                        // changeMobileState is reset to LOADING so this success is not replayed on
                        // a later observation.
                        fragment.viewModel.changeMobileState.value = Resource(Status.LOADING, null, null)
                    }
                    Status.ERROR -> {
                        // Known server error keys map to fixed messages, and unknown keys show
                        // nothing. mobile_verification_failed and invalid_code show the same text.
                        when (resource.message) {
                            "already_registered" -> ViewUtils.showToast(
                                fragment,
                                "\u0627\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u062f\u0647"
                            )
                            "enter_new_mobile" -> ViewUtils.showToast(
                                fragment,
                                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0642\u0628\u0644\u06cc \u06cc\u06a9\u0633\u0627\u0646 \u0627\u0633\u062a"
                            )
                            "invalid_mobile" -> ViewUtils.showToast(
                                fragment,
                                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a"
                            )
                            "mobile_has_been_verified" -> {
                                (fragment.targetFragment as MobileChangeCallback).onMobileChanged(null)
                                // Before the dialog is dismissed, targetFragment is cast to
                                // MobileChangeCallback and onMobileChanged(null) is called. The
                                // target fragment must therefore implement that interface, or this
                                // path throws.
                                fragment.dismiss()
                            }
                            "mobile_verification_failed" -> ViewUtils.showToast(
                                fragment,
                                "\u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"
                            )
                            "invalid_code" -> ViewUtils.showToast(
                                fragment,
                                "\u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a"
                            )
                            else -> {}
                        }
                        val errorProgress = fragment.binding.btnSubmitProgress as CircularProgressIndicator
                        val errorSubmit = fragment.binding.btnSubmit as MaterialButton
                        fragment.stopLoading(errorProgress, errorSubmit)
                        (fragment.binding.pinView as PinView).isEnabled = true
                    }
                    else -> {}
                }
            }
            7 -> {
                val fragment = target as CardListFragment
                val items = value as List<Card>
                ViewUtils.getMainActivity(fragment).hideLoading()
                // Only cards whose type equals fragment.cardType are kept, and a blank Card() is
                // inserted at index 0, so the adapter always has at least one row. For example,
                // three matching cards produce a list of four. ListCommitCallback with kind 3
                // receives that same list.
                val cards = items.filter { it.type == fragment.cardType }.toMutableList()
                cards.add(0, Card())
                fragment.cardAdapter.submitList(cards, ListCommitCallback(fragment, cards, 3))
                (fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
            }
            8 -> {
                val fragment = target as ClubFragment
                // hideLoading runs even for a null value, unlike kinds 5 and 10, which hide
                // loading only inside their null checks.
                val resource = value as Resource<*>?
                ViewUtils.getMainActivity(fragment).hideLoading()
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A successful redeem shows the msg from the Response, then calls
                            // getClubs to request the club list again.
                            ViewUtils.getMainActivity(fragment).showExplainMoreAlarm(
                                Text("\u062a\u0628\u0631\u06cc\u06a9!"),
                                Text((resource.data as Response?)?.msg.toString())
                            )
                            fragment.viewModel.getClubs()
                        }
                        // Each known error key opens an explain dialog with a fixed title. The two
                        // minimum_* keys put the response's data value into the body,
                        // invalid_token logs out, and need_to_kyc opens the KYC prompt. Unknown
                        // keys show the raw message and data.
                        Status.ERROR -> when (resource.message) {
                            "used_today" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0647\u062f\u06cc\u0647 \u0627\u0645\u0631\u0648\u0632 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f"),
                                Text("")
                            )
                            "user_cant_join" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0627\u0645\u06a9\u0627\u0646 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0647\u062f\u06cc\u0647 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f"),
                                Text("")
                            )
                            "invalid_token" -> ViewUtils.getMainActivity(fragment).logout()
                            "you_cant_get" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0634\u0645\u0627 \u0627\u0645\u06a9\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u06cc\u0646 \u0647\u062f\u06cc\u0647 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f"),
                                Text("")
                            )
                            "minimum_volume_required" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u062d\u062c\u0645 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0634\u0645\u0627 \u06a9\u0645 \u0627\u0633\u062a"),
                                Text(
                                    "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u06cc\u0646 \u0647\u062f\u06cc\u0647 " +
                                        (resource.data as Response?)?.data +
                                        " \u062a\u0648\u0645\u0627\u0646 \u062d\u062c\u0645 \u0645\u0639\u0627\u0645\u0644\u0647 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                                )
                            )
                            "need_to_kyc" -> ViewUtils.getMainActivity(fragment).showKycRequired()
                            "gift_expired" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0645\u0647\u0644\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u06cc\u0646 \u0647\u062f\u06cc\u0647 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a"),
                                Text("")
                            )
                            "user_already_joined" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0627\u06cc\u0646 \u0647\u062f\u06cc\u0647 \u0642\u0628\u0644\u0627 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a"),
                                Text("")
                            )
                            "something_went_wrong" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"),
                                Text("")
                            )
                            "minimum_point_required" -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0645 \u0627\u0633\u062a"),
                                Text(
                                    "\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0647\u062f\u06cc\u0647 " +
                                        (resource.data as Response?)?.data +
                                        " \u0627\u0645\u062a\u06cc\u0627\u0632 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                                )
                            )
                            else -> ViewUtils.getMainActivity(fragment).showExplainMore(
                                Text(resource.message.toString()),
                                Text((resource.data as Response?)?.data.toString())
                            )
                        }
                        else -> {}
                    }
                    // redeemResult is cleared after any non-null result, success or error, so each
                    // outcome is shown once.
                    fragment.viewModel.redeemResult.value = null
                }
            }
            9 -> {
                val fragment = target as DepositStartFragment
                if (value as Boolean) {
                    // Only true acts, scheduling DepositStartCallback on this fragment 300 ms
                    // later rather than running it immediately.
                    ViewUtils.postDelayed(fragment, 300L, DepositStartCallback(fragment))
                }
            }
            10 -> {
                val fragment = target as SharedFragment
                val resource = value as Resource<*>?
                if (resource != null) {
                    ViewUtils.getMainActivity(fragment).hideLoading()
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // expTime defaults to 0 when it is absent. address and memo may be
                            // null; both are written into the network object taken from the
                            // navigation args, and that same mutated instance is passed to
                            // ActionSharedToDepositConfirmArgs.
                            val expTime = (resource.data as DepositAddResponse?)?.data?.expTime ?: 0L
                            val address = (resource.data as DepositAddResponse?)?.data?.address
                            val memo = (resource.data as DepositAddResponse?)?.data?.memo
                            val network = fragment.args.network
                            network.address = address
                            network.memo = memo
                            val coin = fragment.args.coin
                            fragment.findNavController().navigate(ActionSharedToDepositConfirmArgs(network, coin, expTime))
                            // depositAddressState is cleared after navigating, so returning to
                            // this screen does not navigate again.
                            fragment.viewModel.depositAddressState.value = null
                        }
                        Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                        else -> {}
                    }
                }
            }
            11 -> {
                val fragment = target as ExchangeFragment2
                // searchQuery.value is read with !!, so the query must be non-null whenever the
                // coin list emits. Both sides are compared in Locale.ROOT lower case. For example,
                // with the query ca, a coin named Bitcoin Cash matches through the word cash even
                // if its symbol lacks ca.
                val coins = value as List<Coin>
                // A coin matches when its symbol contains the query or a word of its name starts with it
                val filtered = coins.filter { coin ->
                    coin.symbol.lowercase(Locale.ROOT)
                        .contains(fragment.getViewModel().searchQuery.value!!.lowercase(Locale.ROOT), false) ||
                        (coin.name?.lowercase(Locale.ROOT)?.split(" ")?.any { word ->
                            word.startsWith(fragment.getViewModel().searchQuery.value!!.lowercase(Locale.ROOT), false)
                        } ?: false)
                }
                // Two stable sorts run in order. Because sortedWith is stable,
                // ContainsSymbolComparator decides the final order, and ties keep the order
                // produced by ExactSymbolComparator.
                val sorted = filtered.sortedWith(ExactSymbolComparator<Coin>(fragment))
                    .sortedWith(ContainsSymbolComparator<Coin>(fragment))
                // CommitCallback with kind 9 runs after the sorted list is applied.
                fragment.coinAdapter.submitList(sorted, CommitCallback(fragment, null, 9))
            }
            12 -> {
                val fragment = target as ExchangeDialogFragment
                val coin = value as Coin?
                val txtSymbol = fragment.binding!!.txtSymbol
                // TMN is displayed with the R.string.toman text; any other symbol is shown as it
                // is. binding is accessed with !!, so this must only run while the view exists.
                txtSymbol.text = if (coin?.symbol == "TMN") fragment.getString(R.string.toman) else coin?.symbol
                // Glide is bound to the fragment, so the icon request follows the fragment's
                // lifecycle.
                Glide.with(fragment)
                    .load(ViewUtils.coinIconUrl(fragment, coin?.symbol ?: ""))
                    .into(fragment.binding!!.imgCoin)
            }
            13 -> {
                val fragment = target as ExchangeFragment
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val txtBalance = fragment.binding!!.txtBalance
                        // The balance line is a fixed prefix, the selected coin's symbol in upper
                        // case, a space, and the data string. It is made visible only after a
                        // SUCCESS.
                        val builder = StringBuilder("\u0645\u0648\u062c\u0648\u062f\u06cc: ")
                        val symbol = fragment.viewModel.selectedCoin?.symbol?.uppercase(Locale.ROOT)
                        txtBalance.text = builder.append(symbol).append(' ').append(resource.data as String?).toString()
                        ViewUtils.show(fragment.binding!!.txtBalance)
                    }
                    Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
                    else -> {}
                }
            }
            14 -> {
                val fragment = target as ExchangeSubmitFragment
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // previewState is cleared before the data check. A SUCCESS without a
                            // preview still consumes the state, then returns without touching the
                            // views.
                            fragment.viewModel.previewState.value = null
                            val preview = resource.data as ExchangePreview? ?: return
                            val text: CharSequence
                            val unit: String
                            // TMN uses a fixed unit word and other coins use their symbol, and the
                            // unit is shrunk from its first occurrence to the end of the text. For
                            // example, if the formatted amount is 1250 and the symbol is ETH, the
                            // text is 1250 ETH, unitStart is 5 and the span ends at 8.
                            if (fragment.args.coin.symbol == "TMN") {
                                fragment.binding.txtAmount.text =
                                    ViewUtils.formatNumber(BigDecimal(preview.amount)) + " \u062a\u0648\u0645\u0627\u0646"
                                text = fragment.binding.txtAmount.text
                                unit = "\u062a\u0648\u0645\u0627\u0646"
                            } else {
                                fragment.binding.txtAmount.text =
                                    ViewUtils.formatNumber(BigDecimal(preview.amount)) + " " + fragment.args.coin.symbol
                                text = fragment.binding.txtAmount.text
                                unit = fragment.args.coin.symbol.toString()
                            }
                            // The unit after the amount is drawn at half size
                            val unitStart = text.indexOf(unit)
                            val length = fragment.binding.txtAmount.text.length
                            val txtAmount = fragment.binding.txtAmount
                            ViewUtils.setRelativeSize(txtAmount, 0.5f, unitStart, length)
                            fragment.binding.txtRatio.text = preview.ratio
                            val amount = ViewUtils.formatNumber(BigDecimal(preview.amount))
                            // The formatted amount is handed to the previous back-stack entry
                            // under the key result, where that screen can read it from its
                            // savedStateHandle.
                            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("result", amount)
                        }
                        else -> {}
                    }
                }
            }
            15 -> {
                val activity = target as FingerprintActivity
                // lockedUntil is stored on FingerprintActivity itself, not on this instance, and
                // is compared with the current epoch time in whole seconds. A countdown starts
                // only while that moment is still ahead. For example, lockedUntil 1000 with now
                // 970 starts a countdown of 30.
                FingerprintActivity.lockedUntil = value as Int
                val now = (System.currentTimeMillis() / 1000).toInt()
                if (now < FingerprintActivity.lockedUntil) {
                    activity.getViewModel().startLockCountdown(FingerprintActivity.lockedUntil - now)
                }
            }
            16 -> {
                val fragment = target as SecurityFragment
                (fragment.binding.switchLock as SwitchCompat).isChecked = (value as String?) != ""
            }
            17 -> {
                val fragment = target as ExchangeListFragment
                // The filter, which may be null, is applied by ExchangeFilterAction 300 ms later
                // rather than immediately.
                val filter = value as Filter?
                ViewUtils.postDelayed(fragment, 300L, ExchangeFilterAction(fragment, filter))
            }
            // Kinds 18 to 28 delegate to the private handlers below; every other number reaches
            // handleNewPassState.
            18 -> this.handlePopularCoins(value)
            19 -> this.handleOrderState(value)
            20 -> this.handleWithdrawDetailsState(value)
            21 -> this.handleFilterChange(value)
            22 -> this.handleSortState(value)
            23 -> this.handleOtpCountdown(value)
            24 -> this.handleResendCountdown(value)
            25 -> this.handleReferralCreated(value)
            26 -> this.handleInviteCodes(value)
            27 -> this.handleCodeState(value)
            28 -> this.handleForgetState(value)
            else -> this.handleNewPassState(value)
        }
    }

    /**
     * On success, loadOrders runs on Dispatchers.IO inside the view model's viewModelScope, so it
     * is cancelled when that view model is cleared. No loading indicator is touched in this
     * handler.
     */
    private final fun handleOrderState(value: Any?) {
        val fragment = target as OrderFragment
        val resource = value as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                val model = fragment.getOrderViewModel()
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.loadOrders()
                }
            }
            Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
            else -> {}
        }
    }

    /**
     * Success shows a fixed message and navigates to history with tabIndex 1 and a null id. Errors
     * show a fixed message instead of resource.message.
     */
    private final fun handleWithdrawDetailsState(value: Any?) {
        val fragment = target as WithdrawDetailsFragment
        val resource = value as Resource<*>
        ViewUtils.getMainActivity(fragment).hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.showToast(fragment, "برداشت با موفقیت لغو شد.")
                val navController = fragment.findNavController()
                val bundle = Bundle()
                bundle.putInt("tabIndex", 1)
                bundle.putString("id", null)
                navController.navigate(R.id.action_withdrawDetails_to_history, bundle, null)
            }
            Status.ERROR -> ViewUtils.showToast(fragment, "خطایی رخ داده است.")
            else -> {}
        }
    }

    /**
     * Same delayed-apply pattern as kind 17, using the withdraw ApplyFilterAction with a 300 ms
     * delay.
     */
    private final fun handleFilterChange(value: Any?) {
        val fragment = target as WithdrawListFragment
        val filter = value as Filter?
        ViewUtils.postDelayed(fragment, 300L, ApplyFilterAction(fragment, filter))
    }

    /**
     * The list is submitted first, with CommitCallback kind 10. marketSortMode.value is cast
     * non-null, so a mode must be set before the list emits. Only the active button gets a new
     * icon; the other three keep whatever icon they had.
     */
    private final fun handleSortState(value: Any?) {
        val fragment = target as GlobalCoinsFragment
        val list = value as List<com.app.syrolia.coin.HotCoin>
        fragment.globalAdapter.submitList(list, CommitCallback(fragment, null, 10))
        // A DESC sort type gives bg_arrow_down; any other value, null included, gives bg_arrow_up.
        val icon = if (fragment.getLiveViewModel().marketSortType.value == SortType.DESC) R.drawable.bg_arrow_down
        else R.drawable.bg_arrow_up
        // Only the button of the active sort mode is selected and shows the direction arrow
        when (fragment.getLiveViewModel().marketSortMode.value as SortMode) {
            SortMode.NAME -> {
                (fragment.binding.btnSortName as MaterialButton).setIconResource(icon)
                (fragment.binding.btnSortName as MaterialButton).isSelected = true
                (fragment.binding.btnSortPrice as MaterialButton).isSelected = false
                (fragment.binding.btnSortPercent as MaterialButton).isSelected = false
                (fragment.binding.btnSortRate as MaterialButton).isSelected = false
            }
            SortMode.PRICE -> {
                (fragment.binding.btnSortPrice as MaterialButton).setIconResource(icon)
                (fragment.binding.btnSortPrice as MaterialButton).isSelected = true
                (fragment.binding.btnSortName as MaterialButton).isSelected = false
                (fragment.binding.btnSortPercent as MaterialButton).isSelected = false
                (fragment.binding.btnSortRate as MaterialButton).isSelected = false
            }
            SortMode.PERCENT -> {
                (fragment.binding.btnSortPercent as MaterialButton).setIconResource(icon)
                (fragment.binding.btnSortPercent as MaterialButton).isSelected = true
                (fragment.binding.btnSortName as MaterialButton).isSelected = false
                (fragment.binding.btnSortPrice as MaterialButton).isSelected = false
                (fragment.binding.btnSortRate as MaterialButton).isSelected = false
            }
            SortMode.RATE -> {
                (fragment.binding.btnSortRate as MaterialButton).setIconResource(icon)
                (fragment.binding.btnSortRate as MaterialButton).isSelected = true
                (fragment.binding.btnSortPercent as MaterialButton).isSelected = false
                (fragment.binding.btnSortName as MaterialButton).isSelected = false
                (fragment.binding.btnSortPrice as MaterialButton).isSelected = false
            }
            else -> {
            }
        }
    }

    /**
     * A negative value signals the end and calls onCountdownFinished. Values from 0 to 119 show
     * the formatted time and make the button not clickable. 120 or more restores the send_code
     * text and makes it clickable. For example, 45 shows a countdown and -1 finishes it.
     */
    private final fun handleOtpCountdown(value: Any?) {
        val fragment = target as ActivateOtpFragment
        val secondsRemaining = value as Int
        if (secondsRemaining < 0) {
            fragment.viewModel.onCountdownFinished()
        } else if (secondsRemaining < 120) {
            fragment.binding.resendButton.text = ViewUtils.formatCountdown(secondsRemaining)
            fragment.binding.resendButton.isClickable = false
        } else {
            fragment.binding.resendButton.text = fragment.getString(R.string.send_code)
            fragment.binding.resendButton.isClickable = true
        }
    }

    /**
     * Same thresholds as handleOtpCountdown, but only the timer text changes; nothing here toggles
     * clickability.
     */
    private final fun handleResendCountdown(value: Any?) {
        val fragment = target as DeactivateOtpFragment
        val secondsRemaining = value as Int
        if (secondsRemaining < 0) {
            fragment.getViewModel().onCountdownFinished()
        } else if (secondsRemaining < 120) {
            (fragment.binding.timerText as TextView).text = ViewUtils.formatCountdown(secondsRemaining)
        } else {
            (fragment.binding.timerText as TextView).text = fragment.getString(R.string.resend_code)
        }
    }

    /**
     * The created code is put into the previous back-stack entry under result before popping, so
     * it is already there when that screen resumes. A null body passes null as the result.
     */
    private final fun handleReferralCreated(value: Any?) {
        val fragment = target as CreateReferralFragment
        val resource = value as Resource<*>
        ViewUtils.getMainActivity(fragment).hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                val code = (resource.data as AddReferralResponse?)?.data
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("result", code)
                fragment.findNavController().popBackStack()
            }
            Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
            else -> {}
        }
    }

    /**
     * The emitted value is not used. The adapter receives a fresh mutable copy of
     * fragment.inviteCodes as it is when the value arrives, and null clears the list.
     */
    private final fun handleInviteCodes(value: Any?) {
        val fragment = target as ReferralFragment
        fragment.inviteCodeAdapter.submitList(fragment.inviteCodes?.toMutableList())
    }

    /**
     * The overlay is hidden first and shown again on success, after the data string is toasted.
     * Errors leave it hidden.
     */
    private final fun handleCodeState(value: Any?) {
        val fragment = target as CodeFragment
        val resource = value as Resource<*>
        ViewUtils.getLoadingOverlay(fragment).hide()
        when (resource.status) {
            Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
            Status.SUCCESS -> {
                ViewUtils.showToast(fragment, resource.data as String?)
                ViewUtils.getLoadingOverlay(fragment).show()
            }
            else -> {}
        }
    }

    /**
     * data is a Pair of User and message. The message is toasted, and the user is passed to the
     * new-password screen. forgetState is set to LOADING even when the pair is null, so the
     * success is consumed once.
     */
    private final fun handleForgetState(value: Any?) {
        val fragment = target as ForgetFragment
        val resource = value as Resource<*>
        ViewUtils.getLoadingOverlay(fragment).hide()
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.showToast(fragment, (resource.data as Pair<User, String>?)?.second)
                val result = resource.data as Pair<User, String>?
                if (result != null) {
                    val action = ActionForgetToNewPass(result.first)
                    fragment.findNavController().navigate(action)
                }
                fragment.viewModel.forgetState.value = Resource(Status.LOADING, null, null)
            }
            Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
            else -> {}
        }
    }

    /**
     * Success toasts a fixed message and navigates with ActionNewPassToLogin(0). Errors show
     * resource.message.
     */
    private final fun handleNewPassState(value: Any?) {
        val fragment = target as NewPassFragment
        val resource = value as Resource<*>
        ViewUtils.getLoadingOverlay(fragment).hide()
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.showToast(fragment, "گذرواژه با موفقیت تغییر کرد")
                fragment.findNavController().navigate(ActionNewPassToLogin(0))
            }
            Status.ERROR -> ViewUtils.showToast(fragment, resource.message)
            else -> {}
        }
    }

    /**
     * The adapter receives the list converted by ListUtils.toDisplayList, while CommitCallback
     * kind 3 receives the original coins list.
     */
    private final fun handlePopularCoins(value: Any?) {
        val fragment = target as CurrencyListDialog
        val coins = value as List<Coin>
        fragment.popularCoinAdapter.submitList(ListUtils.toDisplayList(coins), CommitCallback(fragment, coins, 3))
    }
}
