package app.trade

import com.app.syrolia.trade.TradeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A fresh FCM token arrived (CallbackDispatcher.onComplete): the trade view model stores it. */
class TradeUpdateCoroutine(
    private val viewModel: TradeViewModel,
    private val token: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!token.isNullOrEmpty()) viewModel.registerFCM(token)
    }
}
