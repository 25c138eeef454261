package com.app.syrolia.alarm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The app's update offer (the latest version) and the current notices.
 */
@Keep
data class Alarm(
    @SerializedName("update") val update: Update,
    @SerializedName("notices") val notices: List<Notice>
)
