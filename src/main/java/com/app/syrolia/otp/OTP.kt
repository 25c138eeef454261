/*
 * Gson-mapped pair of an OTP secret and the mail account it belongs to.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTP(
        @SerializedName("secret")
        val secret: String,
        @SerializedName("mail")
        val mail: String
    ){
}
