/*
 * Callback that receives the Market the user selects.
 */
package app.trade;

import com.app.syrolia.live.syrolia.Market;

public interface MarketSelectListener {
    void onMarketSelected(Market m);
}
