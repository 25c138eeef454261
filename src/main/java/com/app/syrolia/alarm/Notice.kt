package com.app.syrolia.alarm

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A notice shown once per id between publishTime and endTime (epoch seconds, as strings).
 * isForce "true" keeps it from being marked seen.
 */
@Keep
@Parcelize
data class Notice(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("actions") val actions: List<Action>,
    @SerializedName("publishTime") val publishTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("isForce") val isForce: String?
) : Parcelable
