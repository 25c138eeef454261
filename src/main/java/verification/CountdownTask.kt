package verification

import com.app.syrolia.register.CodeViewModel
import java.util.TimerTask

/**
 * One tick of the code screen's resend countdown, scheduled by CodeFragment after a resend: takes
 * one second off, down to 0. Runs on the timer thread, hence postValue.
 */
class CountdownTask(private val viewModel: CodeViewModel) : TimerTask() {
    override fun run() {
        val left = viewModel.countdown.value ?: return
        if (left > 0) viewModel.countdown.postValue(left - 1)
    }
}
