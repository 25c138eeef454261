/*
 * Wraps a WithdrawTransaction fee result with the server's status and message.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawTransactionResponse(
	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("msg")
	val message: String,

	@field:SerializedName("data")
	val data: WithdrawTransaction
) {
	fun isSuccess() = status == "success"
	/**
	 * Renames the JVM getter so it doesn't clash with the isSuccess() function's signature.
	 */
	val isSuccess: Boolean @JvmName("getIsSuccess") get() = isSuccess()
}
