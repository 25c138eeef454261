/*
 * Turns each pending network from the balance page's flow into navigation to the deposit
 * confirmation screen.
 */
package com.app.syrolia.wallet

import androidx.navigation.fragment.findNavController
import app.wallet.ui.ActionBalanceToDepositConfirm3
import com.app.syrolia.deposite.PendingNetwork
import kotlinx.coroutines.flow.FlowCollector
import app.mappers.toNetwork

class PendingNetworkCollector(private val fragment: BalanceFragment) : FlowCollector<PendingNetwork> {
    override suspend fun emit(value: PendingNetwork) {
        // The network is mapped through toNetwork, while currency and expiry time pass through
        // unchanged.
        val action = ActionBalanceToDepositConfirm3(
            value.toNetwork(),
            value.currency,
            value.expTime
        )
        fragment.findNavController().navigate(action)
    }
}
