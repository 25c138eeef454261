package smallui

import app.di.ViewUtils
import com.app.syrolia.small.Small
import com.app.syrolia.small.SmallViewModel
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the approximate Toman value of the selected small balances (the sum of their `c`
 * amounts) to totalLiveData. An amount that is not a number counts as zero. The last constructor
 * argument is the caller's completion slot and is not used.
 */
class UpdateSelectionTask(
    private val smalls: ArrayList<Small>,
    private val viewModel: SmallViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var total = BigDecimal.ZERO
        for (small in ArrayList(smalls)) {
            total = total.add(small.amountTmn.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
        viewModel.totalLiveData.postValue(ViewUtils.formatAmount(total))
    }
}
