package com.app.syrolia.api

/**
 * The state a [app.api.Resource] is in.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
