/*
 * Timer task that, on each run, launches a coroutine on the view model's scope with the IO
 * dispatcher and default start, using a body built from the view model's amount and the view
 * model.
 */
package app.exchange.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import com.app.syrolia.exchange.ExchangeSubmitViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;


import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final ExchangeSubmitViewModel viewModel;

    public RefreshTimerTask(ExchangeSubmitViewModel exchangeSubmitViewModel) {
        this.viewModel = exchangeSubmitViewModel;
    }

    @Override
    public void run() {
        ExchangeSubmitViewModel exchangeSubmitViewModel = this.viewModel;
        // amount is read when the timer fires, not when the task is created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(exchangeSubmitViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarketActionListener(exchangeSubmitViewModel.amount, exchangeSubmitViewModel));
    }
}
