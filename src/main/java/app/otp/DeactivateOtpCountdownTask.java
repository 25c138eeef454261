/*
 * Timer task that counts the deactivate-OTP view model's timerSeconds down by one per run, so 30
 * is posted as 29. postValue hands the update to the main thread from the timer's thread.
 */
package app.otp;

import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.otp.DeactivateOtpViewModel;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivateOtpCountdownTask extends TimerTask {
    public final DeactivateOtpViewModel viewModel;

    public DeactivateOtpCountdownTask(DeactivateOtpViewModel deactivateOtpViewModel) {
        this.viewModel = deactivateOtpViewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<Integer> mutableLiveData = this.viewModel.timerSeconds;
        Integer value = mutableLiveData.getValue();
        Intrinsics.checkNotNull(value);
        mutableLiveData.postValue(Integer.valueOf(value.intValue() - 1));
    }
}
