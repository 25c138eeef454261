package com.app.syrolia.staking

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * What the subscribe dialog gets: the plans of one coin, the available balance and the chosen
 * plan's index.
 */
@Keep
@Parcelize
data class StakeItemParcelable(
    val item: List<StakingInfo>,
    val balance: BigDecimal,
    val selectedChipIndex: Int
) : Parcelable
