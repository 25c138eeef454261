/*
 * Callbacks from favorite rows: opening a market or toggling its favorite state.
 */
package app.favorite;

import com.app.syrolia.live.syrolia.Market;

public interface MarketListener {
    void onFavoriteToggled(Market market, boolean favorite);

    void onMarketClicked(Market market);
}
