/*
 * Carries one listed coin between screens as a Parcelable written by hand: writeToParcel puts the
 * thirteen fields in constructor order and CREATOR reads them back in that same order, so adding,
 * removing or reordering a field means changing both in step.
 */
package com.app.syrolia.coin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A coin of the hot, new, market-cap, gainers and zone lists. price is in dollars; tmn, favorite,
 * type and pair are filled in on the device.
 */
@Keep
data class HotCoin(
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") val price: String = "0",
    @SerializedName("percent") val percent: Float = 0f,
    @SerializedName("rate") val rate: Int = 0,
    @SerializedName("period") val period: String? = null,
    @SerializedName("chart") val chart: String? = null,
    @SerializedName("popular") val popular: Boolean? = null,
    @SerializedName("abbreviation") val abbreviation: String? = null,
    var tmn: String = "0",
    @get:JvmName("isFavorite") var favorite: Boolean = false,
    var type: String = "",
    var pair: String = "",
) : Parcelable {

    /**
     * Zero, since the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeString(name)
        out.writeString(price)
        out.writeFloat(percent)
        out.writeInt(rate)
        out.writeString(period)
        out.writeString(chart)
        // writeValue keeps a null popular apart from false; readValue gives back the boxed value
        // or null.
        out.writeValue(popular)
        out.writeString(abbreviation)
        out.writeString(tmn)
        // favorite travels as an int: true writes 1, and reading treats only 1 as true, so any
        // other value comes back false.
        out.writeInt(if (favorite) 1 else 0)
        out.writeString(type)
        out.writeString(pair)
    }

    companion object {
        /** Reads the fields in the order writeToParcel writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<HotCoin> = object : Parcelable.Creator<HotCoin> {
            // The !! reads match fields declared non-null, which writeToParcel writes from
            // non-null values, so they hold for parcels it produced.
            override fun createFromParcel(source: Parcel): HotCoin = HotCoin(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readFloat(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString(),
                source.readString()!!,
                source.readInt() == 1,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<HotCoin?> = arrayOfNulls(size)
        }
    }
}
