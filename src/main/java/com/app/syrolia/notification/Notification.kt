/*
 * Holds one notification decoded from JSON by Gson, with each field kept as a string.
 */
package com.app.syrolia.notification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    @SerializedName("id") val id: String,
    @SerializedName("msg") val message: String,
    @SerializedName("seen") val seen: String,
    @SerializedName("timestamp") val timestamp: String,
)
