/*
 * Gson-mapped price record with short JSON keys, also sent between Android components as a
 * hand-written Parcelable whose three strings are written and read back in one fixed order.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PriceDetails(
    @SerializedName("p")
    val price: String,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("u")
    val unit:String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(symbol)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetails> {
        /**
         * Reads price, symbol and unit in the same order writeToParcel wrote them, so both methods
         * must change together.
         */
        override fun createFromParcel(parcel: Parcel): PriceDetails {
            return PriceDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PriceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
