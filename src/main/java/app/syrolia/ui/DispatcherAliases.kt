package app.syrolia.ui

import android.view.View
import app.auth.fragments.ChangeMobileFragment
import app.binding.AddCardBinding
import app.binding.AuthProfileBinding
import app.binding.ChangeMobileBinding
import app.binding.ItemBinding
import app.coin.fetch.CoinDashboardFragment
import app.live.GlobalCoinsFragment
import app.order.ui.OrdersFragment
import com.app.syrolia.MainActivity
import com.app.syrolia.alarm.Text
import com.app.syrolia.auth.ChangeMobileViewModel
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.deposite.DepositTmnViewModel
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.small.SmallFragment

// The names the Kotlin dispatchers use for members their screens hold under another name
// (the screen's name is the real one; these only point at it).

/** The card-number field of the identity form. */
internal val AuthProfileBinding.cardNumberLayout get() = edtCardNoBox

internal val AuthProfileBinding.birthDateLayout get() = birthdateLayout

/** Restores the submit button after a change-mobile request (label back, progress hidden). */
internal fun ChangeMobileFragment.setSubmitState(progress: View, button: View) = hideProgress(progress, button)

internal val ChangeMobileBinding.pinView get() = edtVerificationCode

internal val ChangeMobileViewModel.verifyResult get() = changeStatus

internal val ChangeMobileViewModel.newMobile get() = mobileNumber

internal val AddCardBinding.spinnerBank get() = spinnerCards

internal val CoinDashboardFragment.dashboardAdapter get() = adapter

internal val DepositTmnViewModel.depositResult get() = tmnResult

internal val ItemBinding.txtTitle get() = titleText

internal val GlobalCoinsFragment.globalAdapter get() = adapter

internal val CurrencyListFragment.currencyAdapter get() = coinAdapter

internal val SmallFragment.smallAdapter get() = adapter

/** Success sheet (title, text). */
internal fun MainActivity.showSuccessDialog(title: Text?, text: Text?) = showExplainMoreAlarm(title, text)

/** Warning sheet (title, text). */
internal fun MainActivity.showErrorDialog(title: Text?, text: Text?) = showExplainMore(title, text)

internal fun MainActivity.showKycDialog() = showNeedKycDialog()

internal fun MainActivity.showKycRequired() = showNeedKycDialog()

internal val OrdersFragment.depositListAdapter get() = orderListAdapter

/** The "OTP step needed" flag the login/register screens observe (reset to false once handled). */
internal val RegisterViewModel.resultReceived get() = otpRequired

internal val binding.ZoneBinding.txtSortName get() = btnSymbol

internal val binding.ZoneBinding.txtSortPrice get() = btnPrice

internal val binding.ZoneBinding.txtSortPercent get() = btnPercent

internal val app.binding.FragmentExchangeBinding.edtAmount get() = edtFrom

internal val app.binding.FragmentExchangeBinding.txtReceive get() = edtTo

internal val app.binding.FragmentExchangeBinding.txtSymbol get() = txtCoinFrom

internal val app.binding.FragmentExchangeBinding.txtName get() = txtNameFrom

internal val app.binding.FragmentExchangeBinding.imgCoin get() = imgCoinFrom

internal val app.binding.FragmentExchangeBinding.txtBalance get() = txtAvailable

/** A confirmation sheet with both buttons (ConfirmDialogFragment.Companion.newInstance, no icon). */
internal fun confirmDialog(title: String?, positiveText: String?, negativeText: String?, message: String?): ConfirmDialogFragment =
    ConfirmDialogFragment.Companion().newInstance(title, positiveText, negativeText, 0, message, true)

/** ListBinding's third layout: footerView is the SwipeRefreshLayout around the list. */
internal val app.binding.ListBinding.swipeRefresh get() = footerView

internal val binding.GlobalFragmentBinding.btnSortName get() = btnSymbol

internal val binding.GlobalFragmentBinding.btnSortPrice get() = btnPrice

internal val binding.GlobalFragmentBinding.btnSortPercent get() = btnPercent

internal val binding.GlobalFragmentBinding.btnSortRate get() = btnRow

internal val app.exchange.ui.ExchangeFragment2.coinAdapter get() = exchangeAdapter

/** Phone entry: the send-code result and the resend countdown of AuthViewModel. */
internal val com.app.syrolia.auth.AuthViewModel.validationState get() = authResult

internal fun com.app.syrolia.auth.AuthViewModel.startTimer() = startCountdown()

internal val com.app.syrolia.auth.AuthViewModel.updateState get() = forgotResult

internal fun ChangeMobileFragment.stopLoading(progress: View, button: View) = hideProgress(progress, button)

internal val ChangeMobileBinding.layoutMobile get() = edtMobile

internal val ChangeMobileBinding.txtCodeMessage get() = txtMessage

internal val ChangeMobileBinding.switchLock get() = switchOtp

internal val ChangeMobileViewModel.mobile get() = mobileNumber

internal val ChangeMobileViewModel.changeMobileState get() = verificationStatus

/** The OTP screens' resend countdown ended: the view models reset their timer. */
internal fun com.app.syrolia.otp.ActivateOtpViewModel.onCountdownFinished() = resetTimer()

internal fun com.app.syrolia.otp.DeactivateOtpViewModel.onCountdownFinished() = resetTimer()

internal val app.binding.FragmentActivateOtpBinding.resendButton get() = btnSendEmail

internal val databinding.DeactivateOtpBinding.timerText get() = btnSendCode

internal val com.app.syrolia.deposite.SharedViewModel.depositAddressState get() = depositResult

internal val RegisterViewModel.forgetState get() = pairResult

internal fun ChangeMobileViewModel.onCountdownFinished() = resetCountdown()

internal val ChangeMobileBinding.txtResend get() = txtTimer

internal val ChangeMobileBinding.pinSwitch get() = swPinCode

internal val databinding.DeactivateOtpBinding.txtDescription get() = txtMessage

internal val app.codec.QrOtpBinding.qrImage get() = imgQrCode

internal val app.favorite.FavoriteFragment.listAdapter get() = favoriteAdapter

internal val app.binding.FragmentFavoriteBinding.btnSortName get() = btnSymbol

internal val app.binding.FragmentFavoriteBinding.btnSortPrice get() = btnPrice

internal val app.binding.FragmentFavoriteBinding.btnSortPercent get() = btnPercent

internal val app.staking.ui.CurrentStakedHistoryFragment.currentStakedHistoryListAdapter get() = adapter

/** The coin an exchange preview is shown for (the target coin of the arguments). */
internal val app.exchange.ui.ExchangeSubmitFragmentArgs.coin get() = to

internal val com.app.syrolia.exchange.ExchangeSubmitViewModel.previewState get() = previewStatus

internal val com.app.syrolia.club.ClubFragment.callback get() = pageChangeCallback

/** The target screen of the change-mobile dialog hears of the new number through its MessageListener. */
internal fun app.auth.fragments.MessageListener.onMobileChanged(mobile: String?) = onMessage(mobile)

/** The exchange screen's action (preview) button sits in its bottom sheet. */
internal val app.binding.FragmentExchangeBinding.layoutAction get() = bottomSheetLayout

internal val databinding.BottomSheetChartBinding.btnAction get() = btnPreview
