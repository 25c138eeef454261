/*
 * Requests activation for the fixed currency code "TMN" and posts the outcome to pipDetailsResult.
 * Unlike the deposit classes, success posts only res.data and not the whole response. A failed
 * response posts its message, and only "timeout" is swapped for Persian text. The exception path
 * maps the message more than once: ViewUtils.translateMessage, then four known codes with fixed
 * Persian texts, then errorDao.translate, and only after that the timeout check.
 */
package app.navigation3

import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.NoNetworkViewModel
import app.api.Resource

class PipActivator(
    private val viewModel: NoNetworkViewModel
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefDataStore.getToken()
            val res = viewModel.apiService.activatePip(
                token,
                "TMN",
                ApiConfig.baseUrl + "v2/users/wallets/deposit/activatePip"
            )
            if (res.isSuccess) {
                viewModel.pipDetailsResult.postValue(
                    Resource(status = Status.SUCCESS, data = res.data, message = null)
                )
            } else {
                val msg = res.message
                viewModel.pipDetailsResult.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            }
        } catch (e: Exception) {
            ViewUtils.showError(e) { _, message ->
                var msg = ViewUtils.translateMessage(message)
                // These codes are matched after translateMessage has run, so a code that
                // translateMessage rewrites will miss its case here.
                msg = when (msg) {
                    "need_to_add_iban" -> "حداقل یک شماره شبا معرفی کنید"
                    "need_to_kyc" -> "برای فعال سازی نیاز است ابتدا احراز هویت کنید"
                    "something_went_wrong" -> "خطایی رخ داده است، دوباره تلاش کنید"
                    "already_activated" -> "قبلا فعال شده است"
                    else -> viewModel.errorDao.translate(msg) ?: msg
                }

                // The timeout check runs after the mapping above, so it only fires when the mapped
                // text is still exactly "timeout".
                viewModel.pipDetailsResult.postValue(
                    if (msg == "timeout")
                        Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else
                        Resource(status = Status.ERROR, data = null, message = msg)
                )
            };
        }
    }
}
