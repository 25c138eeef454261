/*
 * Sends an update request for one staked item using the stored token. The result goes to
 * detailsLiveData as a SUCCESS Resource, or as an ERROR Resource carrying the exception message. A
 * "timeout" message is replaced by fixed local-language text, and NoInternetException posts
 * nothing.
 */
package app.staking.ui

import app.api.Resource
import app.syrolia.ui.NoInternetException
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakeHistoryDetailsViewModel
import com.app.syrolia.staking.StakedItem

suspend fun StakeHistoryDetailsViewModel.updateStake(stakedItem: StakedItem) {
        try {
            val token = this.prefDataStore.getToken()
            val result = this.apiService.updateStake(token, stakedItem.id)
            detailsLiveData.postValue(Resource(Status.SUCCESS, result, null))
        } catch (e: NoInternetException) {
        } catch (e: Exception) {
            val publisher = detailsLiveData
            val message = e.message
            publisher.postValue(
                if (e.message == "timeout") Resource(
                    Status.ERROR, null, "اتصال ناموفق"
                ) else Resource(Status.ERROR, null, message)
            )
        }
    }
