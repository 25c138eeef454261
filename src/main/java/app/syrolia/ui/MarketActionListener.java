package app.syrolia.ui;

import com.app.syrolia.live.syrolia.Market;

/**
 * Row clicks of MarketAdapter (the market picker's list): the tapped market.
 */
public interface MarketActionListener {
    void onMarketClick(Market market);
}
