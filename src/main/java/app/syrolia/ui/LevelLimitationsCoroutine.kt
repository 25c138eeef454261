/*
 * Loads level limitations with the stored token and posts the outcome to limitations as a
 * Resource. A "timeout" message is mapped to a fixed Persian failure text, both for error
 * responses and for thrown exceptions.
 */
package app.syrolia.ui

import androidx.lifecycle.viewModelScope
import com.app.syrolia.LevelViewModel
import com.app.syrolia.api.Status
import app.di.handleException
import app.di.parseErrorMessage
import kotlinx.coroutines.launch
import app.api.Resource

fun LevelViewModel.getLimitations() = viewModelScope.launch {
    try {
        val response = apiService.getLimitations(prefDataStore.getToken())
        if (response.isSuccess())
            limitations.postValue(Resource(Status.SUCCESS, response.data, null))
        else
            limitations.postValue(Resource(Status.ERROR, null, when (val errorMessage = response.message) {
                "timeout" -> "اتصال ناموفق"
                else -> errorMessage
            }))
    } catch (e: Exception) {
        // Thrown errors go through handleException, whose message is parsed before the same
        // timeout mapping.
        handleException(e) { _, message ->
            limitations.postValue(Resource(Status.ERROR, null, when (val errorMessage = parseErrorMessage(message)) {
                "timeout" -> "اتصال ناموفق"
                else -> errorMessage
            }))
        }
    }
}
