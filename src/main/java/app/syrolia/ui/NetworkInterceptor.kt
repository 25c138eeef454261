/*
 * Intercepts HTTP calls in one of two modes chosen by the constructor. With a Context, it refuses
 * to send when no network is connected and retries a failed call once. With a CookieJar, it fills
 * in standard request headers, exchanges cookies and decompresses gzip responses itself. Exactly
 * one of the two fields is non-null, and intercept branches on context to pick the mode.
 */
package app.syrolia.ui

import android.content.Context
import android.net.ConnectivityManager
import app.di.ApiConfig
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer

class NetworkInterceptor : Interceptor {
        private val context: Context?
        private val cookieJar : CookieJar?
    constructor(context: Context) {
            this.context = context
            this.cookieJar = null
    }

    constructor(cookieJar: CookieJar) {
            this.context = null
            this.cookieJar = cookieJar
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Check if an active network connection is available
        if (context != null) {
            // Check if an active network connection is available
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
    	    // activeNetworkInfo is null when there is no default network; that case, or a network
    	    // that is not connected, throws before any request is sent.
    	    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
    	        throw NoInternetException()
    	    }
    	    val originalRequest = chain.request()
    	    val requestBuilder = originalRequest.newBuilder()
    	   
    	    // Perform the network request, switching the base URL and retrying on failure
    	    return try {
    	        chain.proceed(requestBuilder.build())
    	    } catch (e: Exception) {
                // The base URL is reset to its default before the retry. The retried request is
                // built from the same original request, and a second failure propagates to the
                // caller.
                ApiConfig.baseUrl = ApiConfig.defaultBaseUrl()
    	        chain.proceed(requestBuilder.build())
    	    }
        } else {
            val originalRequest = chain.request()
            val requestBody = originalRequest.body
            val requestBuilder = originalRequest.newBuilder()
            if (requestBody != null) {
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    requestBuilder.header("Content-Type", contentType.toString())
                }
                val contentLength = requestBody.contentLength()
                // A known length is sent as Content-Length. -1 means the length is unknown, so the
                // body goes out chunked, and the two headers are never both present.
                if (contentLength != -1L) {
                    requestBuilder.header("Content-Length", contentLength.toString())
                    requestBuilder.removeHeader("Transfer-Encoding")
                } else {
                    requestBuilder.header("Transfer-Encoding", "chunked")
                    requestBuilder.removeHeader("Content-Length")
                }
            }

            if (originalRequest.header("Host") == null) {
                requestBuilder.header("Host", originalRequest.url.toHostHeader(false))
            }

            if (originalRequest.header("Connection") == null) {
                requestBuilder.header("Connection", "Keep-Alive")
            }
    
            // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
            // the transfer stream.
            var transparentGzip = false
            // Gzip is requested only when the caller set no encoding and no byte range;
            // transparentGzip records that this interceptor, not the caller, must decompress the
            // response.
            if (originalRequest.header("Accept-Encoding") == null && originalRequest.header("Range") == null) {
                transparentGzip = true
                requestBuilder.header("Accept-Encoding", "gzip")
            }
            // Load the cookies for the request (the result is not used)
            cookieJar!!.loadForRequest(originalRequest.url)
    
            if (originalRequest.header("User-Agent") == null) {
                requestBuilder.header("User-Agent", "okhttp/4.10.0")
            }
    
            // Proceed with the request
            val response = chain.proceed(requestBuilder.build())
  
            // Passes the response headers to the cookie jar so that any cookies they set are
            // stored.
            cookieJar.receiveHeaders(originalRequest.url, response.headers)
            // Build the response
            val responseBuilder = response.newBuilder().request(originalRequest)
    
            // Decompresses only when this interceptor asked for gzip, the server answered with
            // gzip and the response carries a body.
            if (transparentGzip && "gzip".equals(response.header("Content-Encoding"), ignoreCase = true) && response.promisesBody()) {
                val responseBody = response.body
                if (responseBody != null) {
                    val gzipSource = GzipSource(responseBody.source())
                    // Content-Encoding and Content-Length describe the compressed bytes, so both
                    // are removed and the new body reports length -1 as unknown.
                    val strippedHeaders = response.headers.newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build()
                    responseBuilder.headers(strippedHeaders)
                    val contentType = response.header("Content-Type")
                    responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                }
            }
            return responseBuilder.build()
        }
    }
}
