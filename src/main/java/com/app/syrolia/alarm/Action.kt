package com.app.syrolia.alarm

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A notice's button: its caption and the link it opens.
 */
@Keep
@Parcelize
data class Action(
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?
) : Parcelable
