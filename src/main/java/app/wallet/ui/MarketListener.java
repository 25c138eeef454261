/*
 * Single-method callback that receives a Market from its caller.
 */
package app.wallet.ui;

import com.app.syrolia.live.syrolia.Market;

public interface MarketListener {

    void onMarketSelected(Market market);

}
