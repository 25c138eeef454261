/*
 * Navigation action that carries one Deposit as a parcelable argument. Equality, hashCode and
 * toString all follow the deposit, so two actions holding equal deposits count as the same.
 */
package ui.history;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;

import java.util.Objects;

/** From the history screen to one deposit's details (the destination reads "deposit"). */
public final class ActionToDepositDetails implements NavDirections {
    public final Deposit deposit;

    public ActionToDepositDetails(Deposit deposit) {
        this.deposit = deposit;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_depositDetails;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putParcelable("deposit", deposit);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        // Objects.equals lets two actions with null deposits compare equal, and the hash of a null
        // deposit is 0.
        return this == object || (object instanceof ActionToDepositDetails && Objects.equals(deposit, ((ActionToDepositDetails) object).deposit));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deposit);
    }

    @Override
    public String toString() {
        return "ActionToDepositDetails(deposit=" + deposit + ")";
    }
}
