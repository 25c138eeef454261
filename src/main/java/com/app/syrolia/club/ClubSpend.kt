/*
 * Gson model for one spend entry in the club list, with caption, id, icon, description, point
 * cost, an optional Gift and a finish value.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and the point cost arrives as a string.
 */
@Keep
data class ClubSpend(

    @SerializedName("caption")
    val caption: String? ,

    @SerializedName("id")
    val id: String? ,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("desc")
    val desc: String? ,

    @SerializedName("need_point")
    val needPoint: String? ,

    @SerializedName("gift")
    val gift: Gift? ,

    @SerializedName("finish")
    val finish: String?
)
