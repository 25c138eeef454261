/*
 * Holds one deposit record as Gson reads it from JSON, and is made Parcelable by hand so it can
 * travel in Android bundles. The JSON key timestamp fills date, while ts is a separate optional
 * field.
 */
package com.app.syrolia.deposite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Deposit(
    @SerializedName("id")
    val id: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("txid")
    val txid: String?,

    @SerializedName("timestamp")
    val date: String,

    @SerializedName("ts")
    val ts: String?,
): Parcelable {

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel keeps no field names, so createFromParcel must read the fields back in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(currency)
        out.writeString(amount)
        out.writeString(status)
        out.writeString(txid)
        out.writeString(date)
        out.writeString(ts)
    }

    companion object CREATOR : Parcelable.Creator<Deposit> {
        /**
         * The non-null assertions throw if id, currency, amount, status or date was written as
         * null; txid and ts may be null.
         */
        override fun createFromParcel(parcel: Parcel): Deposit {
            return Deposit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Deposit?> {
            return arrayOfNulls(size)
        }
    }
}
