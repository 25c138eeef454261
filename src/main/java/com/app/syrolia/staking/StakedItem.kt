package com.app.syrolia.staking

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One stake of the user's staking history; the times are epoch seconds as text.
 */
@Keep
@Parcelize
data class StakedItem(
    @SerializedName("id") val id: String,
    @SerializedName("coin") val coin: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("apy") val apy: String?,
    @SerializedName("interest") val interest: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("payTime") val payTime: String?,
    @SerializedName("deliverTime") val deliverTime: String?,
    @SerializedName("cancelTime") val cancelTime: String?,
    @SerializedName("purchaseTime") val purchaseTime: String?
) : Parcelable
