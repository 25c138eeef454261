package network

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Ends the session when the server answers {"status":"error","msg":"invalid_token"}: the stored
 * token is dropped and the app goes on as a guest (the screens that get this answer log out). The
 * answer itself reaches the caller unchanged.
 */
object ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful && isInvalidToken(response.peekBody(1024).string())) {
            val context = G.context
            if (context == null) {
                G.isGuest = true
            } else runBlocking {
                // Only the session the server rejected ends: a request that carried an older token
                // (one sent before a new login) leaves the new session as it is.
                val prefs = PrefDataStore(context)
                val sent = chain.request().header("Authorization")?.removePrefix("Bearer")?.trim()
                if (sent == prefs.read(PrefDataStore.TOKEN, "")) {
                    G.isGuest = true
                    prefs.save(PrefDataStore.TOKEN, null)
                }
            }
        }
        return response
    }

    private fun isInvalidToken(body: String): Boolean = try {
        val json = JsonParser.parseString(body)
        json.isJsonObject && json.asJsonObject.get("msg")?.takeIf { it.isJsonPrimitive }?.asString == "invalid_token"
    } catch (e: Exception) {
        false
    }
}
