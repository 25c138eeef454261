package com.app.syrolia.staking

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A staking plan. type is "FLEXIBLE" or fixed; enable "1" means open; renew and default are
 * "Y"/"N"; amounts, durations and times come as text.
 */
@Keep
@Parcelize
data class StakingInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("coin") val coin: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("apy") val apy: String?,
    @SerializedName("minimum") val minimum: String?,
    @SerializedName("maximum") val maximum: String?,
    @SerializedName("capacity") val capacity: String?,
    @SerializedName("used") val used: String?,
    @SerializedName("stepSize") val stepSize: String?,
    @SerializedName("enable") val enable: String?,
    @SerializedName("renew") val renew: String?,
    @SerializedName("default") val default: String?,
    @SerializedName("startDelay") val startDelay: String?,
    @SerializedName("endDelay") val endDelay: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("timestamp") val timestamp: String?
) : Parcelable
