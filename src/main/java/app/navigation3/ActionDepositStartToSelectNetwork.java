/*
 * Carries the currency string and Networks value for the navigation action from the deposit start
 * screen to network selection. It supplies that action's resource id and packs both values into a
 * Bundle under the keys "currency" and "networks". getArguments stores networks as a Parcelable
 * when the Networks class implements Parcelable, as a Serializable otherwise, and throws if it is
 * neither. equals and hashCode use both fields, so two instances built from equal values compare
 * equal.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import util.ClassNameUtils;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Objects;

public final class ActionDepositStartToSelectNetwork implements NavDirections {
    public final String currency;
    public final Networks networks;
    public final int actionId;

    public ActionDepositStartToSelectNetwork(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        // The action id is the same for every instance; only currency and networks vary.
        this.actionId = R.id.action_depositStart_to_selectNetwork;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("currency", this.currency);
        // The test is on the Networks class, not on the value, so every call takes the same branch
        // whatever networks holds.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", (Parcelable) this.networks);
        } else {
            if (!Serializable.class.isAssignableFrom(Networks.class)) {
                throw new UnsupportedOperationException(
                        ClassNameUtils.buildMessage(Networks.class, new StringBuilder(),
                                " must implement Parcelable or Serializable or must be an Enum."));
            }

            // The double cast through Object lets a Networks value be passed as Serializable once
            // the class check above has passed.
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ActionDepositStartToSelectNetwork))
            return false;
        ActionDepositStartToSelectNetwork that = (ActionDepositStartToSelectNetwork) object;
        if (!Objects.equals(this.currency, that.currency)) return false;
        return Objects.equals(this.networks, that.networks);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here because each is dereferenced directly, unlike in
        // equals where Objects.equals tolerates null.
        int result = this.currency.hashCode();
        result = result * 31 + this.networks.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionDepositStartToSelectNetwork(currency=" + this.currency + ", networks=" + this.networks + ')';
    }
}
