package app.api

import com.app.syrolia.api.Status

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
         * SUCCESS with the whole response as data when the server said "success", otherwise ERROR
         * with the server's message.
         */
        @JvmStatic
        fun <T : ApiResponse> from(response: T): Resource<T> =
            if (response.status == "success") Resource(Status.SUCCESS, response, null)
            else Resource(Status.ERROR, null, response.message)
    }

    object Factory {
        @JvmStatic
        fun <T : ApiResponse> create(response: T): Resource<T> = from(response)
    }
}

/**
 * The envelope every server answer shares: {"status": "success" | "error", "msg": ..., "data": ...}.
 */
interface ApiResponse {
    val status: String?
    val message: String?
}
