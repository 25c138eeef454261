/*
 * A plain data record pairing an error id with two nullable message strings.
 */
package com.app.syrolia.db

import androidx.annotation.Keep

@Keep
data class Error(val id:String, val fa_message:String?, val en_message:String?)
