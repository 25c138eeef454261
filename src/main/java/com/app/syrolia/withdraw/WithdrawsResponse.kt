package com.app.syrolia.withdraw

import androidx.annotation.Keep
import app.api.ApiResponse

import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawsResponse(
	@field:SerializedName("status")
	override val status: String,

	@field:SerializedName("msg")
	override val message: String,

	@field:SerializedName("data")
	val withdraws: List<Withdraw>
) : ApiResponse {
	/**
	 * Only the exact lowercase "success" counts. Any other status is a failure.
	 */
	fun isSuccess() = status == "success"
}
