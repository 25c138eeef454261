/*
 * Collects (currency, networks) pairs from a flow and moves the trade fragment to the deposit
 * start screen for each one.
 */
package com.app.syrolia.trade

import androidx.navigation.fragment.findNavController
import app.di.navigateFrom
import app.trade.TradeToDepositStartDirections
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import kotlinx.coroutines.flow.FlowCollector

internal class NetworksNavigator<T>(
    val fragment: TradeFragment,
) : FlowCollector<@kotlin.UnsafeVariance T> {

    override suspend fun emit(value: @kotlin.UnsafeVariance T) {
        // The cast is unchecked, so a value of any other shape throws, and a null currency throws
        // at the !! below.
        val (currency, networks) = value as Pair<String?, Networks>
        val directions = TradeToDepositStartDirections(currency!!, networks)
        fragment.findNavController().navigateFrom(R.id.tradeFragment, directions)
    }
}
