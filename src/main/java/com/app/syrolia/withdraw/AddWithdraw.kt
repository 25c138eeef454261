/*
 * Holds one asset's withdrawal settings, which Gson fills from the JSON keys given in
 * @SerializedName, and lets them pass between Android components as a Parcelable. A Parcel carries
 * no field names, so writeToParcel and createFromParcel must match field for field, in the same
 * order and with the same types.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddWithdraw(
    @SerializedName("withdrawEnable") val enable: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("minWithdrawAmount") val minAmount: Double,
    @SerializedName("networkFee") val networkFee: String,
    @SerializedName("hasTag") val hasTag: Boolean,
    @SerializedName("regExaddress") val regexAddress: String,
    @SerializedName("regExTag") val regexTag: String,
    @SerializedName("withdrawIntegerMultiple") val integerMultiple: Int,
    @SerializedName("note") val note: String,

    var abbreviation: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (enable) 1 else 0)
        out.writeString(name)
        out.writeDouble(minAmount)
        out.writeString(networkFee)
        out.writeInt(if (hasTag) 1 else 0)
        out.writeString(regexAddress)
        out.writeString(regexTag)
        out.writeInt(integerMultiple)
        out.writeString(note)
        out.writeString(abbreviation) // nullable OK
    }

    companion object CREATOR : Parcelable.Creator<AddWithdraw> {
        /**
         * Reads fields in exactly the write order. Each !! throws if a non-null string was written
         * as null, so only abbreviation can come back null.
         */
        override fun createFromParcel(parcel: Parcel): AddWithdraw =
            AddWithdraw(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()  // nullable OK
            )

        override fun newArray(size: Int): Array<AddWithdraw?> = arrayOfNulls(size)
    }
}
