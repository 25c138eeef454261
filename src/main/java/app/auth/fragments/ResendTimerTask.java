/*
 * Timer tick for ChangeMobileViewModel that counts countdownSeconds down by one per run. It calls
 * resetCountdown once the count reaches zero or below.
 */
package app.auth.fragments;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.auth.ChangeMobileViewModel;

import java.util.TimerTask;

public final class ResendTimerTask extends TimerTask {
    public final ChangeMobileViewModel viewModel;

    public ResendTimerTask(ChangeMobileViewModel changeMobileViewModel) {
        this.viewModel = changeMobileViewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<Integer> countdown = this.viewModel.countdownSeconds;
        Object value = countdown.getValue();
        Intrinsics.checkNotNull(value);
        int next = ((Number) value).intValue() - 1;
        countdown.postValue(next);
        Object updated = next;
        Intrinsics.checkNotNull(updated);
        // The test uses the computed next value and not countdown.getValue(), because postValue
        // hands the update to the main thread later. From a value of 1, the run posts 0 and then
        // resets.
        if (((Number) updated).intValue() > 0) {
            return;
        }
        this.viewModel.resetCountdown();
    }
}
