package com.app.syrolia.deposite

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A coin's networks by network key.
 */
@Keep
@Parcelize
data class Networks(val networks: Map<String, Network>) : Parcelable
