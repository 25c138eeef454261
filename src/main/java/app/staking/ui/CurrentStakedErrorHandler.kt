package app.staking.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.api.Resource
import com.app.syrolia.staking.CurrentStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse
import kotlinx.coroutines.launch

/**
 * Обработчик ошибки загрузки текущих стейкинг-историй. Передаёт сообщение в viewModelScope.
 *
 * @param viewModel ViewModel, в чей viewModelScope запускается обработка ошибки
 * @param liveData эмиттер LiveDataScope для отправки Resource со статусом ERROR
 */
class CurrentStakedErrorHandler(
    private val viewModel: CurrentStakedHistoryViewModel,
    private val liveData: LiveDataScope<Resource<StakedResponse>>,
) : (Int, String) -> Unit {
    /**
     * The error code is ignored; only the message reaches the emitted Resource.
     */
    override fun invoke(
        code: Int,
        message: String,
    ) {
        // emit suspends, so it runs in viewModelScope and is cancelled when the ViewModel is
        // cleared.
        viewModel.viewModelScope.launch { CurrentStakedErrorCoroutine(liveData = liveData, message) }
    }
}
