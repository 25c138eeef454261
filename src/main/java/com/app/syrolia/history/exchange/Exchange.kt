/*
 * Holds one exchange record that Gson builds from JSON keys such as from_coin and amount_to. Every
 * field is an optional string that defaults to null. The record is Parcelable so it can be passed
 * between Android components. writeToParcel writes the eight strings in constructor order, and
 * ExchangeParcelCreator reads them back by position, so the two orders must always change
 * together.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Exchange(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("from_coin")
    val fromCoin: String? = null,
    @SerializedName("to_coin")
    val toCoin: String? = null,
    @SerializedName("amount_from")
    val amountFrom: String? = null,
    @SerializedName("amount_to")
    val amountTo: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("timestamp")
    val date: String? = null,
    @SerializedName("ts")
    val ts: String? = null
) : Parcelable {
    /**
     * createFromParcel passes each readString result straight to the constructor by position. A
     * null written by writeString comes back as null, so missing fields survive the round trip.
     */
    class ExchangeParcelCreator : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel): Exchange {
            return Exchange(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Exchange?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exchange> = ExchangeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(fromCoin)
        out.writeString(toCoin)
        out.writeString(amountFrom)
        out.writeString(amountTo)
        out.writeString(status)
        out.writeString(date)
        out.writeString(ts)
    }
}
