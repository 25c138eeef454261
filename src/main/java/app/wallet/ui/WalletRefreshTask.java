/*
 * A TimerTask that calls refresh on its WalletViewModel each time a java.util.Timer runs it. The
 * Timer's schedule alone decides how often this happens. run executes on the Timer's own
 * background thread, not on the main thread.
 */
package app.wallet.ui;

import com.app.syrolia.wallet.WalletViewModel;

import java.util.TimerTask;

public final class WalletRefreshTask extends TimerTask {
    public final WalletViewModel viewModel;

    public WalletRefreshTask(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.refresh();
    }
}
