package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ed.b_2

@Keep
data class Exchange(
    @b_2("id")
    val id: String? = null,
    @b_2("from_coin")
    val fromCoin: String? = null,
    @b_2("to_coin")
    val toCoin: String? = null,
    @b_2("amount_from")
    val amountFrom: String? = null,
    @b_2("amount_to")
    val amountTo: String? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("timestamp")
    val date: String? = null,
    @b_2("ts")
    val ts: String? = null
) : Parcelable {
    class ExchangeParcelCreator : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel): Exchange {
            // Reads fields in exactly the order writeToParcel writes them. Swapping either side
            // shifts each value into the wrong property. Null strings survive the round trip.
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
