/*
 * Timer task that pulls fresh trade data into the view model on each run.
 */
package app.trade;

import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;

import java.util.TimerTask;

public final class TradeRefreshTask extends TimerTask {
    public final TradeViewModel viewModel;

    public TradeRefreshTask(TradeViewModel tradeViewModel) {
        this.viewModel = tradeViewModel;
    }

    @Override
    public final void run() {
        // Runs on the Timer's thread. Depth is requested on every run, but the fixed market's
        // values are updated only when a fixed market is set.
        this.viewModel.getMarketDepth();
        Market market = this.viewModel.getFixMarket();
        if (market != null) {
            this.viewModel.updateValues(market.getPair());
        }
        G.Companion companion = G.Companion;
        // Open orders are requested only when G.isGuest is false.
        if (!G.isGuest) {
            this.viewModel.getOpenOrders();
        }
    }

}
