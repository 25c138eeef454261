package app.navigation3;

import com.app.syrolia.deposite.DepositConfirmViewModel;

import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/* Countdown Timer Task */
public final class CountdownTask extends TimerTask {
    public final DepositConfirmViewModel viewModel;

    public CountdownTask(DepositConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Once the display already reads 00:00, the timer is stopped and cleared. This run then
        // returns without posting any text.
        if (Objects.equals(viewModel.timerText.getValue(), "00:00")) {
            Timer timer = viewModel.timer;
            if (timer != null) {
                timer.cancel();
                Timer timer2 = viewModel.timer;
                if (timer2 != null) timer2.purge();
                viewModel.timer = null;
            }
            return;
        }
        // Seconds left until the expiry time, shown as mm:ss
        long now = System.currentTimeMillis() / 1000;
        // expTime and now are both in seconds. For example, 125 seconds remaining gives 2 minutes
        // and 125 - 120 = 5 seconds, shown as "02:05".
        long remaining = viewModel.expTime - now;
        long minutes = TimeUnit.SECONDS.toMinutes(remaining);
        String text = String.format(Locale.ENGLISH, "%02d:%02d", minutes, remaining - 60 * minutes);
        // postValue is used because TimerTask runs on the timer thread, not the main thread.
        viewModel.timerText.postValue(text);
    }
}
