package com.app.syrolia.alarm

import androidx.annotation.Keep

/**
 * A notice the user has already seen; only its id is stored (table notices).
 */
@Keep
data class LocalNotice(val id: String)
