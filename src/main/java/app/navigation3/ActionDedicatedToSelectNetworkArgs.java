/*
 * Navigation directions for the action R.id.action_dedicated_to_selectNetwork, carrying a currency
 * string and a Networks value. As a NavDirections, it gives the navigation library the action id
 * through getActionId() and the destination's arguments through getArguments(), under the keys
 * "currency" and "networks". equals, hashCode and toString treat two instances holding the same
 * pair of values as the same directions.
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

public final class ActionDedicatedToSelectNetworkArgs implements NavDirections {
    public final int actionId;

    public final String currency;

    public final Networks networks;

    public ActionDedicatedToSelectNetworkArgs(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
        this.actionId = R.id.action_dedicated_to_selectNetwork;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("currency", this.currency);
        // Networks is a fixed class, so the same branch runs on every call. Parcelable is
        // preferred and Serializable is the fallback. If Networks is neither, every call throws
        // UnsupportedOperationException after "currency" has already been put.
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
        ActionDedicatedToSelectNetworkArgs that = (ActionDedicatedToSelectNetworkArgs) object;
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
        // Uses the usual 31-multiplier combination. With a currency hash of 2 and a networks hash
        // of 5, the result is 2 * 31 + 5 = 67.
        int result = currency.hashCode() * 31;
        return networks.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionDedicatedToSelectNetwork(currency=").append(currency)
                .append(", networks=").append(networks).append(')').toString();
    }
}
