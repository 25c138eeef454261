/*
 * Callback through which the deposit list reports which row's deposit was chosen.
 */
package ui.deposit;

import com.app.syrolia.deposite.Deposit;

public interface DepositActionListener {
    void onDepositSelected(Deposit deposit);
}
