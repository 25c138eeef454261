/*
 * A one-field data record holding a pair string, kept by @Keep.
 */
package com.app.syrolia.db

import androidx.annotation.Keep

@Keep
data class Favorite(val pair:String)
