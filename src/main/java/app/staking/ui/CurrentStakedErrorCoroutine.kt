package app.staking.ui

import androidx.lifecycle.LiveDataScope
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakedResponse

/**
 * Обработчик ошибки загрузки текущих стейкингов. Выбирает сообщение об ошибке:
 * если сообщение — "timeout", подставляет стандартное сообщение, иначе показывает полученное сообщение.
 *
 * @param liveData эмиттер LiveDataScope для отправки Resource со статусом ERROR
 * @param message сообщение об ошибке (или "timeout")
 */
suspend fun CurrentStakedErrorCoroutine(
    liveData: LiveDataScope<Resource<StakedResponse>>,
    message: String,
) {
    // Only the exact text "timeout" is replaced by the fixed message; every other message is shown
    // as received.
    val msg = if (message == "timeout") "اتصال ناموفق" else message
    // Error results carry null data.
    liveData.emit(Resource(Status.ERROR, null, msg))
}
