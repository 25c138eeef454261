/*
 * Pairs one zone name with one HotCoin, kept by shrinkers through @Keep.
 */
package com.app.syrolia.live.zone

import androidx.annotation.Keep

import com.app.syrolia.coin.HotCoin

@Keep
data class ZoneItem(val zone: String, val coin: HotCoin)
