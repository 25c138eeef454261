/*
 * Callback that FinanceAdapter invokes with the Finance item of a tapped row.
 */
package app.wallet.ui;

import com.app.syrolia.wallet.Finance;

public interface FinanceActionListener {

    void onFinanceAction(Finance finance);

}
