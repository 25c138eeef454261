/*
 * Callback that receives the Coin the user picked from a list.
 */
package app.navigation3;

import com.app.syrolia.wallet.Coin;

public interface CoinActionListener {
    void onCoinSelected(Coin coin);
}
