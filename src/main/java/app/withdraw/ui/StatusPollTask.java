/*
 * Timer tick for the withdraw details screen. Each run raises the view model's pollState counter
 * by one. On ticks that are multiples of ten, it either stops the timer or launches
 * processingStatusCheck in the view model's scope. Exceptions raised while reading the status,
 * stopping the timer or launching the check are passed to WithdrawErrorHandler, which posts an
 * error to withdrawResult.
 */
package app.withdraw.ui;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.syrolia.history.withdraw.WithdrawDetailsViewModel;

import java.util.Objects;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class StatusPollTask extends TimerTask {


    public final WithdrawDetailsViewModel viewModel;

    public StatusPollTask(WithdrawDetailsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<Integer> pollState = this.viewModel.pollState;
        Integer count = pollState.getValue();
        // pollState must already hold a number before the timer starts; a null value throws here,
        // outside the try block.
        Intrinsics.checkNotNull(count);
        int newCount = count.intValue() + 1;
        // TimerTask runs on the timer's thread, so postValue is used and the value arrives later;
        // the local newCount is tested below instead of rereading pollState. For example, a stored
        // 9 becomes 10 and triggers the check.
        pollState.postValue(newCount);

        Integer cnt = newCount;

        Intrinsics.checkNotNull(cnt);
        // the withdraw is re-checked on every tenth tick
        if (cnt % 10 == 0) {
            Objects.requireNonNull(viewModel);
            try {
                // Any status other than "processing" ends polling through stopTimer.
                // While still processing, a status check is launched on the IO dispatcher.
                if (!Intrinsics.areEqual(viewModel.withdraw.getStatus(), "processing")) {
                    viewModel.stopTimer();
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ProcessingStatusCheckKt.processingStatusCheck(viewModel, continuation));
                }
            } catch (Exception e) {
                new WithdrawErrorHandler(viewModel).invoke(0, String.valueOf(e.getMessage()));
            }
        }
    }


    }
