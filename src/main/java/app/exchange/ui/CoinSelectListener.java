/*
 * Callback contract that receives one selected Coin.
 */
package app.exchange.ui;

import com.app.syrolia.wallet.Coin;

public interface CoinSelectListener {
    void onCoinSelected(Coin coin);
}
