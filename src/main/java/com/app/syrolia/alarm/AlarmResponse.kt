/*
 * Holds a server reply: its status text, its message and the Alarm payload under "data".
 */
package com.app.syrolia.alarm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlarmResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val alarm: Alarm
) {
    /**
     * True only for the exact text "success"; any other status, including another letter case, is
     * false.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
