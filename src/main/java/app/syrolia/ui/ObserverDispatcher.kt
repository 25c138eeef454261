/*
 * Routes LiveData updates for many unrelated screens through one Observer: the selector given at
 * construction picks one branch of onChanged, which casts target to the screen type that branch
 * expects and value to the payload that screen's LiveData carries. Most branches take a Resource
 * and switch on its status. SUCCESS fills views or navigates, ERROR shows a message or marks form
 * fields, and other statuses are ignored. Several branches write back into the view model's
 * LiveData (null, LOADING or false) after handling a result, which sends a second, harmless update
 * through the same branch. Some branches also read or set shared flags on G. Target and selector
 * must be paired correctly when the observer is created, because each cast fails at runtime
 * otherwise.
 */
package app.syrolia.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import app.bank.addcard.CardListFragment as BankAccountsFragment
import app.di.toHex
import app.coin.fetch.CoinDashboardFragment as DashboardFragment
import app.exchange.ui.ExchangeFragment2 as CoinPickerFragment
import app.di.coinIconUrl
import app.di.currencyName
import app.di.formatAmount
import app.di.formatDate
import app.di.formatTimer
import app.di.hide
import app.syrolia.extensions.mainActivity
import app.di.openLink
import app.di.progress
import app.di.resizeText
import app.di.showMessage
import app.di.textOf
import app.favorite.FavoriteFragment
import com.app.syrolia.history.filter.FilterFragment
import app.history.deposit.DepositFragment as GiftHistoryFragment
import app.live.GlobalCoinsFragment
import market.MarketFragment as HistoryListFragment
import app.navigation2.ActionRegisterFragmentToSubmitOtpFragment as SubmitOtpDirections
import com.app.syrolia.MainActivity
import com.app.syrolia.R
import com.app.syrolia.alarm.Text
import app.api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthImageFragment
import com.app.syrolia.auth.AuthProfileFragment
import app.auth.fragments.MessageListener as MobileChangeCallback
import app.auth.fragments.ChangeMobileFragment as MobileVerifyFragment
import com.app.syrolia.bank.AddCardFragment
import com.app.syrolia.bank.Bank
import com.app.syrolia.club.ClubFragment
import com.app.syrolia.db.Favorite
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.deposite.DepositTmnFragment
import com.app.syrolia.exchange.ExchangeDialogFragment
import com.app.syrolia.exchange.ExchangeFragment
import com.app.syrolia.fingerprint.FingerprintActivity
import com.app.syrolia.fingerprint.SecurityFragment
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.gift.GiftResponse
import com.app.syrolia.history.withdraw.WithdrawDetailsFragment
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.live.zone.ZoneFragment
import com.app.syrolia.notification.NotificationFragment
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.otp.CopyOtpFragment
import com.app.syrolia.otp.DeactivateOtpFragment
import com.app.syrolia.otp.OTPResponse
import com.app.syrolia.register.CodeFragment
import com.app.syrolia.register.LoginFragment
import com.app.syrolia.register.RegisterFragment
import com.app.syrolia.settings.SettingsFragment
import com.app.syrolia.small.SmallFragment
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.app.syrolia.withdraw.Withdraw
import com.app.syrolia.withdraw.WithdrawStatus
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared observer: the selector picks which screen's update logic runs for the observed value.
class ObserverDispatcher(val target: Any, val selector: Int) : Observer<Any?> {

    /**
     * Each branch casts target and value without checking them first. A wrong pairing throws
     * ClassCastException at the first cast, and because generic types are erased, a Resource or
     * List cast only checks the outer type. Any selector without its own branch falls into the
     * final else, which treats target as a SmallFragment.
     */
    override fun onChanged(value: Any?) {
        when (selector) {
            // Selector 0 takes a Boolean. true sets G.isTradeComplete before calling
            // onTradeComplete, so the flag already reads true while that method runs. false only
            // clears the flag.
            0 -> {
                val activity = target as MainActivity
                val state = value as Boolean
                if (state) {
                    G.isTradeComplete = true
                    activity.onTradeComplete()
                } else {
                    G.isTradeComplete = false
                }
            }
            1 -> {
                val fragment = target as AuthImageFragment
                // Generic casts like this one are unchecked. A Resource holding non-String data
                // passes here and fails only where the data is used as text.
                val response = value as Resource<String>
                // The loading overlay is hidden before the status is read, so it is hidden for
                // every status, LOADING included.
                mainActivity(fragment).hideLoading()
                when (response.status) {
                    // On success the upload result text shows the response data, and null data
                    // empties the field. Statuses other than SUCCESS and ERROR change nothing.
                    Status.SUCCESS -> fragment.binding.txtUploadResult.text = response.data
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            2 -> {
                val fragment = target as AuthProfileFragment
                // The value is nullable because this branch itself writes null into changeResult,
                // and that null comes back through this observer.
                val response = value as Resource<*>?
                if (response != null) {
                    mainActivity(fragment).hideLoading()
                    // Clearing changeResult delivers null back to this observer, and the null
                    // check above ignores it. This marks the result as consumed, so the same
                    // outcome is not handled twice.
                    fragment.viewModel.changeResult.value = null
                    when (response.status) {
                        Status.SUCCESS -> {
                            val model = fragment.viewModel
                            // The refresh runs in the view's scope without holding the calling
                            // thread, and navigation starts after refreshUser finishes.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                model.refreshUser()
                                // An empty Bundle is passed, so the destination receives no
                                // arguments from here.
                                val bundle = Bundle()
                                fragment.findNavController().navigate(
                                        R.id.action_authProfileFragment_to_basicAuthCompleteFragment,
                                        bundle, null
                                )
                            }
                        }
                        Status.ERROR -> {
                            val message = response.message
                            // errorView records the one layout whose isErrorEnabled is switched on
                            // after the when. Branches that mark several fields enable them
                            // directly and leave errorView null.
                            var errorView: View? = null
                            if (message != null) {
                                // Error keys are matched exactly as strings. An unknown key
                                // matches no branch, so the form is left as it was and no message
                                // is shown.
                                when (message) {
                                    "first_name_need" -> {
                                        fragment.binding.firstNameLayout.error = "نام را وارد نمایید"
                                        errorView = fragment.binding.firstNameLayout
                                    }
                                    "last_name_need" -> {
                                        fragment.binding.lastNameLayout.error = "نام خانوادگی را وارد نمایید"
                                        errorView = fragment.binding.lastNameLayout
                                    }
                                    "NationalCode_need" -> {
                                        fragment.binding.nationalCodeLayout.error = "کد ملی را وارد نمایید"
                                        errorView = fragment.binding.nationalCodeLayout
                                    }
                                    "mobile_nationalcode_not_match" -> {
                                        // A single space as the error text turns the national code
                                        // field into its error state with no visible message. The
                                        // explanation then appears only under the mobile field, so
                                        // both fields look wrong together.
                                        fragment.binding.nationalCodeLayout.error = " "
                                        fragment.binding.nationalCodeLayout.isErrorEnabled = true
                                        fragment.binding.mobileLayout
                                            .error =
                                            "کد ملی با موبایل تطابق ندارد"
                                        fragment.binding.mobileLayout.isErrorEnabled =
                                            true
                                        fragment.binding.nationalCodeLayout
                                            .isEnabled = true
                                        // This branch sets G.verifyStep to "2", while the card
                                        // mismatch branches below set it to "3". These string
                                        // values are written here and read elsewhere.
                                        G.verifyStep = "2"
                                        // The colour resource is resolved to an int, converted
                                        // with toHex, prefixed with "#" and parsed back to an int
                                        // for the suffix text. Color.parseColor throws
                                        // IllegalArgumentException if the resulting string is not
                                        // a colour format it accepts.
                                        fragment.binding.mobileLayout
                                            .setSuffixTextColor(
                                                    ColorStateList.valueOf(
                                                            Color.parseColor(
                                                                    "#" + toHex(
                                                                            fragment.resources.getColor(
                                                                                    R.color.colorPrimary
                                                                            )
                                                                    )
                                                            )
                                                    )
                                            )
                                    }
                                    "card_no_need" -> {
                                        fragment.binding.cardNumberLayout.error = "کارت بانکی را وارد نمایید"
                                        errorView = fragment.binding.cardNumberLayout
                                    }
                                    "invalid_bank_card" -> {
                                        fragment.binding.cardNumberLayout.error = "کارت بانکی معتبر نیست"
                                        errorView = fragment.binding.cardNumberLayout
                                    }
                                    "inavalid_nationalcode" -> {
                                        fragment.binding.nationalCodeLayout.error = "کد ملی معتبر نیست"
                                        errorView = fragment.binding.nationalCodeLayout
                                    }
                                    "need_to_minimum_Age18" -> {
                                        fragment.binding.birthDateLayout.error = "امکان ثبت نام برای افراد زیر 18 سال وجود ندارد"
                                        errorView = fragment.binding.birthDateLayout
                                    }
                                    "unable_to_update_user" -> {
                                        // This error key navigates to the same destination as a
                                        // success, but skips refreshUser.
                                        val bundle = Bundle()
                                        fragment.findNavController()
                                            .navigate(R.id.action_authProfileFragment_to_basicAuthCompleteFragment, bundle, null)
                                    }
                                    "card_information_not_match" -> {
                                        // As above, a single space highlights the name fields
                                        // without text, and the message appears only on the card
                                        // number field.
                                        fragment.binding.lastNameLayout.error = " "
                                        fragment.binding.lastNameLayout.isErrorEnabled = true
                                        fragment.binding.firstNameLayout.error = " "
                                        fragment.binding.firstNameLayout.isErrorEnabled = true
                                        fragment.binding.cardNumberLayout.error =
                                            "مشخصات کارت بانکی تطابق ندارد"
                                        fragment.binding.cardNumberLayout.isErrorEnabled =
                                            true
                                        // Besides setting G.verifyStep to "3", this branch
                                        // disables the national code field and gives the mobile
                                        // suffix the disabled colour. It reverses what the mobile
                                        // mismatch branch does.
                                        G.verifyStep = "3"
                                        fragment.binding.nationalCodeLayout
                                            .isEnabled = false
                                        fragment.binding.mobileLayout
                                            .setSuffixTextColor(
                                                    ColorStateList.valueOf(
                                                            Color.parseColor(
                                                                    "#" + toHex(
                                                                            fragment.resources.getColor(
                                                                                    R.color.colorInputFieldDisable
                                                                            )
                                                                    )
                                                            )
                                                    )
                                            )
                                    }
                                    "nationalcode_is_duplicated" -> {
                                        fragment.binding.nationalCodeLayout.error = "این کد ملی قبلا ثبت نام شده است"
                                        errorView = fragment.binding.nationalCodeLayout
                                    }
                                    "birthdate_need" -> {
                                        fragment.binding.birthDateLayout.error = "تاریخ تولد را وارد نمایید"
                                        errorView = fragment.binding.birthDateLayout
                                    }
                                    "card_nationalcode_not_match" -> {
                                        // Birth date is highlighted without text. Card number
                                        // carries the message and goes through errorView, so its
                                        // error is enabled after the when.
                                        fragment.binding.birthDateLayout.error = " "
                                        fragment.binding.birthDateLayout.isErrorEnabled = true
                                        G.verifyStep = "3"
                                        fragment.binding.cardNumberLayout.error =
                                            "کارت متعلق به شما نیست"
                                        errorView =
                                            fragment.binding.cardNumberLayout
                                    }
                                }
                                // The cast to TextInputLayout throws if the recorded view is of
                                // another type. Every layout assigned to errorView above also has
                                // its error property set.
                                if (errorView != null) {
                                    (errorView as TextInputLayout).isErrorEnabled = true
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            3 -> {
                // Selector 3 serves the mobile change dialog, and the value is the verify result.
                val fragment = target as MobileVerifyFragment
                val response = value as Resource<*>
                val progressBar = fragment.binding.btnSubmitProgress
                val button = fragment.binding.btnSubmit
                // The submit button and progress bar are reset and the PIN field is re-enabled
                // before the status is read, so this happens for every status, LOADING included.
                fragment.setSubmitState(progressBar, button)
                fragment.binding.pinView.isEnabled = true
                when (response.status) {
                    Status.SUCCESS -> {
                        showMessage(
                                fragment,
                                "شماره موبایل با موفقیت تغییر یافت"
                        )
                        // Overwriting verifyResult with a LOADING Resource replaces the SUCCESS
                        // value. That LOADING value comes back through this branch and only resets
                        // the button again, so the success is not handled a second time.
                        fragment.viewModel.verifyResult.value =
                                Resource(Status.LOADING, null, null)
                        (fragment.targetFragment as MobileChangeCallback).onMobileChanged(
                                fragment.viewModel.newMobile
                        )
                        fragment.dismiss()
                    }
                    Status.ERROR -> {
                        val errorMessage = response.message
                        if (errorMessage != null) {
                            when (errorMessage) {
                                "already_registered" -> showMessage(
                                        fragment,
                                        "این شماره موبایل قبلا ثبت نام شده"
                                )
                                "invalid_mobile" -> showMessage(
                                        fragment,
                                        "شماره موبایل صحیح نیست"
                                )
                                "mobile_has_been_verified" -> {
                                    (fragment.targetFragment as MobileChangeCallback).onMobileChanged(
                                            null
                                    )
                                    fragment.dismiss()
                                }
                                "mobile_verification_failed" -> showMessage(
                                        fragment,
                                        "کد ارسال شده معتبر نیست"
                                )
                                "invalid_code" -> showMessage(
                                        fragment,
                                        "کد ارسال شده معتبر نیست"
                                )
                            }
                        }
                        // After an error the button and PIN field are reset again, repeating the
                        // reset done before the status check.
                        val progressBar2 = fragment.binding.btnSubmitProgress
                        val button2 = fragment.binding.btnSubmit
                        fragment.setSubmitState(progressBar2, button2)
                        fragment.binding.pinView.isEnabled = true
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                val fragment = target as AddCardFragment
                // The two lists below are filled in the same iteration order, so names[i] and
                // codes[i] always refer to the same Bank. An empty bank list gives an adapter with
                // no entries.
                val data: MutableList<Bank> = value as MutableList<Bank>
                val bankList = fragment.requireContext()
                val bankNameList: MutableList<String> =
                    ArrayList<String>()
                for (bank in data) {
                    bankNameList.add(bank.name)
                }
                val bankCodeList: MutableList<String> =
                    ArrayList<String>()
                for (bank in data) {
                    bankCodeList.add(bank.symbol)
                }
                // The adapter receives the context and the parallel name and code lists. binding!!
                // below throws if the view binding has already been released.
                val adapter = unnamed.BankSpinnerAdapter(bankList, bankNameList, bankCodeList)
                fragment.binding!!.spinnerBank
                    .adapter =
                    adapter
            }
            5 -> {
                val fragment = target as BankAccountsFragment
                val response = value as Resource<*>
                // Any status hides the loading overlay. Only a SUCCESS reloads the cards through
                // getCards, and an ERROR shows the server message.
                mainActivity(fragment).hideLoading()
                when (response.status) {
                    Status.SUCCESS -> fragment.viewModel.getCards()
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            6 -> {
                val fragment = target as ClubFragment
                // Both the Resource and its data are nullable. hideLoading runs before the null
                // check, so it also runs for the null that this branch writes into actionResult.
                val response = value as Resource<Response?>?
                mainActivity(fragment).hideLoading()
                if (response != null) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // The response's inner data is logged under the DEVLOG tag before the
                            // success dialog shows the same text.
                            Log.d("DEVLOG", response.data?.data.toString())
                            mainActivity(fragment).showSuccessDialog(
                                    Text(
                                            "باموفقیت ثبت شد"
                                    ),
                                    Text(response.data?.data.toString())
                            )
                            // After a successful action the club list is fetched again.
                            fragment.viewModel.getClubs()
                        }
                        Status.ERROR -> {
                            // hasHandled stays false for any message without its own branch. The
                            // generic error dialog below then shows the message instead.
                            var hasHandled = false
                            if (response.message != null) {
                                when (response.message) {
                                    "invalid_token" -> {
                                        mainActivity(fragment).logout()
                                        hasHandled = true
                                    }
                                    "need_to_kyc" -> {
                                        mainActivity(fragment).showKycDialog()
                                        hasHandled = true
                                    }
                                    "something_went_wrong" -> {
                                        mainActivity(fragment).showErrorDialog(
                                                Text("خطایی رخ داده است"),
                                                Text("")
                                        )
                                        hasHandled = true
                                    }
                                    "not_enough_point" -> {
                                        mainActivity(fragment).showErrorDialog(
                                                Text("امتیاز کافی نیست"),
                                                Text("")
                                        )
                                        hasHandled = true
                                    }
                                }
                            }
                            if (!hasHandled) {
                                // An empty message takes its title from data.msg and its body from
                                // data.data. Any other unhandled message becomes the dialog title
                                // with an empty body.
                                if (response.message == "") {
                                    val errorMessage = response.data?.msg.toString()
                                    mainActivity(fragment).showErrorDialog(
                                            Text(
                                                    errorMessage
                                            ), Text(response.data?.data.toString())
                                    )
                                } else {
                                    mainActivity(fragment).showErrorDialog(
                                            Text(
                                                    response.message.toString()
                                            ), Text("")
                                    )
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    // actionResult is cleared after every non-null response of any status. The
                    // null that comes back is ignored by the check above, which prevents the same
                    // result from opening a second dialog.
                    fragment.viewModel.actionResult.value = null
                }
            }
            7 -> {
                val fragment = target as DashboardFragment
                val response = value as Resource<*>
                // The shimmer placeholder is stopped and hidden for every status, so it also
                // disappears while a LOADING value is shown.
                fragment.binding.shimmer.stopShimmer()
                hide(
                        fragment.binding.shimmer
                )
                when (response.status) {
                    // The data is cast to a list of HotCoin and handed to the adapter. The empty
                    // lambda is the commit callback and does nothing.
                    Status.SUCCESS -> fragment.dashboardAdapter.submitList(
                            response.data as List<com.app.syrolia.coin.HotCoin>?
                    ) {}
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            8 -> {
                val fragment = target as CurrencyListFragment
                val state = value as PagingData<Coin>
                // Submission runs in the view lifecycle scope, so it is cancelled when the view is
                // destroyed. launchWhenStarted also holds it back until the view is at least
                // STARTED.
                fragment.viewLifecycleOwner.lifecycleScope
                    .launchWhenStarted { fragment.currencyAdapter.submitData(state) }
            }
            9 -> {
                val fragment = target as DepositTmnFragment
                // the cleared result (null, set below) has nothing to show
                val response = value as Resource<String?>? ?: return
                // hideLoading runs for every non-null value, before the depositResult check.
                mainActivity(fragment).hideLoading()
                // This check reads the current depositResult, not the delivered value. It is the
                // same object unless the value was replaced between delivery and this line.
                if (fragment.viewModel.depositResult.value != null) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            openLink(
                                    fragment, response.data
                            )
                            // Only a success clears depositResult. That stops the payment link
                            // from opening again when the observer next receives the stored value,
                            // while an ERROR stays stored and is shown again.
                            fragment.viewModel.depositResult.value = null
                        }
                        Status.ERROR -> showMessage(fragment, response.message)
                        else -> {
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as CoinPickerFragment
                // Only the value 1 selects the first title. null and any other number select the
                // second.
                val listState = value as Int?
                fragment.binding.txtTitle.text =
                    if (listState != null && listState == 1) "تبدیل از" else "تبدیل به"
            }
            11 -> {
                val fragment = target as ExchangeDialogFragment
                val coin = value as Coin?
                fragment.binding!!.txtSymbol.text = if (coin?.symbol == "TMN") fragment.getString(R.string.toman) else coin?.symbol
                // A null coin passes an empty symbol to coinIconUrl, so Glide still loads into
                // imgCoin whatever URL that gives.
                val requestBuilder = Glide.with(fragment).load(coinIconUrl(fragment, coin?.symbol ?: ""))
                requestBuilder.into(fragment.binding!!.imgCoin)
            }
            12 -> {
                val fragment = target as ExchangeFragment
                val coin = value as Coin?
                fragment.binding!!.edtAmount.text.clear()
                fragment.binding!!.txtReceive.text = ""
                // coinChanged is set on the view model before selectCoin is launched.
                fragment.viewModel.coinChanged = true
                val model = fragment.viewModel
                // selectCoin runs as a coroutine and is not awaited. The lines below run straight
                // away, with no wait for it to finish.
                model.viewModelScope.launch { model.selectCoin(coin) }
                fragment.binding!!.txtSymbol.text = if (coin?.symbol == "TMN") fragment.getString(R.string.toman) else coin?.symbol
                fragment.binding!!.txtName.text = coin?.name
                val requestBuilder = Glide.with(fragment).load(coinIconUrl(fragment, coin?.symbol ?: ""))
                requestBuilder.into(fragment.binding!!.imgCoin)
                val button = fragment.binding!!.layoutAction.btnAction
                // The label uses fromCoin and toCoin as they are now. If fromCoin is TMN and
                // toCoin is BTC, the first label is followed by BTC. If toCoin is TMN, the second
                // label is followed by fromCoin's symbol. The first matching check wins, and with
                // no TMN on either side the third label is used.
                button.text = when {
                    fragment.viewModel.fromCoin.value?.symbol == "TMN" -> "خرید ${fragment.viewModel.toCoin.value?.symbol}"
                    fragment.viewModel.toCoin.value?.symbol == "TMN" -> "فروش ${fragment.viewModel.fromCoin.value?.symbol}"
                    else -> "تبدیل سریع"
                }
                val priceModel = fragment.viewModel
                // Prices load on the IO dispatcher in a coroutine separate from selectCoin, so
                // nothing fixes which of the two finishes first.
                priceModel.viewModelScope.launch(Dispatchers.IO) { priceModel.loadPrices() }
            }
            13 -> {
                val activity = target as FingerprintActivity
                val state = value as Boolean
                // The current time in whole seconds is compared with
                // FingerprintActivity.lockedUntil, which is in the same unit.
                val currentTime = (System.currentTimeMillis() / 1000).toInt()
                // The fingerprint flag is stored before any early return, so it is kept even when
                // the lock screen returns early.
                activity.isFingerprintEnabled = state
                // While the lock time lies in the future and G.isUnlocked is false, the
                // fingerprint button and its label are hidden, the lock text and timer are shown,
                // and the method returns before any prompt. With lockedUntil 30 seconds ahead,
                // this path is taken.
                if (currentTime < FingerprintActivity.lockedUntil) {
                    if (!G.isUnlocked) {
                        hide(activity.binding.btnFingerprint)
                        hide(activity.binding.textView79)
                        activity.binding.textView80.visibility = View.VISIBLE
                        activity.binding.timer.visibility = View.VISIBLE
                        return
                    }
                }
                // A passcode other than the empty string, while still locked, passes the activity,
                // authLauncher, passcode, fingerprint flag, 6 and false to o_2.c. The method then
                // returns without running the branches below.
                if (activity.getViewModel().passcode.value != "") {
                    if (!G.isUnlocked) {
                        androidx.activity.o_2.c(
                                activity,
                                FingerprintActivity.authLauncher,
                                activity.getViewModel().passcode.value as String,
                                activity.isFingerprintEnabled,
                                6,
                                false
                        )
                        return
                    }
                }
                // This point is reached only when no lock is in force and either the passcode is
                // empty or G.isUnlocked is true. A true state shows the fingerprint controls and
                // prompt, and false shows the passcode screen.
                if (state) {
                    activity.binding.textView79.visibility = View.VISIBLE
                    activity.binding.btnFingerprint.visibility = View.VISIBLE
                    activity.showFingerprint()
                } else {
                    activity.showPasscode()
                }
            }
            14 -> {
                val fragment = target as SecurityFragment
                val response = value as Resource<*>
                when (response.status) {
                    // Only a success brings the switch in line with G.ssoEnabled. Other
                    // statuses leave it as it was.
                    Status.SUCCESS -> fragment.binding.swSSO.isChecked = G.ssoEnabled
                    else -> {
                    }
                }
            }
            15 -> {
                val fragment = target as GiftHistoryFragment
                val response = value as Resource<*>
                // The refresh spinner stops for every status, LOADING included.
                fragment.binding.swipeRefresh.isRefreshing = false
                when (response.status) {
                    Status.ERROR -> showMessage(fragment, response.message)
                    // onGiftsLoaded receives the whole response, and only after the adapter has
                    // committed the gift list. Null data submits a null list.
                    Status.SUCCESS -> fragment.depositListAdapter.submitList(
                            (response.data as GiftResponse?)?.gifts
                    ) { fragment.onGiftsLoaded(response) }
                    else -> {
                    }
                }
            }
            16 -> {
                val fragment = target as FilterFragment
                val state = value as Boolean
                if (state) {
                    // A true value replaces the filter with a fresh Filter and sets resetFilter
                    // back to false. The false value then comes back through this branch and does
                    // nothing, so each reset request is handled once.
                    fragment.filter = Filter()
                    FilterFragment.resetFilter.value = false
                }
            }
            17 -> {
                val fragment = target as WithdrawDetailsFragment
                val response = value as Resource<Withdraw?>
                when (response.status) {
                    Status.SUCCESS -> {
                        // null data returns from onChanged entirely, so no field is updated and
                        // the previous values stay on screen.
                        val withdraw = response.data ?: return
                        // The amount text is the formatted amount, a space, then the currency
                        // name. The span from the start of the name to the end of the text is
                        // resized by 0.5. For a text "12 ABC", the span runs from 3 to 6.
                        fragment.binding.txtAmount.text = formatAmount(BigDecimal(withdraw.amount)) +
                                " " + currencyName(
                                withdraw.currency
                                )
                        // indexOf finds the first occurrence of the currency name, so a name that
                        // also appears inside the formatted amount would move the start of the
                        // resized span.
                        val amountStartIndex: Int = fragment.binding.txtAmount.text.indexOf(
                                currencyName(withdraw.currency)
                        )
                        val amountEndIndex: Int = fragment.binding.txtAmount.text.length
                        resizeText(
                                fragment.binding.txtAmount, 0.5f, amountStartIndex, amountEndIndex
                        )
                        fragment.binding.txtStatus.text = WithdrawStatus.statusText(withdraw.status)
                        fragment.binding.txtStatusBadge.text = WithdrawStatus.statusText(withdraw.status)
                        // The pattern string is passed to formatDate as given, and formatDate
                        // interprets it.
                        fragment.binding.txtDate.text =
                            formatDate(
                                    withdraw.ts, "Y/m/d - H:i:s"
                                )
                        // A null or empty tag shows "-". The network and fee fields below follow
                        // the same rule, and the fee gets the currency name appended.
                        fragment.binding.txtTag.text =
                            if (withdraw.tag.isNullOrEmpty()) {
                                "-"
                            } else {
                                withdraw.tag
                            }
                        fragment.binding.txtNetwork.text =
                            if (withdraw.network.isNullOrEmpty()) {
                                "-"
                            } else {
                                withdraw.network
                            }
                        fragment.binding.txtFee.text =
                            if (withdraw.fee.isNullOrEmpty()) "-" else withdraw.fee + " " + currencyName(
                                    withdraw.currency
                            )
                        fragment.binding.txtTxid.text = withdraw.transactionId
                        fragment.binding.txtAddress.text = withdraw.address
                        // txtMessage is visible only for the status "done". The cancel button
                        // below is visible only for "confirming".
                        fragment.binding.txtMessage
                            .visibility = if (withdraw.status == "done") View.VISIBLE else View.GONE
                        // Each title is shown or hidden together with its value, so a missing
                        // address or transaction id leaves no empty label.
                        fragment.binding.txtAddress
                            .visibility =
                            if (withdraw.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                        fragment.binding.txtAddressTitle
                            .visibility =
                            if (withdraw.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                        fragment.binding.txtTxid
                            .visibility =
                            if (withdraw.transactionId.isNullOrEmpty()) View.GONE else View.VISIBLE
                        fragment.binding.txtTxidTitle
                            .visibility =
                            if (withdraw.transactionId.isNullOrEmpty()) View.GONE else View.VISIBLE
                        fragment.binding.btnCancel
                            .visibility =
                            if (withdraw.status == "confirming") View.VISIBLE else View.GONE
                        // The click listener is replaced on each update and captures this
                        // particular withdraw object.
                        fragment.binding.txtTag.setOnClickListener { fragment.onTagClicked(withdraw) }
                        val color: Int = WithdrawStatus.statusColor(withdraw.status)
                        // statusColor returns a colour resource id, which ContextCompat resolves
                        // against the root view's context.
                        fragment.binding.txtStatus.setTextColor(ContextCompat.getColor(fragment.binding.root.context, color))
                        // Only the DONE status gets a trailing check icon. 0 clears the drawable
                        // for every other status.
                        val drawableResource: Int = if (withdraw.status == WithdrawStatus.DONE.value) R.drawable.ic_check_circle_small else 0
                        fragment.binding.txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResource, 0)
                    }
                    else -> {
                    }
                }
            }
            18 -> {
                val fragment = target as HistoryListFragment
                // The delivered value is ignored, and any update only stops the refresh spinner.
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            19 -> {
                val fragment = target as FavoriteFragment
                // The pair holds a Favorite and a Boolean. This branch acts only when the Boolean
                // is false.
                val response = value as Pair<Favorite?, Boolean>
                val isFavorite = response.second
                if (!isFavorite) {
                    val favoriteAdapter = fragment.favoriteAdapter
                    val liveCoinItem: Favorite? = response.first
                    val isEmpty = response.second
                    try {
                        val marketList = ArrayList(favoriteAdapter.currentList)
                        // The item is found by its pair field. A missing item gives index -1,
                        // which throws in the lines below, and the empty catch turns that into
                        // doing nothing.
                        val outIndex: Int = favoriteAdapter.currentList.map { it.pair }.indexOf(liveCoinItem?.pair)
                        // The favorite flag is set on the shared item before the item is removed
                        // from the copied list. The copy is a new list holding the same item
                        // objects.
                        marketList[outIndex].favorite = isEmpty
                        marketList.removeAt(outIndex)
                        favoriteAdapter.submitList(marketList)
                    } catch (e: Exception) {
                    }

                    // The empty-state view is shown when the adapter reports one item or none, and
                    // hidden when it reports more.
                    fragment.binding.notFound.notFound.visibility = if (fragment.favoriteAdapter.itemCount > 1) View.GONE else View.VISIBLE
                }
            }
            20 -> {
                val fragment = target as GlobalCoinsFragment
                val response = value as Pair<Favorite?, Boolean>
                val globalAdapter = fragment.globalAdapter
                val favoriteItem: Favorite? = response.first
                val isFavorite = response.second
                try {
                    // Global symbols are matched to favorites by appending "_GBL", so the symbol
                    // BTC matches a favorite whose pair is BTC_GBL.
                    val indexOf = globalAdapter.currentList.map { it.symbol + "_GBL" }.indexOf(favoriteItem?.pair)
                    // The item is changed in place inside currentList and only that row is
                    // rebound. An index of -1 throws, and the empty catch absorbs it.
                    globalAdapter.currentList[indexOf].favorite = isFavorite
                    globalAdapter.notifyItemChanged(indexOf)
                } catch (e: Exception) {
                }
            }
            21 -> {
                val fragment = target as ZoneFragment
                val filterList = value as List<com.app.syrolia.coin.HotCoin>?
                val filterIconDirection =
                    if (fragment.getViewModel().sortType.value == SortType.DESC) R.drawable.bg_arrow_down else R.drawable.bg_arrow_up

                // sortMode.value!! throws if no sort mode is set. Only the active header gets the
                // arrow drawable and the selected state, and the other headers are deselected.
                when (fragment.getViewModel().sortMode.value!!) {
                    SortMode.NAME -> {
                        fragment.binding.txtSortName.setCompoundDrawablesRelativeWithIntrinsicBounds(filterIconDirection, 0, 0, 0)
                        fragment.binding.txtSortName.isSelected = true
                        fragment.binding.txtSortPrice.isSelected = false
                        fragment.binding.txtSortPercent.isSelected = false
                    }
                    SortMode.PRICE -> {
                        fragment.binding.txtSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(filterIconDirection, 0, 0, 0)
                        fragment.binding.txtSortPrice.isSelected = true
                        fragment.binding.txtSortName.isSelected = false
                        fragment.binding.txtSortPercent.isSelected = false
                    }
                    SortMode.PERCENT -> {
                        fragment.binding.txtSortPercent.setCompoundDrawablesRelativeWithIntrinsicBounds(filterIconDirection, 0, 0, 0)
                        fragment.binding.txtSortPercent.isSelected = true
                        fragment.binding.txtSortName.isSelected = false
                        fragment.binding.txtSortPrice.isSelected = false
                    }
                    else -> {
                    }
                }
                // onZoneSorted runs after the adapter commits the sorted list. A null list clears
                // it.
                fragment.zoneAdapter.submitList(filterList) { fragment.onZoneSorted() }
            }
            22 -> {
                val fragment = target as NotificationFragment
                val response = value as Resource<NotificationResponse?>
                when (response.status) {
                    Status.SUCCESS -> {
                        fragment.notificationAdapter.submitList(response.data?.notifications)
                        val model = fragment.viewModel
                        // markAllAsRead runs on IO in a new CoroutineScope that is not bound to
                        // the fragment or the view model, so leaving the screen does not cancel
                        // it.
                        CoroutineScope(Dispatchers.IO).launch { model.markAllAsRead() }
                    }
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            23 -> {
                val fragment = target as CopyOtpFragment
                val response = value as Resource<OTPResponse?>
                mainActivity(fragment).hideLoading()
                when (response.status) {
                    // On success the OTP secret is shown. A missing otp or secret leaves the text
                    // null.
                    Status.SUCCESS -> fragment.binding.txtSecret.text =
                        response.data?.otp?.secret
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            24 -> {
                val fragment = target as DeactivateOtpFragment
                val response = value as Resource<String?>
                mainActivity(fragment).hideLoading()
                when (response.status) {
                    // A SUCCESS counts as done only when data is a non-empty string. Then the
                    // screen navigates to security and shows the deactivation message. Null or
                    // empty data shows response.message instead.
                    Status.SUCCESS -> if (response.data?.isNotEmpty() == true) {
                        fragment.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_deactivateOtp_to_security)
                        )
                        showMessage(fragment, fragment.getString(R.string.otp_successfully_deactivated))
                    } else {
                        showMessage(fragment, response.message)
                    }
                    Status.ERROR -> showMessage(fragment, response.message)
                    else -> {
                    }
                }
            }
            25 -> {
                val fragment = target as CodeFragment
                val tick = value as Int
                // A negative tick starts the timer. Ticks from 0 to 119 show a countdown and make
                // resend unclickable, and 120 or more restores the clickable resend label. A tick
                // of 45 shows formatTimer(45).
                if (tick < 0) {
                    fragment.viewModel.startTimer()
                } else {
                    if (tick < 120) {
                        fragment.binding!!.txtResend.text = "دریافت نکردید؟ ${formatTimer(tick)}"
                        fragment.binding!!.txtResend.isClickable = false
                    } else {
                        fragment.binding!!.txtResend.text = fragment.getString(R.string.send_code)
                        fragment.binding!!.txtResend.isClickable = true
                    }
                }
            }
            26 -> {
                val fragment = target as LoginFragment
                val messageId = value as Boolean
                // Despite its name, messageId is the Boolean result flag. Only true proceeds,
                // after the progress indicator is hidden.
                if (messageId) {
                    progress(fragment).hide()

                    val email: String = textOf(fragment.binding.edtUsername)
                    val pass: String = textOf(fragment.binding.edtPassword)
                    val isEmail = fragment.viewModel.byEmail
                    val token = fragment.viewModel.idToken

                    //send email and password to next fragment
                    val bundle = Bundle()
                    // These bundle keys are the argument names the OTP destination receives.
                    bundle.putString("email", email)
                    bundle.putString("password", pass)
                    bundle.putBoolean("byEmail", isEmail)
                    bundle.putString("idToken", token)
                    fragment.findNavController().navigate(
                            R.id.action_login_to_submitOtp1, bundle, null)

                    // resultReceived is set back to false after navigating. The false value that
                    // returns through this observer does nothing, so the screen does not navigate
                    // twice.
                    fragment.viewModel.resultReceived.value = false
                }
            }
            27 -> {
                val fragment = target as RegisterFragment
                val messageId = value as Boolean
                if (messageId) {
                    progress(fragment).hide()

                    val email: String = textOf(fragment.binding.edtUsername)
                    val pass: String = textOf(fragment.binding.edtPassword)
                    val isEmail = fragment.viewModel.byEmail
                    val token = fragment.viewModel.idToken
                    //navigate to submit otp fragment with email, password, auth type and token
                    val direction = SubmitOtpDirections(email, pass, isEmail, token)

                    fragment.findNavController().navigate(direction)
                    // As in login, the flag is reset so that a re-delivered true cannot navigate
                    // again.
                    fragment.viewModel.resultReceived.value = false
                }
            }
            28 -> {
                val fragment = target as SettingsFragment
                val state = value as Boolean
                val switchCompat = fragment.binding.settingSwitch
                // The switch shows the delivered state. jumpDrawablesToCurrentState then puts the
                // thumb straight in its final position without animating.
                switchCompat.isChecked = state
                fragment.binding.settingSwitch.jumpDrawablesToCurrentState()
            }
            else -> {
                // Every selector above 28, or any other selector without a branch, lands here and
                // is cast to SmallFragment.
                val fragment = target as SmallFragment
                val response = value as Resource<List<com.app.syrolia.small.Small>?>
                when (response.status) {
                    // onSmallsLoaded runs after the list commits. toList copies the data into a
                    // new list, and non-SUCCESS statuses are ignored.
                    Status.SUCCESS -> fragment.smallAdapter.submitList(
                        response.data?.toList()
                    ) { fragment.onSmallsLoaded(response) }
                    else -> {}
                }
            }
        }
    }
}
