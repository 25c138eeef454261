package app.staking.ui

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.api.Resource
import com.app.syrolia.staking.EarnsResponse
import com.app.syrolia.staking.StakeEarnsViewModel
import kotlinx.coroutines.launch

/**
 * Обработчик ошибки загрузки истории доходов. Запускает обработку ошибки в viewModelScope.
 * @param viewModel ViewModel с viewModelScope
 * @param liveData эмиттер Resource для истории доходов
 */
class StakeEarnsErrorHandler(
    private val viewModel: StakeEarnsViewModel,
    private val liveData: LiveDataScope<Resource<EarnsResponse>>,
) : (Int, String) -> Unit {
    /**
     * The error code is unused; only the message is forwarded.
     */
    override fun invoke(
        code: Int,
        message: String,
    ) {
        // emit is a suspend call, so it is launched in viewModelScope and stops when the ViewModel
        // is cleared.
        viewModel.viewModelScope.launch { StakeEarnsErrorCoroutine(liveData = liveData, message) }
    }
}
