package com.app.syrolia.alarm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A text handed to a sheet or dialog through its arguments ("TITLE", "TEXT").
 */
@Keep
@Parcelize
data class Text(val text: String) : Parcelable
