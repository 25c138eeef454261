/*
 * Carries one wallet row and writes it to a Parcel and reads it back by hand, so the write order
 * and the read order must match exactly.
 */
package com.app.syrolia.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BalanceItem(
    val symbol: String,
    val name: String?,
    val amount: String,
    val price: String,
    val total: Double,
    var total_tmn: Double = 0.0,
    val blocked: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeString(name)
        out.writeString(amount)
        out.writeString(price)
        out.writeDouble(total)
        // total_tmn is a var, so the value written is whatever it holds when parcelling happens.
        out.writeDouble(total_tmn)
        out.writeString(blocked)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds it as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<BalanceItem> {
        /**
         * The !! reads rely on symbol, amount and price having been written non-null, which their
         * non-null constructor types ensure.
         */
        override fun createFromParcel(parcel: Parcel): BalanceItem {
            return BalanceItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceItem?> {
            return arrayOfNulls(size)
        }
    }
}
