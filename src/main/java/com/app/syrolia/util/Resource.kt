package com.app.syrolia.util

/**
 * The sealed form of a load result: [Success] carries the data, [Error] a message, [Loading]
 * nothing yet.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
