package app.api

import com.app.syrolia.api.Status
import com.google.gson.Gson

/**
 * What a screen observes for one request: its [status], the [data] on success and the [message]
 * on error. Java reads the three as fields.
 */
data class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    companion object {
        /**
         * A server answer {"status": "success" | "error", "msg": ..., "data": ...} as a Resource:
         * SUCCESS with the whole answer as data when its status is "success", otherwise ERROR
         * with its msg.
         */
        @JvmStatic
        fun <T : Any> from(response: T): Resource<T> {
            val envelope = Gson().toJsonTree(response).asJsonObject
            val msg = envelope.get("msg")
            return if (envelope.get("status")?.asString == "success") Resource(Status.SUCCESS, response, null)
            else Resource(Status.ERROR, null, if (msg == null || msg.isJsonNull) null else msg.asString)
        }
    }

    object Factory {
        @JvmStatic
        fun <T : Any> create(response: T): Resource<T> = from(response)
    }
}
