/*
 * Wraps a list of Withdraw records with the server's status and message; isSuccess matches only
 * the exact string "success".
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawsResponse(
	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("msg")
	val message: String,

	@field:SerializedName("data")
	val withdraws: List<Withdraw>
) {
	fun isSuccess() = status == "success"
}
