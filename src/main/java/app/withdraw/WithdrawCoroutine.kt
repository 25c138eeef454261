/*
 * Submits a withdrawal request and turns the server's reply, or a thrown error, into state on
 * WithdrawViewModel. The launched coroutine sends the token, the view model's own currency
 * property, the given coin, address and network, and the first key of selectedNetwork. A
 * successful response is stored whole in withdrawResult. For thrown errors, ViewUtils.parseError
 * reads the msg code: limit and verification codes map to fixed Persian messages, and the 2FA code
 * sets twoFactorRequired. Any other code is passed through globalTranslate before it is posted.
 */
package app.withdraw

import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.di.handleError
import app.di.ViewUtils
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun WithdrawViewModel.withdrawCoroutine(coin: String, address: String, network: String) =
    viewModelScope.launch {
        try {
            // The selectedNetwork argument is null when the map is null, and the first key follows
            // the map's iteration order. An empty map makes get(0) throw inside the try, so the
            // catch block handles it.
            val d = apiService.addWithdraw(
                prefDataStore.getToken(),
                currency,
                coin,
                selectedNetwork.value?.keys?.toList()?.get(0),
                address,
                network
            )
            // An error reply that does not throw keeps the server's msg as its text, except
            // "timeout", which is replaced by a fixed Persian text.
            if (d.isSuccess) withdrawResult.value = Resource(Status.SUCCESS, d, null)
            else withdrawResult.value = if (d.msg == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, d.msg)
            }
        } catch (e: Exception) {
            handleError(e) { _, message ->
                val jsonReport = ViewUtils.parseError(message)
                when (jsonReport.msg) {
                    "need_to_kyc" -> withdrawResult.value = if ("احراز هویت نیاز است" == "timeout") {
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        Resource(Status.ERROR, null, "احراز هویت نیاز است")
                    }

                    "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                        // The string resource is formatted with jsonReport.data as its argument,
                        // so the message shows the value the server sent with this code.
                        val text = context.getString(
                            R.string.withraw_is_not_avaiable,
                            jsonReport.data
                        )
                        withdrawResult.value = if (text == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, text)
                        }
                    }

                    "withdrawTotalDaily" -> withdrawResult.value =
                        if ("مبلغ درخواستی بیشتر از سقف برداشت روزانه شما است" == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, "مبلغ درخواستی بیشتر از سقف برداشت روزانه شما است")
                        }

                    "withdrawCoinDaily" -> withdrawResult.value =
                        if ("مبلغ درخواستی بیشتر از سقف روزانه رمزارزی شما است" == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, "مبلغ درخواستی بیشتر از سقف روزانه رمزارزی شما است")
                        }

                    "withdrawTotalMonthly" -> withdrawResult.value =
                        if ("مبلغ درخواستی بیشتر از سقف برداشت ماهانه شما است" == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, "مبلغ درخواستی بیشتر از سقف برداشت ماهانه شما است")
                        }

                    "withdrawRialDaily" -> withdrawResult.value =
                        if ("مبلغ درخواستی بیشتر از سقف روزانه ریالی شما است" == "timeout") {
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        } else {
                            Resource(Status.ERROR, null, "مبلغ درخواستی بیشتر از سقف روزانه ریالی شما است")
                        }

                    "neet_to_enable_2FA" -> twoFactorRequired.value = true
                    else -> {
                        // runBlocking waits here for globalTranslate to return a result, which is
                        // then posted as the error text.
                        val translated = runBlocking { globalTranslate(jsonReport.msg) }
                        withdrawResult.value =
                            if (translated == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else
                                Resource(Status.ERROR, null, translated)
                    }
                }
            }
        }
    }
