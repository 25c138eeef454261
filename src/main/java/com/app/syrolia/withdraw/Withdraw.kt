/*
 * Holds one withdrawal record as Gson maps it from JSON keys, and is Parcelable so it can be
 * passed between Android components; amount, fee, date and timestamp stay unparsed strings.
 */
package com.app.syrolia.withdraw

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Withdraw(
	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("currency")
	val currency: String,

	@field:SerializedName("amount")
	val amount: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("date")
	val date: String,

	@field:SerializedName("ts")
	val ts: String,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("tag")
	val tag: String?,

	@field:SerializedName("network")
	val network: String?,

	@field:SerializedName("fee")
	val fee: String?
) : Parcelable
