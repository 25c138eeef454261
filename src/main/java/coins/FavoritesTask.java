package coins;

import com.app.syrolia.live.global.LiveViewModel;

import java.util.TimerTask;

/**
 * Timer task of the live prices screen: each run reloads the favorites list (its markets) (LiveViewModel.getInitMarkets).
 */
public final class FavoritesTask extends TimerTask {
    public final LiveViewModel viewModel;

    public FavoritesTask(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getInitMarkets();
    }
}
