package com.app.syrolia.deposite

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A deposit or withdraw network of a coin (abbreviation e.g. "TRC20"); address and memo are set
 * once a deposit address is issued.
 */
@Keep
@Parcelize
data class Network(
    @SerializedName("name") val name: String? = null,
    @SerializedName("abbreviation") var abbreviation: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("memo") var memo: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("networkFee") val networkFee: String? = null,
    @SerializedName("fee") val fee: String? = null,
    @SerializedName("owner_name") val owner_name: String? = null,
    /** Gateway (shaparak) fee of a Toman card deposit: percent of the amount, kept between the
     *  minimum and maximum (Toman), and its explanation (DepositTmnFragment). */
    @SerializedName("fee_rate") val feeRate: String? = null,
    @SerializedName("fee_min") val feeMin: String? = null,
    @SerializedName("fee_max") val feeMax: String? = null,
    @SerializedName("fee_description") val feeDescription: String? = null
) : Parcelable
