/*
 * Gson model for an exchange quote. Amount and limits are strings, while market, network fee and
 * fee are floats. It also carries two optional PriceDetails under p1 and p2. The quote is
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in
 * constructor order, and ExchangePreviewParcelCreator reads them back in that same order.
 */
package com.app.syrolia.history.exchange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangePreview(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("minAmount")
    val minAmount: String,
    @SerializedName("maxAmount")
    val maxAmount: String,
    @SerializedName("market")
    val market: Float,
    @SerializedName("networkFee")
    val networkFee: Float,
    @SerializedName("fee")
    val fee: Float,
    @SerializedName("ratio")
    val ratio: String,
    @SerializedName("dollerPrice")
    val dollerPrice: String,
    @SerializedName("p1")
    val price1: PriceDetails?,
    @SerializedName("p2")
    val price2: PriceDetails?
) : Parcelable {
    class ExchangePreviewParcelCreator : Parcelable.Creator<ExchangePreview> {
        /**
         * Each non-null string is read with !!, so a null in any of those slots throws
         * NullPointerException. Each optional price first reads its 0/1 flag, and on 1
         * PriceDetails.CREATOR consumes the nested fields before the next flag. For example,
         * price1 null and price2 set is read as 0, then 1, then price2's fields.
         */
        override fun createFromParcel(parcel: Parcel): ExchangePreview =
            ExchangePreview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ExchangePreview?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangePreview> = ExchangePreviewParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(minAmount)
        out.writeString(maxAmount)
        out.writeFloat(market)
        out.writeFloat(networkFee)
        out.writeFloat(fee)
        out.writeString(ratio)
        out.writeString(dollerPrice)
        // A leading 0/1 marks whether the optional price details follow
        if (price1 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested fields are appended right after the flag. PriceDetails must read them in
            // the order it writes them, or the price2 flag would be read from the wrong position.
            price1.writeToParcel(out, flags)
        }
        if (price2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price2.writeToParcel(out, flags)
        }
    }
}
