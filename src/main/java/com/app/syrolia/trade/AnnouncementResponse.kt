package com.app.syrolia.trade

import androidx.annotation.Keep
import ed.b_2

@Keep
data class AnnouncementResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val message: String,
    @b_2("data")
    val announcements: List<Announcement>
){
    /**
     * Case-sensitive exact match; any other status string counts as failure.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
