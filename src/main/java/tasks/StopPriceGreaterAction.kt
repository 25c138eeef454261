package tasks

import com.app.syrolia.register.CodeViewModel
import java.util.TimerTask

/**
 * One tick of the code screen's countdown: takes one second off, down to 0. Runs on the timer
 * thread, hence postValue.
 */
class StopPriceGreaterAction(private val viewModel: CodeViewModel) : TimerTask() {
    override fun run() {
        val left = viewModel.countdown.value ?: return
        if (left > 0) viewModel.countdown.postValue(left - 1)
    }
}
