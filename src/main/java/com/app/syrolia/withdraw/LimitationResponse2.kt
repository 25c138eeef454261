/*
 * Gson payload for limits: maps of LimitItem and UpgradeItem keyed by string, plus the current
 * level, a Fee and a KYC string, all taken from the @SerializedName keys.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LimitationResponse2(
    @SerializedName("limitations") val limitations: Map<String, LimitItem>,
    @SerializedName("currentLevel") val currentLevel: String,
    @SerializedName("UpgradeToNextLevel") val upgradeToNextLevel: Map<String, UpgradeItem>,
    @SerializedName("fee") val fee: Fee,
    @SerializedName("KYC") val KYC: String
)
