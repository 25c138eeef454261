/*
 * Fetches an exchange preview for the view model's from and to coins and amount, and posts the
 * outcome to previewResult as a Resource. A successful response posts its data. A failure reported
 * in the response posts the response's message. A thrown exception goes through handleError: a
 * margin_error key still posts a preview parsed from the error message, and any other key is
 * translated through errorDao.
 */
package app.exchange.ui

import app.api.Resource
import app.di.ApiConfig
import app.di.errorKey
import app.di.handleError
import app.di.toExchangePreview
import com.app.syrolia.api.Status
import com.app.syrolia.exchange.ExchangeSubmitViewModel
import com.app.syrolia.history.exchange.ExchangePreviewResponse

/**
 * Requests a preview of the exchange and publishes it, or the error, to [previewResult].
 */
suspend fun ExchangeSubmitViewModel.convert() {
    try {
        // Both coin symbols are sent in lowercase, and the URL is ApiConfig.baseUrl with the path
        // appended directly.
        var responseStr : ExchangePreviewResponse = apiService.getExchangePreview(prefDataStore.getToken(), fromCoin.symbol.lowercase(),toCoin.symbol.lowercase(),amount,
            ApiConfig.baseUrl+"v2/exchange/convert")
        if (responseStr.isSuccess()) {
            previewResult.postValue(Resource(Status.SUCCESS, data = responseStr.data, message = null))
        } else {
            // A response message of exactly "timeout" is replaced by a fixed user-facing text
            // instead of being passed through.
            if (responseStr.message == "timeout") {
                previewResult.postValue(
                    Resource(
                        Status.ERROR, data = null, message = "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                    )
                )
            } else {
                previewResult.postValue(
                    Resource(
                        Status.ERROR, data = null,
                        message = responseStr.message
                    )
                )
            }
        }
    } catch (e: Exception) {
        // The error code given to the callback is ignored, and only the message is used.
        e.handleError{errorCode: Int, message: String ->
            val key = message.errorKey()
            // The key is extracted from the error message and decides between the margin branch
            // and the translated branch.
            if (key == "margin_error") {
                // The preview is rebuilt from the same error message, so the UI gets preview data
                // even though the status is ERROR.
                val preview = message.toExchangePreview()
                if (key == "timeout") {
                    previewResult.postValue(
                        Resource(
                            Status.ERROR,
                            data = preview,
                            message = "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                        )
                    )
                } else {
                    // Here the posted message is the untranslated key "margin_error".
                    previewResult.postValue(
                        Resource(
                            Status.ERROR,
                            data = preview,
                            message = key
                        )
                    )
                }
            }else {
                // The key is extracted again and mapped through errorDao, and a translation equal
                // to "timeout" gets the fixed text.
                errorDao.translate(message.errorKey()).let {
                    if (it == "timeout") {
                        previewResult.postValue(
                            Resource(
                                Status.ERROR, data = null, message = "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642"
                            )
                        )
                    } else {
                        previewResult.postValue(
                            Resource(
                                Status.ERROR, data = null, message = it
                            )
                        )
                    }

                }
            }

        }
    }

}
