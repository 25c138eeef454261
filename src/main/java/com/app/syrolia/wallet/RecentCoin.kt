/*
 * Records a coin with a timestamp that defaults to its creation time in milliseconds, and carries
 * it between Android components as a Parcelable. Unlike Coin, period comes before name both in the
 * constructor and in the parcel.
 */
package com.app.syrolia.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecentCoin(
    val symbol: String,
    val period: String?,
    val name: String?,
    val chart: String? = null,
    val updatedAt: Long? = System.currentTimeMillis(),
    var popular: Boolean? = false
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Each nullable number is preceded by a presence
     * int, so a 0 flag yields null without reading a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(symbol)
            writeString(period)
            writeString(name)
            writeString(chart)
            // Writes a presence flag, then the value: an updatedAt of 5000 writes 1 and then the
            // long 5000, while null writes just 0, which the reading constructor turns back into
            // null.
            if (updatedAt != null) {
                writeInt(1)
                writeLong(updatedAt)
            } else {
                writeInt(0)
            }
            if (popular != null) {
                writeInt(1)
                writeInt(if (popular!!) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentCoin> {
        override fun createFromParcel(parcel: Parcel): RecentCoin {
            return RecentCoin(parcel)
        }

        override fun newArray(size: Int): Array<RecentCoin?> {
            return arrayOfNulls(size)
        }
    }
}
