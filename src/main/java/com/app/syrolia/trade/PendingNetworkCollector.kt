/*
 * Collects pending deposit networks from a flow and moves the trade fragment to the deposit
 * confirm screen with the mapped network, its currency and its expiry time.
 */
package com.app.syrolia.trade

import androidx.navigation.fragment.findNavController
import app.mappers.toNetwork
import app.trade.TradeToDepositConfirmDirections
import com.app.syrolia.deposite.PendingNetwork
import kotlinx.coroutines.flow.FlowCollector

internal class PendingNetworkCollector<T>(
    val fragment: TradeFragment
) : FlowCollector<@kotlin.UnsafeVariance T> {

    override suspend fun emit(value: @kotlin.UnsafeVariance T) {
        val network = value as PendingNetwork
        val directions = TradeToDepositConfirmDirections(
            network.toNetwork(),
            network.currency,
            network.expTime,
        )
        // This uses plain navigate, not navigateFrom as NetworksNavigator does.
        fragment.findNavController().navigate(directions)
    }
}
