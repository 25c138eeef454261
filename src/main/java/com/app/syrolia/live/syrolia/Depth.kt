package com.app.syrolia.live.syrolia

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The order book of one pair: buy and sale rows are [price, amount]; ticker and step are the
 * price and amount precisions.
 */
@Keep
@Parcelize
data class Depth(
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("pair") val pair: String = "",
    @SerializedName("step") val step: String? = null,
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("buy") val buy: List<List<String>>? = null,
    @SerializedName("sale") val sale: List<List<String>>? = null,
    @SerializedName("lastTransaction") val lastTransaction: LastTransaction? = null,
    @SerializedName("percent") val percent: String = "0",
    @SerializedName("price") val price: String? = null,
    @get:JvmName("isFavorite") var favorite: Boolean = false,
) : Parcelable {
    /**
     * The same pair as a market row: its price is the last trade's; the quote currency after the
     * "_" is its type.
     */
    fun mapToMarket(): Market = Market(
        pair = pair,
        symbol = symbol ?: pair.split("_")[0],
        price = lastTransaction?.price ?: price ?: "0",
        percent = percent,
        type = pair.substringAfter("_"),
        ticker = ticker ?: "0",
        favorite = favorite,
    )
}
