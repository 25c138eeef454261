/*
 * Turns each (symbol, networks) pair from the balance page's refresh flow into navigation to the
 * deposit start screen.
 */
package com.app.syrolia.wallet

import androidx.navigation.fragment.findNavController
import app.di.ViewUtils
import app.wallet.ui.ActionBalanceToDepositStart
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import kotlinx.coroutines.flow.FlowCollector

class NetworksCollector(private val fragment: BalanceFragment) : FlowCollector<Pair<String?, Networks>> {
    override suspend fun emit(value: Pair<String?, Networks>) {
        // The symbol must be non-null or !! throws; it is uppercased before navigation.
        val action = ActionBalanceToDepositStart(value.first!!.uppercase(), value.second)
        ViewUtils.navigateSafe(
            fragment.findNavController(),
            R.id.balanceFragment, action
        )
    }
}
