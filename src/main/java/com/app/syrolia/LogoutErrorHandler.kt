/*
 * Turns a logout failure's message into an ERROR Resource on the model's logoutLiveData. The
 * message "timeout" becomes a fixed user-facing text; any other message is passed through
 * unchanged.
 */
package com.app.syrolia

import app.api.Resource
import app.di.toUserMessage
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status

class LogoutErrorHandler(private val model: HomeViewModel) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        val msg =  message.toUserMessage()
        // The comparison is made on the converted message, not on the raw message or on the code,
        // which is ignored.
        model.logoutLiveData.postValue(when (msg) {
            "timeout" -> Resource<Response>(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
            else -> Resource<Response>(Status.ERROR, null, msg)
        })
    }
}
