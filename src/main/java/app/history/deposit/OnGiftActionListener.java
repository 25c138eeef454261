/*
 * Callback interface DepositListAdapter holds and DepositFragment implements, taking one Gift.
 */
package app.history.deposit;

import androidx.annotation.NonNull;

import com.app.syrolia.history.gift.Gift;

public interface OnGiftActionListener {
    void onGiftClick(@NonNull Gift item);
}
