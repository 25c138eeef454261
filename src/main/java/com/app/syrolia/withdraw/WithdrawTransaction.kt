/*
 * Carries the withdrawal fee from a transaction response's data, as an integer.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawTransaction(
	@field:SerializedName("fee")
	val fee: Int
)
