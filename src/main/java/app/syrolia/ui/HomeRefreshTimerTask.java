/*
 * On each timer run, raises the view model's slide index by one via postValue, which can be called
 * from the timer's thread.
 */
package app.syrolia.ui;

import androidx.lifecycle.MutableLiveData;
import com.app.syrolia.HomeViewModel;

import java.util.TimerTask;

public final class HomeRefreshTimerTask extends TimerTask {
    public final HomeViewModel viewModel;

    public HomeRefreshTimerTask(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        MutableLiveData<Integer> tickCount = this.viewModel.getSlideIndex();
        Integer current = tickCount.getValue();
        // If the index is null it posts null, so counting stays stopped until a value is set.
        tickCount.postValue(current != null ? Integer.valueOf(current.intValue() + 1) : null);
    }
}
