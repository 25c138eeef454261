/*
 * Reply envelope for the club list: a status, a message and the ClubList under data.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val data: ClubList
){
    fun isSuccess(): Boolean {
        // Exact, case-sensitive match, so any other status counts as failure.
        return status == "success"
    }
}
