/*
 * Receives a chosen Withdraw; WithdrawListFragment implements it to open details.
 */
package app.withdraw.ui;

import com.app.syrolia.withdraw.Withdraw;

public interface OnWithdrawSelectedListener {
    void onWithdrawSelected(Withdraw withdraw);
}
