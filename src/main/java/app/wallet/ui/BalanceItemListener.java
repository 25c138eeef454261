/*
 * Single-method callback that hands a BalanceItem to the implementer.
 */
package app.wallet.ui;

import com.app.syrolia.wallet.BalanceItem;

public interface BalanceItemListener {

    void onBalanceItemClick(BalanceItem item);

}
