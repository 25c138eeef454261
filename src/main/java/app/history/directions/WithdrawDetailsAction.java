/*
 * Carries one withdrawal to its details destination. getArguments builds a new Bundle on each
 * call, holding the withdrawal as a Parcelable. Equality and hashing depend on the withdrawal
 * alone, so two actions for equal withdrawals count as the same.
 */
package app.history.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.Withdraw;

import java.util.Objects;

/** From the history screen to one withdrawal's details (the destination reads "withdraw"). */
public final class WithdrawDetailsAction implements NavDirections {
    public final Withdraw withdraw;

    public WithdrawDetailsAction(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_withdrawDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("withdraw", withdraw);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        // Objects.equals lets a null withdrawal match another null one instead of throwing.
        return this == object || (object instanceof WithdrawDetailsAction && Objects.equals(withdraw, ((WithdrawDetailsAction) object).withdraw));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(withdraw);
    }

    @Override
    public String toString() {
        return "WithdrawDetailsAction(withdraw=" + withdraw + ")";
    }
}
