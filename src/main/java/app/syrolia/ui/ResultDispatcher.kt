/*
 * Receives values from LiveData and applies each one to a single screen, dialog or view model,
 * chosen by an integer kind fixed at construction. Each branch casts target and the observed value
 * to the types that branch expects, so an instance built with a kind that does not match its
 * target throws ClassCastException on its first value. Most branches take a Resource: they first
 * close a loading dialog, stop a refresh spinner or stop a shimmer, then update views on SUCCESS
 * or show resource.message on ERROR, and ignore any other status. The trade and staking branches
 * write computed values back into LiveData instead of touching views. Several branches hand the
 * real work to a posted 300 ms action or to a callback that runs after a list diff is committed.
 */
package app.syrolia.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.app.syrolia.R
import com.app.syrolia.WithdrawTmnFragment
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthCodeFragment
import com.app.syrolia.auth.ChangePassFragment
import com.app.syrolia.bank.AddCardFragment
import com.app.syrolia.club.ClubFragment
import com.app.syrolia.club.ClubResponse
import com.app.syrolia.db.Favorite
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.deposite.DepositConfirmFragment
import com.app.syrolia.deposite.DepositResponse
import com.app.syrolia.exchange.ExchangeDialogFragment
import com.app.syrolia.fingerprint.FingerprintActivity
import com.app.syrolia.fingerprint.SecurityFragment
import com.app.syrolia.history.exchange.ExchangeDetailsFragment
import com.app.syrolia.history.exchange.ExchangeDetailsResponse
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.OrderResponse
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.otp.DeactivateOtpFragment
import com.app.syrolia.otp.QrOtpFragment
import com.app.syrolia.referral.InviteCode
import com.app.syrolia.referral.ReferralFragment
import com.app.syrolia.register.LoginFragment
import com.app.syrolia.small.SmallFragment
import com.app.syrolia.staking.StakeHistoryDetailsFragment
import com.app.syrolia.staking.StakedResponse
import com.app.syrolia.staking.StakingFragment
import com.app.syrolia.staking.StakingViewModel
import com.app.syrolia.ticket.Ticket
import com.app.syrolia.ticket.TicketsFragment
import com.app.syrolia.trade.OpenOrder
import com.app.syrolia.trade.TradeViewModel
import com.app.syrolia.util.G
import app.api.Resource
import app.di.ViewUtils
import app.auth.fragments.ChangeMobileFragment
import app.callbacks.ListCommitCallback
import app.club.ui.ClubIdleTask
import app.currencylist.CurrencyListDialog
import ui.deposit.DepositListFragment
import app.history.deposit.ApplyFilterAction
import app.history.deposit.DepositFragment
import app.images.ImageOptions
import app.favorite.FavoriteFragment as MarketListFragment
import app.order.ui.OrdersFragment
import app.referral.coroutine.AddInviteCodeAction
import app.runners.CommitRunner
import app.staking.ui.ClubGainAdapter
import app.staking.ui.CurrentStakedHistoryFragment
import app.ui.popup.TaskRunner
import app.ticket.ui.AddTicketAction
import market.MarketFragment
import java.math.BigDecimal
import java.util.Locale

/** Routes each observed value to the screen or view model selected by [kind]. */
class ResultDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Kinds 0 to 28 have their own branches, and some of them delegate to the private handlers
     * below. Any other kind, including a negative one, falls through to onTradeOrdersResult, which
     * expects a TradeViewModel target and a Boolean value.
     */
    override fun onChanged(observed: Any?) {
        when (kind) {

            // Only true shows the message and dismisses the dialog. False leaves the dialog open
            // and unchanged.
            0 -> { val dialog = target as RankPageDialog
                val sent = observed as Boolean
                if (sent) {
                    ViewUtils.showMessage(dialog, "ممنون از مشارکت شما")
                    dialog.dismiss()
                }
            }

            1 -> { val fragment = target as WithdrawTmnFragment
                val resource = observed as Resource<*>
                // A null fee leaves the previous fee text, received text and view visibility as
                // they were.
                if (resource.data != null) {
                    fragment.binding!!.txtFee.text = ("کارمزد: " + ViewUtils.formatAmount(
                        BigDecimal(
                            (resource.data as Number).toInt()
                        )
                    ) + " IRT")
                    // Empty or non-numeric input counts as 0, so the received amount can come out
                    // negative.
                    val amount = ViewUtils.getRawText(fragment.binding!!.edtAmount).toIntOrNull() ?: 0
                    val fee = (resource.data as Int).toString().toIntOrNull() ?: 0
                    // Worked example: an entered amount of 1000000 with a fee of 5000 shows
                    // 995000, formatted by ViewUtils.formatAmount.
                    val received = (amount - fee)
                    fragment.binding!!.txtReceivedAmount.text = (
                        "مقدار دریافتی: " + ViewUtils.formatAmount(
                            BigDecimal(received)
                        )
                    )
                    // The hints are swapped for the fee and received-amount lines only once a fee
                    // has arrived.
                    ViewUtils.hide(fragment.binding!!.txtAmountHint)
                    ViewUtils.hide(fragment.binding!!.txtBalanceHint)
                    ViewUtils.show(fragment.binding!!.txtReceivedAmount)
                    ViewUtils.show(fragment.binding!!.txtFee)
                }
            }

            2 -> { val fragment = target as AuthCodeFragment
                val seconds = observed as Int
                // The observed value counts elapsed seconds, and the label shows what remains. For
                // example, 45 elapsed gives "00:14", zero-padded to two digits with English
                // digits.
                fragment.binding!!.txtTime.text = ("دریافت نکردید؟ 00:" + String.format(
                    Locale.ENGLISH,
                    "%02d",
                    59 - seconds
                ))
                // At exactly 59 the resend button replaces the timer text. Every other value shows
                // the timer and hides the button.
                fragment.binding!!.btnResendCode.visibility = (if (seconds == 59) View.VISIBLE else View.GONE)
                fragment.binding!!.txtTime.visibility = (if (seconds == 59) View.GONE else View.VISIBLE)
            }

            3 -> { val fragment = target as ChangeMobileFragment
                val seconds = observed as Int
                // Zero or less means the countdown is over, and the view model is told. The label
                // is not updated in that case.
                if (seconds <= 0) {
                    fragment.viewModel.onCountdownFinished()
                } else {
                    // From 1 to 119 seconds the label shows the remaining time and cannot be
                    // tapped. At 120 or more it offers to resend and becomes clickable.
                    if (seconds < 120) {
                        fragment.binding!!.txtResend.text = (
                                "دریافت نکردید؟ " + ViewUtils.formatSeconds(
                                    seconds)
                                )
                        fragment.binding!!.txtResend.isClickable = (false)
                    } else {
                        fragment.binding!!.txtResend.text = ("ارسال مجدد کد")
                        fragment.binding!!.txtResend.isClickable = (true)
                    }
                }
            }

            4 -> { val fragment = target as ChangePassFragment
                val resource = observed as Resource<*>
                // The dismiss runs for every status, before the status is checked.
                ViewUtils.loadingDialog(fragment).dismiss()
                when (resource.status) {
                    Status.SUCCESS -> {
                        ViewUtils.showMessage(fragment, (resource.data as Response?)?.msg)
                        // On success the server's msg is shown before the screen is popped. It may
                        // be null if the data is absent.
                        fragment.findNavController().popBackStack()
                    }
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            5 -> { val fragment = target as AddCardFragment
                val resource = observed as Resource<*>
                ViewUtils.loadingDialog(fragment).dismiss()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The card number field is cleared before leaving, so the entry is not
                        // kept if the screen is shown again.
                        ViewUtils.clearText(fragment.binding!!.edtNumber as TextInputEditText)
                        fragment.findNavController().popBackStack()
                    }
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            6 -> { val fragment = target as ClubFragment
                val resource = observed as Resource<*>
                // The dialog and both shimmer placeholders are stopped and hidden for every
                // status, including errors.
                ViewUtils.loadingDialog(fragment).dismiss()
                (fragment.binding!!.emptyView as ShimmerFrameLayout).stopShimmer()
                ViewUtils.hide(fragment.binding!!.emptyView as ShimmerFrameLayout)
                (fragment.binding!!.loadingView as ShimmerFrameLayout).stopShimmer()
                ViewUtils.hide(fragment.binding!!.loadingView as ShimmerFrameLayout)
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The current points are stored in G.unreadCount. A missing value throws
                        // here, because of the non-null assertion.
                        G.unreadCount = (resource.data as ClubResponse?)?.data?.currentPoint?.toInt()!!
                        // The spend cards (ClubSpendAdapter) read the same points from G.userPoints.
                        G.userPoints = G.unreadCount
                        // The pointsFormatted flag picks the format. When it is true,
                        // String.format groups digits using the default locale, so 12345 becomes
                        // "12,345" in an English locale.
                        if (!fragment.pointsFormatted) {
                            fragment.binding!!.labelSix.text = (
                                    ViewUtils.formatPoints(G.unreadCount!!) + " امتیاز "
                                    )
                        } else {
                            fragment.binding!!.labelSix.text = (
                                    String.format("%,d", G.unreadCount!!) + " امتیاز "
                                    )
                        }
                        // The whole lottery block, including making contentLayout visible, runs
                        // only when the lottery title is non-empty.
                        if (!(resource.data as ClubResponse?)?.data!!.lottery?.title.isNullOrEmpty()) {
                            ViewUtils.show(fragment.binding!!.contentLayout)
                            fragment.binding!!.labelFive.text = (
                                    (resource.data as ClubResponse?)?.data!!.lottery?.title)
                            if (!(resource.data as ClubResponse?)?.data!!.lottery?.icon.isNullOrEmpty()) {
                                androidx.activity.o_2.f(fragment.binding!!.rootLayout.context)
                                    .load((resource.data as ClubResponse?)?.data!!.lottery?.icon?.trim())
                                    .apply(
                                        ImageOptions.defaults()
                                    ).into(fragment.binding!!.bottomLayout as LottieAnimationView)
                            }
                            // chancePrice is null when the lottery or its chancePoint is missing.
                            fragment.chancePrice =
                                (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint?.toInt()
                            fragment.binding!!.labelOne.text = (
                                    " شانس شما " + (resource.data as ClubResponse?)?.data!!.lottery?.chance
                                    )
                            // An empty or missing maxChance hides labelThree. Otherwise labelThree
                            // shows the value as it is.
                            if ((resource.data as ClubResponse?)?.data!!.lottery?.maxChance.isNullOrEmpty()) {
                                ViewUtils.hide(fragment.binding!!.labelThree)
                            } else {
                                ViewUtils.show(fragment.binding!!.labelThree)
                                fragment.binding!!.labelThree.text = ((resource.data as ClubResponse?)?.data!!.lottery?.maxChance)
                            }
                            fragment.binding!!.labelTwo.text = (
                                    " امتیاز هر شانس " + (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint
                                    )
                        }
                        // A new adapter is built on every success and receives the spend count, or
                        // 0 when spend is null.
                        fragment.spendAdapter = ClubSpendAdapter(
                            (resource.data as ClubResponse?)?.data?.spend?.size ?: 0,
                            fragment,
                        )
                        (fragment.binding!!.spendPager as ViewPager2).adapter = (fragment.spendAdapter)
                        (fragment.binding!!.spendPager as ViewPager2)
                            .setPageTransformer(
                                MarginPageTransformer(
                                    ViewUtils.dpToPx(
                                        fragment.requireContext(), 16f
                                    )
                                )
                            )
                        (fragment.binding!!.spendPager as ViewPager2).offscreenPageLimit = 2
                        ((fragment.binding!!.spendPager as ViewPager2).getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                        // After the list is submitted, the page callback is unregistered and then
                        // registered again. This way, repeated results leave a single registration
                        // instead of adding a copy each time.
                        fragment.spendAdapter?.submitList((resource.data as ClubResponse?)?.data?.spend)
                        (fragment.binding!!.spendPager as ViewPager2).unregisterOnPageChangeCallback(fragment.callback)
                        (fragment.binding!!.spendPager as ViewPager2).registerOnPageChangeCallback(fragment.callback)
                        // A one-column grid lays the gain items out as a single vertical list.
                        fragment.binding!!.gainList.layoutManager = GridLayoutManager(fragment.requireContext(), 1)
                        fragment.gainAdapter = ClubGainAdapter(fragment)
                        fragment.binding!!.gainList.adapter = (fragment.gainAdapter)
                        // The gain list is copied with toList, and ClubIdleTask.INSTANCE is passed
                        // as the commit callback to run after the diff is applied.
                        fragment.gainAdapter
                            .submitList((resource.data as ClubResponse?)?.data?.gain!!.toList(), ClubIdleTask.INSTANCE)
                    }
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            7 -> { val fragment = target as CurrencyListFragment
                // The list goes to the recent-coins adapter. ListCommitCallback, with the
                // fragment, the same list and 3, runs once the diff is committed.
                val coins = observed as List<Nothing>?
                fragment.recentCoinAdapter.submitList(
                    coins,
                    ListCommitCallback(fragment, coins, 3),
                )
            }

            8 -> { val fragment = target as DepositConfirmFragment
                val resource = observed as Resource<*>
                ViewUtils.loadingDialog(fragment).dismiss()
                when (resource.status) {
                    // Success only pops the screen and shows no message.
                    Status.SUCCESS -> fragment.findNavController().popBackStack()
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            9 -> { val fragment = target as ExchangeDialogFragment
                // Position 1 moves the indicator to half the screen width minus 36 dp. Any other
                // value, including null, uses 4 dp. Example: on a 1080 px wide screen at density
                // 3, that is 540 - 108 = 432 px, and 12 px otherwise.
                val position = observed as Int?
                val offset = if (position == null || position != 1) ViewUtils.dpToPx(
                        fragment.requireContext(), 4f
                    ).toFloat() else ViewUtils.screenWidth(fragment) / 2.0f - ViewUtils.dpToPx(
                        fragment.requireContext(), 36f
                    )
                fragment.animateIndicator(offset)
            }

            10 -> { val activity = target as FingerprintActivity
                val visible = observed as Boolean
                // A hidden logout button is GONE, so it takes no layout space.
                activity.binding.btnLogout.visibility = (if (visible) View.VISIBLE else View.GONE)
            }

            11 -> { val fragment = target as SecurityFragment
                val enabled = observed as Boolean
                (fragment.binding!!.pinSwitch as SwitchCompat).isChecked = (enabled)
            }

            12 -> { val fragment = target as DepositListFragment
                val resource = observed as Resource<*>
                // The pull-to-refresh spinner stops whatever the status.
                fragment.binding!!.swipeRefresh.isRefreshing = (false)
                when (resource.status) {
                    Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
                    // TaskRunner receives the fragment, the whole resource and 3, and runs once
                    // the deposit list diff is committed.
                    Status.SUCCESS -> fragment.depositListAdapter.submitList(
                        (resource.data as DepositResponse?)?.deposits,
                        TaskRunner(fragment, resource, 3),
                    )
                    else -> {}
                }
            }

            13 -> { val fragment = target as ExchangeDetailsFragment
                val resource = observed as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // When details are null, the screen keeps its previous contents and no
                        // message is shown.
                        val detail = (resource.data as ExchangeDetailsResponse?)?.details
                        if (detail != null) {
                            // The date is formatted from detail.ts with the pattern string passed
                            // to ViewUtils.formatDate.
                            fragment.binding!!.txtDate.text = ViewUtils.formatDate(detail.ts, "Y/m/d - H:i:s")
                            val from = detail.from
                            val to = detail.to
                            fragment.binding!!.txtFrom.text =
                                ViewUtils.formatAmount(BigDecimal(from.amount)) + " " + ViewUtils.currencyName(from.symbol)
                            // The amount views get the same text as txtFrom and txtTo, but only
                            // txtFrom and txtTo are resized below.
                            fragment.binding!!.txtFromAmount.text =
                                ViewUtils.formatAmount(BigDecimal(from.amount)) + " " + ViewUtils.currencyName(from.symbol)
                            fragment.binding!!.txtTo.text =
                                ViewUtils.formatAmount(BigDecimal(to.amount)) + " " + ViewUtils.currencyName(to.symbol)
                            fragment.binding!!.txtToAmount.text =
                                ViewUtils.formatAmount(BigDecimal(to.amount)) + " " + ViewUtils.currencyName(to.symbol)
                            fragment.binding!!.txtRatio.text = detail.ratio
                            val prices = detail.prices
                            // Both prices are shown only when the map has at least two entries,
                            // because index 1 is read. The key order, and so which price is first,
                            // follows the map's own iteration order. A "doller" key is shown under
                            // a Persian label.
                            if (prices.keys.toList().size > 1) {
                                // The two checks are phrased in opposite ways, but both replace a
                                // "doller" key with the Persian label and keep any other key.
                                val firstName = if (prices.keys.toList()[0] == "doller")
                                    "دلار" else prices.keys.toList()[0]
                                val secondName = if (prices.keys.toList()[1] != "doller")
                                    prices.keys.toList()[1] else "دلار"
                                fragment.binding!!.txtFirstPriceTitle.text = "قیمت " + firstName
                                fragment.binding!!.txtFirstPrice.text = prices.values.toList()[0].toString()
                                fragment.binding!!.txtSecondPriceTitle.text = "قیمت " + secondName
                                fragment.binding!!.txtSecondPrice.text = prices.values.toList()[1].toString()
                            }
                            // Shrink the currency name after each amount
                            val fromStart = fragment.binding!!.txtFrom.text
                                .indexOf(ViewUtils.currencyName(detail.from.symbol))
                            // The span runs from the first occurrence of the currency name to the
                            // end of the text. For "2.5 ABC" with name "ABC", that is start 4 and
                            // end 7, so only the name is drawn at half size.
                            val fromEnd = fragment.binding!!.txtFrom.text.length
                            ViewUtils.setRelativeSize(fragment.binding!!.txtFrom, 0.5f, fromStart, fromEnd)
                            val toStart = fragment.binding!!.txtTo.text
                                .indexOf(ViewUtils.currencyName(detail.to.symbol))
                            val toEnd = fragment.binding!!.txtTo.text.length
                            ViewUtils.setRelativeSize(fragment.binding!!.txtTo, 0.5f, toStart, toEnd)
                        }
                    }
                    Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            14 -> { val fragment = target as CurrencyListDialog
                val coins = observed
                // launchWhenStarted holds showCoins until the dialog's view is at least STARTED,
                // and the coroutine is tied to the view lifecycle scope.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    fragment.showCoins(coins)
                }
            }

            15 -> { val fragment = target as DepositFragment
                val filter = observed as Filter
                // The filter is applied after a 300 ms delay through ApplyFilterAction, not at
                // once.
                ViewUtils.postDelayed(
                    fragment, 300L,
                    ApplyFilterAction(fragment, filter),
                )
            }

            16 -> { val fragment = target as OrdersFragment
                val resource = observed as Resource<*>
                // The refresh spinner stops before the status is checked, the same as in the
                // deposit list branch.
                fragment.binding!!.swipeRefresh.isRefreshing = false
                when (resource.status) {
                    Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
                    // The orders go to the adapter field named depositListAdapter, with TaskRunner
                    // tagged 5 as the commit callback.
                    Status.SUCCESS -> fragment.depositListAdapter.submitList(
                        (resource.data as OrderResponse?)?.orders,
                        TaskRunner(fragment, resource, 5),
                    )
                    else -> {}
                }
            }

            17 -> { val fragment = target as MarketFragment
                val event = observed as Pair<*, *>
                val adapter = fragment.marketAdapter
                val favorite = event.first as Favorite?
                val checked = event.second as Boolean
                try {
                    // Markets are matched by their pair. indexOf returns -1 when the favorite's
                    // pair, or a null favorite, is not in the list, and the next line then throws
                    // into the catch.
                    val pairs = adapter.currentList.map { it.pair }
                    val index = pairs.indexOf(favorite?.pair)
                    // The item in the current list is changed in place, so notifyItemChanged is
                    // needed to rebind that row.
                    adapter.currentList[index].favorite = checked
                    adapter.notifyItemChanged(index)
                } catch (e: Exception) {
                    // the market is no longer in the list
                }
            }

            18 -> { val fragment = target as MarketListFragment
                val markets = observed as List<Nothing>?
                val icon = if (fragment.viewModel.sortType.value == SortType.DESC)
                    R.drawable.bg_arrow_down else R.drawable.bg_arrow_up
                // Highlight the button of the active sort mode
                when (fragment.viewModel.sortMode.value as SortMode?) {
                    // Only the NAME and PERCENT modes update the buttons. Any other mode,
                    // including null, leaves the icons and selection as they were.
                    SortMode.NAME -> {
                        (fragment.binding!!.btnSortName as MaterialButton).setIconResource(icon)
                        (fragment.binding!!.btnSortName as MaterialButton).isSelected = true
                        (fragment.binding!!.btnSortPrice as MaterialButton).isSelected = false
                        (fragment.binding!!.btnSortPercent as MaterialButton).isSelected = false
                    }
                    SortMode.PERCENT -> {
                        (fragment.binding!!.btnSortPercent as MaterialButton).setIconResource(icon)
                        (fragment.binding!!.btnSortPercent as MaterialButton).isSelected = true
                        (fragment.binding!!.btnSortName as MaterialButton).isSelected = false
                        (fragment.binding!!.btnSortPrice as MaterialButton).isSelected = false
                    }
                    else -> {}
                }
                // The list is submitted for every sort mode. CommitRunner, with the fragment, the
                // list and 5, runs after the commit.
                fragment.listAdapter.submitList(markets, CommitRunner(fragment, markets, 5))
            }

            19 -> { val fragment = target as DeactivateOtpFragment
                val user = observed as String
                // The value starts empty, so any exception during masking leaves the description
                // without a recipient.
                var masked = ""
                try {
                    // For an email, the local part keeps only its first and last characters. A
                    // local part "abcd" becomes "a...d", followed by "@" and the domain.
                    masked = if (user.contains("@")) {
                        val parts = user.split("@")
                        StringBuilder()
                            .append(parts[0].toCharArray()[0])
                            .append("...")
                            .append(parts[0].toCharArray().last())
                            .append('@')
                            .append(parts[1])
                            .toString()
                    } else {
                        // Otherwise the first four characters and everything from index 9 on are
                        // kept. An 11-character number "09123456789" becomes "0912...89". Values
                        // shorter than 9 characters throw and fall into the catch.
                        val start = user.substring(0, 4)
                        val end = user.substring(9)
                        start + "..." + end
                    }
                } catch (e: Exception) {
                    // too short to mask, leave it empty
                }
                (fragment.binding!!.txtDescription as TextView).text =
                    "کد به " + masked + " ارسال می\u200cشود."
            }

            20 -> { val fragment = target as QrOtpFragment
                val resource = observed as Resource<*>
                ViewUtils.loadingDialog(fragment).dismiss()
                when (resource.status) {
                    // On success, a 420 by 420 QR bitmap is generated from the otp_uri string,
                    // filled with the view model's account name and secret key, and loaded into
                    // qrImage with Glide.
                    Status.SUCCESS -> Glide.with(fragment)
                        .asBitmap()
                        .load(
                            ViewUtils.generateQr(
                                fragment.getString(
                                    R.string.otp_uri,
                                    fragment.viewModel.accountName.value,
                                    fragment.viewModel.secretKey.value,
                                ),
                                420, 420,
                            )
                        )
                        .into(fragment.binding!!.qrImage as ImageView)
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            21 -> { val fragment = target as ReferralFragment
                val code = observed as InviteCode
                // The invite code is added 300 ms later through AddInviteCodeAction.
                ViewUtils.postDelayed(
                    fragment, 300L,
                    AddInviteCodeAction(fragment, code),
                )
            }

            // Kind 22 and kinds 24 to 27 are handled in the private methods below, which do their
            // own casts of target.
            22 -> onLoginResult(observed)

            23 -> { val fragment = target as SmallFragment
                val resource = observed as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A fixed success message is shown, and then the screen is popped.
                        ViewUtils.showMessage(fragment, "تبدیل با موفقیت انجام شد")
                        fragment.findNavController().popBackStack()
                    }
                    Status.ERROR    -> ViewUtils.showMessage(fragment, resource.message)
                    else -> {}
                }
            }

            24 -> onStakedHistoryResult(observed)
            25 -> onStakeHistoryDetailsResult(observed)
            26 -> onStakingResult(observed)
            27 -> onStakingAssetResult(observed)

            28 -> { val fragment = target as TicketsFragment
                val ticket = observed as Ticket
                // The new ticket is added 300 ms later through AddTicketAction.
                ViewUtils.postDelayed(
                    fragment, 300L,
                    AddTicketAction(ticket, fragment),
                )
            }

            else -> onTradeOrdersResult(observed)
        }
    }

    /**
     * Null values are ignored. This matters because this handler itself sets loginResult to null
     * at the end, and that reset comes back through onChanged.
     */
    private fun onLoginResult(o: Any?) {
        val fragment = target as LoginFragment
        val resource = o as Resource<*>?
        if (resource != null) {
            // The Google client is signed out and the progress is hidden for every non-null
            // status, before the status is checked.
            fragment.mGoogleSignInClient.signOut()
            (fragment.requireActivity() as com.app.syrolia.LoginActivity).hideProgress()
            when (resource.status) {
                Status.SUCCESS -> {
                    // On success, the logged-in state is saved before the activity finishes with a
                    // restart.
                    fragment.viewModel.setLoggedIn(true)
                    (fragment.requireActivity() as com.app.syrolia.LoginActivity).finishWithRestart()
                }
                Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
                else -> {}
            }
            // The result is cleared after handling, so a later re-observation does not replay the
            // same login outcome.
            fragment.viewModel.loginResult.value = null
        }
    }

    /**
     * When showAll is true, the mediator gets the full source list as it is, including null.
     */
    private fun onTradeOrdersResult(o: Any?) {
        val viewModel = target as TradeViewModel
        val showAll = o as Boolean
        viewModel.openOrdersMediator.value =
            (
                if (showAll)
                    viewModel.openOrdersSource.value
                else {
                    // Otherwise, only orders whose market equals the current pair are kept, in
                    // their original order. For example, with pair "X" and orders for "X", "Y" and
                    // "X", the mediator gets the two "X" orders. A null source gives null.
                    val orders = viewModel.openOrdersSource.value
                    if (orders != null) {
                        val filtered = ArrayList<OpenOrder>()
                        for (order in orders) {
                            if (order.market == viewModel.pair.value) filtered.add(order)
                        }
                        filtered
                    } else {
                        null
                    }
                }
            )
    }

    /**
     * The filter is recomputed from the current search query and loading flag. Both must be
     * non-null, or the assertion throws.
     */
    private fun onStakingAssetResult(o: Any?) {
        val viewModel = target as StakingViewModel
        val showJustMyAsset = o as Boolean
        val mediatorLiveData = viewModel.mediatorLiveData
        val name = viewModel.searchQueryLiveData.value!!
        val loading = viewModel.loadingFlag.value!!
        mediatorLiveData.value = viewModel.filterStakingInfo(
            name, showJustMyAsset, loading
        )
    }

    /**
     * The tab selection is synced from the view model flags before the status is checked. A tab
     * that is null in the binding is skipped.
     */
    private fun onStakingResult(o: Any?) {
        val fragment = target as StakingFragment
        val resource = o as Resource<*>
        fragment.binding!!.cardsTab?.let {
            it.isSelected = fragment.viewModel.enabledFlag.value!!
        }
        fragment.binding!!.cashTab?.let {
            it.isSelected = fragment.viewModel.loadingFlag.value!!
        }
        (fragment.binding!!.shimmer as ShimmerFrameLayout).stopShimmer()
        ViewUtils.hide(fragment.binding!!.shimmer as ShimmerFrameLayout)
        when (resource.status) {
            // Setting the search query to its current value makes LiveData dispatch it again, so
            // observers of the query run again with fresh data.
            Status.SUCCESS ->
                fragment.viewModel.searchQueryLiveData.value = fragment.viewModel.searchQueryLiveData.value

            Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
            else -> {}
        }
    }

    /**
     * This handler shows fixed messages instead of the resource's own message.
     */
    private fun onStakeHistoryDetailsResult(o: Any?) {
        val fragment = target as StakeHistoryDetailsFragment
        val resource = o as Resource<*>
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.showMessage(fragment, "سرمایه گذاری با موفقیت لغو شد")
                val entry = fragment.findNavController().previousBackStackEntry
                // "NeedToRefresh" is set to "Y" on the previous entry's saved state before
                // popping, so that screen can read it when it returns. It is skipped when there is
                // no previous entry.
                if (entry != null) if (entry.savedStateHandle != null) entry.savedStateHandle
                    .set("NeedToRefresh", "Y")
                fragment.findNavController().popBackStack()
            }

            // Any error shows the same fixed text, whatever resource.message holds.
            Status.ERROR -> ViewUtils.showMessage(fragment, "خطایی رخ داده است")
            else -> {}
        }
    }

    private fun onStakedHistoryResult(o: Any?) {
        val fragment = target as CurrentStakedHistoryFragment
        val resource = o as Resource<*>
        (fragment.binding!!.footerView as SwipeRefreshLayout).isRefreshing = (false)
        // The footer's refresh spinner has already been stopped above for every status. On
        // success, the staked list is submitted, and ListCommitCallback tagged 7 runs after the
        // commit.
        when (resource.status) {
            Status.ERROR -> ViewUtils.showMessage(fragment, resource.message)
            Status.SUCCESS -> fragment.currentStakedHistoryListAdapter
                .submitList(
                    (resource.data as StakedResponse?)?.data,
                    ListCommitCallback(fragment, resource, 7),
                )

            else -> {}
        }
    }
}
