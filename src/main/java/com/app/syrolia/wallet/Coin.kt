/*
 * Holds one coin record that Gson reads from JSON, and carries it between Android components as a
 * Parcelable. Its fields are written to and read from the parcel in one fixed order.
 */
package com.app.syrolia.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Coin(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("name") val name: String?,
    @SerializedName("p") val period: String? = null,
    @SerializedName("c") val chart: String? = null,
    var popular: Boolean? = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The symbol is forced
     * non-null, so a parcel holding a null symbol throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(period)
        parcel.writeString(chart)
        // The nullable Boolean takes two ints: a presence flag, then the value. So true writes
        // 1,1, false writes 1,0 and null writes only 0.
        if (popular != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (popular!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            return Coin(parcel)
        }

        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
