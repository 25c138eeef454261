/*
 * Fetches withdraw info for a key and stores the first entry's minimum amount on the view model.
 */
package app.syrolia.ui

import app.di.ViewUtils
import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.withdraw.AddWithdraw

suspend fun withdrawInfoCoroutine(viewModel: WithdrawTmnViewModel, kkey: String) {


    try {
        val service = viewModel.apiService
        val prefDataStore = viewModel.prefDataStore


        val token = prefDataStore.getToken()
        val wage = service.getWithdrawInfo(token, kkey)

        val withdraws: MutableList<AddWithdraw> = ArrayList(wage.data.values)

        // An empty map makes index 0 throw, which is caught and logged below; which entry comes
        // first follows the map's iteration order.
        viewModel.amount = withdraws[0].minAmount

    } catch (e: Exception) {
        ViewUtils.logError(e, LogErrorAction)
    }

}
