package app.syrolia.ui;

import com.app.syrolia.live.syrolia.Market;

/**
 * The market picker's choice: a tapped row selects its market.
 */
public interface MarketSelectionListener extends MarketActionListener {
    void onMarketSelected(Market market);

    @Override
    default void onMarketClick(Market market) {
        onMarketSelected(market);
    }
}
