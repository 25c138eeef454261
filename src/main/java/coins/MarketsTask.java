package coins;

import com.app.syrolia.live.global.LiveViewModel;

import java.util.TimerTask;

/**
 * Timer task of the live prices screen: each run reloads the market list (LiveViewModel.getInitMarkets).
 */
public final class MarketsTask extends TimerTask {
    public final LiveViewModel viewModel;

    public MarketsTask(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getInitMarkets();
    }
}
