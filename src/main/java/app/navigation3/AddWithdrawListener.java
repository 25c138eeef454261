/*
 * Callback for delivering an AddWithdraw value to whatever registered for it.
 */
package app.navigation3;

import com.app.syrolia.withdraw.AddWithdraw;

public interface AddWithdrawListener {
    void onAddWithdraw(AddWithdraw addWithdraw);
}
