/*
 * Gson model for the club list payload: the user's current points, an optional lottery, and lists
 * of gain and spend entries.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubList(

    @SerializedName("current_point")
    val currentPoint: String ,

    @SerializedName("lottery")
    val lottery: Lottery? ,

    @SerializedName("gain")
    val gain: List<ClubGain> ,

    @SerializedName("spend")
    val spend: List<ClubSpend>
)
