/*
 * Wraps a list of announcements with the status and message of the same JSON reply.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnnouncementResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val announcements: List<Announcement>
){
    /**
     * True only for the exact, case-sensitive status "success".
     */
    val isSuccess: Boolean
        get() = status == "success"
}
