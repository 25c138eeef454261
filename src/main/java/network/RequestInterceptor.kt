package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the Authorization header a call carries as "Bearer <token>": the stored token (the token
 * getters of PrefDataStore already give it that form) keeps its value, a bare token gets the
 * prefix. Calls without the header (the public market data, the sign-in calls) go out as they are.
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authorization = request.header("Authorization")
        if (authorization == null || authorization.startsWith("Bearer")) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $authorization").build())
    }
}
