/*
 * Reads the add-card screen's single required argument, a NumberType, from a Bundle under the
 * "numberType" key written by ActionBankToAddCard. fromBundle rejects a missing key or a null
 * value with IllegalArgumentException, so an instance built that way always holds a non-null type.
 * Equality and hashing depend only on that type.
 */
package app.bank.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import app.syrolia.ui.BundleUtils;
import androidx.navigation.NavArgs;
import util.ClassNameUtils;
import com.app.syrolia.bank.NumberType;

import java.io.Serializable;

public final class AddCardFragmentArgs implements NavArgs {
    public final NumberType numberType;

    public AddCardFragmentArgs(NumberType numberType) {
        this.numberType = numberType;
    }

    public static final AddCardFragmentArgs fromBundle(Bundle bundle) {
        // When hasKey returns false the call fails here, before the value is read or cast.
        if (!BundleUtils.hasKey(bundle, "bundle", AddCardFragmentArgs.class, "numberType")) {
            throw new IllegalArgumentException(
                    "Required argument \"numberType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(NumberType.class)
                || Serializable.class.isAssignableFrom(NumberType.class)) {
            // Bundle.get returns an untyped object, so a key holding something other than a
            // NumberType fails this cast with ClassCastException.
            NumberType numberType = (NumberType) bundle.get("numberType");
            if (numberType == null) {
                throw new IllegalArgumentException(
                        "Argument \"numberType\" is marked as non-null but was passed a null value.");
            }
            return new AddCardFragmentArgs(numberType);
        } else {
            // Reached only when the NumberType class is neither Parcelable nor Serializable. That
            // is a property of the class, so every bundle gets the same outcome.
            throw new UnsupportedOperationException(ClassNameUtils.buildMessage(NumberType.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final int hashCode() {
        return this.numberType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddCardFragmentArgs(numberType=");
        builder.append(this.numberType);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardFragmentArgs)) {
            return false;
        }
        return this.numberType == ((AddCardFragmentArgs) obj).numberType;
    }
}
