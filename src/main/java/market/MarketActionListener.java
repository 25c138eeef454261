/*
 * Callbacks a market row reports to its host: a favourite toggle with its current state, and a row
 * tap.
 */
package market;

import com.app.syrolia.live.syrolia.Market;

public interface MarketActionListener {
    void onFavoriteClick(Market market, boolean isFavorite);
    void onMarketClick(Market market);
}
