/*
 * Holds the pair and coin name lists that a chart-list response carries.
 */
package com.app.syrolia

import androidx.annotation.Keep

@Keep
data class ChartList( val pairs : List<String>, val coins : List<String> )
