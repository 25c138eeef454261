/*
 * Holds optional, mutable filter criteria and carries them between Android components as a
 * Parcelable. writeToParcel puts a 1 or 0 presence flag before each nullable value except market.
 * createFromParcel reads the same fields in the same order, so the two methods must change
 * together. reset clears every field in place.
 */
package com.app.syrolia.history.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.app.syrolia.bank.Status
import com.app.syrolia.wallet.Coin

@Keep
data class Filter(
    var status: Status? = null,
    var coin: Coin? = null,
    var coin2: Coin? = null,
    var start: Long? = null,
    var end: Long? = null,
    var market: String? = null
) : Parcelable {
    /**
     * Example: with only start = 5 set, the parcel gets 0, 0, 0, then 1 and the long 5, then 0,
     * then market.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            // Writes the constant's name, which createFromParcel turns back into a value with
            // Status.valueOf.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        coin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        coin2?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        start?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        end?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        // Has no presence flag because writeString encodes null itself and readString returns it.
        parcel.writeString(market)
    }

    override fun describeContents(): Int = 0

    /**
     * Mutates this instance and returns it, so the result equals Filter() and every holder of the
     * same reference sees the cleared state.
     */
    fun reset(): Filter {
        status = null
        coin = null
        coin2 = null
        start = null
        end = null
        market = null
        return this
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Each nullable value is preceded by a presence flag (0 = null)
            return Filter(
                parcel.readInt().takeIf { it != 0 }?.let { Status.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { Coin.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Coin.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
