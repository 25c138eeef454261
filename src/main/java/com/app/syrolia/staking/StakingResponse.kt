/*
 * Holds the staking reply as Gson reads it from JSON, with a check of its status.
 */
package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data holds the plans by group.
 */
@Keep
data class StakingResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Map<String, List<StakingInfo>>
) {
    /**
     * The match is exact and case-sensitive, so any other value, such as "Success", counts as
     * failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
