/*
 * Callback HotCoinAdapter keeps, taking a non-null HotCoin in onCoinClick.
 */
package app.zone;

import androidx.annotation.NonNull;

import com.app.syrolia.coin.HotCoin;

public interface OnCoinActionListener {
    void onCoinClick(@NonNull HotCoin coin);
}
