/*
 * Holds one user's account data as Gson fills it from JSON. Each property is bound to the key in
 * its SerializedName, not to its own name. Nullable properties cover keys the payload may leave
 * out or send as null. Counts such as notification_count and point stay strings; only
 * mobile_verification, otp_status and sso_status are Booleans.
 */
package com.app.syrolia.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being stripped by code shrinking, which the reflective Gson
 * mapping relies on.
 */
@Keep
data class Profile(
    @SerializedName("user") val username: String,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("birthdate") val birthdate: String?,
    @SerializedName("KYC") val KYC: String,
    @SerializedName("KYCState") val kYCState: String,
    @SerializedName("KYC_msg") val KYCMessage: String?,
    @SerializedName("id") val id: String,
    @SerializedName("currentLevel") val currentLevel: String,
    @SerializedName("mobileState") val mobileState: String,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("depositStatus") val depositStatus: String?,
    @SerializedName("mobile_verification") val mobileVerified: Boolean,
    @SerializedName("otp_status") val otpStatus: Boolean,
    @SerializedName("sso_status") val ssoStatus: Boolean,
    @SerializedName("national_code") val nationalCode: String?,
    @SerializedName("notification_count") val notificationCount: String,
    @SerializedName("point") val point: String?
)
