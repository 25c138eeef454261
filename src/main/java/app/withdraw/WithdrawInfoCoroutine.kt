/*
 * Loads withdrawal info for a currency. On success it stores the data in withdrawData before
 * setting withdrawEnabled to true. A failed reply changes neither, and exceptions go to
 * handleError with no further action.
 */
package app.withdraw

import androidx.lifecycle.viewModelScope
import app.di.handleError
import com.app.syrolia.withdraw.WithdrawViewModel
import kotlinx.coroutines.launch

fun WithdrawViewModel.withdrawInfoCoroutine(
    currency: String
) = viewModelScope.launch {
    try {
        val d = apiService.getWithdrawInfo(prefDataStore.getToken(), currency)
        if (d.isSuccess) {
            withdrawData = d.data
            withdrawEnabled.value = true
        }
    } catch (e: Exception) {
        handleError(e) { _, _ -> }
    }
}
