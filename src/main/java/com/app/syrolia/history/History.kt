/*
 * Holds one history record whose eleven fields are nullable strings, filled by Gson from the JSON
 * keys named in each annotation, and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order and HistoryCreator reads them back in that
 * same order. Any added, removed or reordered field must therefore change both methods together,
 * or every later field is read into the wrong property.
 */
package com.app.syrolia.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
public data class History
	public constructor(
		/** ID */
		@SerializedName( "id" ) val id : String? = null,

		/** 币种 */
		@SerializedName( "currency" ) val currency : String? = null,

		/** 数量 */
		@SerializedName( "amount" ) val amount : String? = null,

		@SerializedName( "status" ) val status : String? = null,

		/** 交易ID */
		@SerializedName( "transaction_id" ) val transactionId : String? = null,

		@SerializedName( "date" ) val date : String? = null,

		@SerializedName( "create_at" ) val createAt : String? = null,

		@SerializedName( "address" ) val address : String? = null,

		/** tag */
		@SerializedName( "tag" ) val tag : String? = null,

		/** network */
		@SerializedName( "network" ) val network : String? = null,

		/** fee */
		@SerializedName( "fee" ) val fee : String? = null
	) : Parcelable {

	override fun toString( ) : String {
	return "History(id=$id, currency=$currency, amount=$amount, status=$status, transactionId=$transactionId, date=$date, createAt=$createAt, address=$address, tag=$tag, network=$network, fee=$fee)"
	}

	// Returns 0 because only strings are written, with no file descriptors among them.
	override fun describeContents( ) : Int {
		return 0
	}

	// Every field is written even when null, so the reader always finds exactly eleven entries in
	// this order.
	override fun writeToParcel( out : Parcel , flags : Int ) {
		out.writeString(id)
		out.writeString(currency)
		out.writeString(amount)
		out.writeString(status)
		out.writeString(transactionId)
		out.writeString(date)
		out.writeString(createAt)
		out.writeString(address)
		out.writeString(tag)
		out.writeString(network)
		out.writeString(fee)
	}

	class HistoryCreator : Parcelable.Creator<History> {
		/**
		 * Arguments are read in the write order, not by name; a null written for a field comes
		 * back as null.
		 */
		override fun createFromParcel( parcel : Parcel ) : History {
			return History(
				id = parcel.readString(),
				currency = parcel.readString(),
				amount = parcel.readString(),
				status = parcel.readString(),
				transactionId = parcel.readString(),
				date = parcel.readString(),
				createAt = parcel.readString(),
				address = parcel.readString(),
				tag = parcel.readString(),
				network = parcel.readString(),
				fee = parcel.readString()
			)
		}

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
	}

	companion object {
		@JvmField
		val CREATOR:Parcelable.Creator<History> = HistoryCreator();
	}

}
