package com.app.syrolia.live.syrolia

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A market of the market list, e.g. pair "BTC_TMN". price, percent, ticker (the price precision)
 * and value come as strings; favorite is set on the device.
 */
@Keep
@Parcelize
data class Market(
    @SerializedName("pair") val pair: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("price") val price: String = "0",
    @SerializedName("percent") val percent: String = "0",
    @SerializedName("type") var type: String = "",
    @SerializedName("ticker") val ticker: String = "0",
    @SerializedName("value") val value: String = "0",
    @SerializedName("period") val period: String? = null,
    @get:JvmName("isFavorite") var favorite: Boolean = false,
) : Parcelable
