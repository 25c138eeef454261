package coins;

import com.app.syrolia.live.global.LiveViewModel;

import java.util.TimerTask;

/**
 * Timer task of the live prices screen: each run reloads the global (market cap) coins (LiveViewModel.getCapCoins).
 */
public final class CapCoinsTask extends TimerTask {
    public final LiveViewModel viewModel;

    public CapCoinsTask(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getCapCoins();
    }
}
