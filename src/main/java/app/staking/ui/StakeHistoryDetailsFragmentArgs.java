/*
 * Holds the one required navigation argument, a StakedItem stored under the key item, and rebuilds
 * it from a Bundle. fromBundle checks in order that the key exists, that StakedItem is Parcelable
 * or Serializable, and that the stored value is non-null, and throws a distinct exception for each
 * failure. Equality, hash and text form depend only on item.
 */
package app.staking.ui;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;

import com.app.syrolia.staking.StakedItem;

import java.io.Serializable;

public final class StakeHistoryDetailsFragmentArgs implements NavArgs {
    public final StakedItem item;

    public StakeHistoryDetailsFragmentArgs(StakedItem stakedItem) {
        this.item = stakedItem;
    }

    public static final StakeHistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        boolean unsupported = true;
        if (BundleUtils.hasKey(bundle, "bundle", StakeHistoryDetailsFragmentArgs.class, "item")) {
            // The check is on the StakedItem class rather than on the stored value, so it gives
            // the same answer on every call.
            if (Parcelable.class.isAssignableFrom(StakedItem.class) || Serializable.class.isAssignableFrom(StakedItem.class)) {
                unsupported = false;
            }
            if (!unsupported) {
                StakedItem stakedItem = (StakedItem) bundle.get("item");
                if (stakedItem != null) {
                    return new StakeHistoryDetailsFragmentArgs(stakedItem);
                }
                // A key that is present but holds null is rejected here, not turned into args with
                // a null item.
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ClassNameUtils.describe(StakedItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StakeHistoryDetailsFragmentArgs)) {
            return false;
        }
        // Two args are equal when their items are equal or both null; any other type, null
        // included, is unequal.
        return Intrinsics.areEqual(this.item, ((StakeHistoryDetailsFragmentArgs) obj).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StakeHistoryDetailsFragmentArgs(item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
