/*
 * Navigation directions for the action R.id.action_shared_to_selectNetwork, holding a currency
 * string and a Networks value. Through the NavDirections methods, the navigation library gets the
 * action id and a Bundle with "currency" and "networks". Value equality over both fields lets two
 * instances built from the same currency and Networks compare equal and hash alike.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import util.ClassNameUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSharedToSelectNetworkArgs implements NavDirections {
    public final int actionId;

    public final String currency;

    public final Networks networks;

    public ActionSharedToSelectNetworkArgs(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        this.actionId = R.id.action_shared_to_selectNetwork;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("currency", this.currency);
        // The type test looks at the Networks class, so its outcome never changes between calls.
        // Parcelable wins when both interfaces are present, and having neither leads to
        // UnsupportedOperationException on each call.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            __outBundle.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            __outBundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.describe(Networks.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        return __outBundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSharedToSelectNetworkArgs that = (ActionSharedToSelectNetworkArgs) object;
        if (!Intrinsics.areEqual(currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(networks, that.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a currency hash of 1 and a networks hash of 4 give 1 * 31 + 4 = 35.
        int result = currency.hashCode() * 31;
        return networks.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as ActionSharedToSelectNetwork(currency=ABC, networks=...), with the
        // networks part taken from Networks.toString().
        return new StringBuilder("ActionSharedToSelectNetwork(currency=").append(currency)
                .append(", networks=").append(networks).append(')').toString();
    }
}
