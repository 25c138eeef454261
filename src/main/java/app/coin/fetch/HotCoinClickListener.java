/*
 * Callback receiving the coin a user tapped; CoinDashboardFragment implements it.
 */
package app.coin.fetch;

import com.app.syrolia.coin.HotCoin;

public interface HotCoinClickListener {
    void onHotCoinClick(HotCoin item);
}
