package com.app.syrolia.auth

import androidx.annotation.Keep
import ed.b_2

@Keep
data class Profile(
    @b_2("user") val username: String,
    @b_2("first_name") val firstName: String?,
    @b_2("last_name") val lastName: String?,
    @b_2("birthdate") val birthdate: String?,
    @b_2("KYC") val KYC: String,
    @b_2("KYCState") val kYCState: String,
    @b_2("KYC_msg") val KYCMessage: String?,
    @b_2("id") val id: String,
    @b_2("currentLevel") val currentLevel: String,
    @b_2("mobileState") val mobileState: String,
    @b_2("mobile") val mobile: String?,
    @b_2("depositStatus") val depositStatus: String?,
    @b_2("mobile_verification") val mobileVerified: Boolean,
    @b_2("otp_status") val otpStatus: Boolean,
    @b_2("sso_status") val ssoStatus: Boolean,
    @b_2("national_code") val nationalCode: String?,
    @b_2("notification_count") val notificationCount: String,
    @b_2("point") val point: String?
)
