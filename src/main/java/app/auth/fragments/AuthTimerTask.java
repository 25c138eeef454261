/*
 * Timer tick for AuthViewModel. Each run counts countdownLiveData up by one and remainingSeconds
 * down by one. On the run that takes remainingSeconds from 1 to 0, it cancels and purges the view
 * model's timer and clears the reference to it.
 */
package app.auth.fragments;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.auth.AuthViewModel;

import java.util.Timer;
import java.util.TimerTask;

public final class AuthTimerTask extends TimerTask {
    public final AuthViewModel authViewModel;

    public AuthTimerTask(AuthViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<Integer> countdown = this.authViewModel.countdownLiveData;
        Object value = countdown.getValue();
        Intrinsics.checkNotNull(value);
        // postValue is used because a TimerTask runs on the timer's background thread, and a
        // LiveData value can only be set directly on the main thread.
        countdown.postValue(((Number) value).intValue() + 1);
        AuthViewModel authViewModel = this.authViewModel;
        int i = authViewModel.remainingSeconds - 1;
        authViewModel.remainingSeconds = i;
        if (i == 0) {
            Timer timer = authViewModel.countdownTimer;
            if (timer != null) {
                timer.cancel();
            }
            Timer timer2 = authViewModel.countdownTimer;
            if (timer2 != null) {
                timer2.purge();
            }
            authViewModel.countdownTimer = null;
        }
    }
}
