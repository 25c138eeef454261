package app.staking.ui

import androidx.lifecycle.LiveDataScope
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.staking.EarnsResponse

/**
 * Обработчик ошибки загрузки истории доходов. При таймауте подставляет стандартное сообщение; иначе — полученный текст. Эмитит Resource со статусом ERROR в liveData.
 * @param liveData эмиттер Resource истории доходов
 * @param message сообщение об ошибке или "timeout"
 */
suspend fun StakeEarnsErrorCoroutine(
    liveData: LiveDataScope<Resource<EarnsResponse>>,
    message: String,
) {
    // Only the exact text "timeout" becomes the fixed message; anything else passes through
    // unchanged.
    val msg = if (message == "timeout") "اتصال ناموفق" else message
    // Error results carry null data.
    liveData.emit(Resource(Status.ERROR, null, msg))
}
