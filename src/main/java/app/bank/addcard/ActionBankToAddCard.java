/*
 * Navigation directions for the bank-to-add-card action. The constructor fixes the action id and
 * keeps the chosen NumberType. getArguments packs that type into a Bundle under the "numberType"
 * key, the same key AddCardFragmentArgs.fromBundle reads back. Equality and hashing depend only on
 * numberType, so two instances with the same type are interchangeable.
 */
package app.bank.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import util.ClassNameUtils;
import com.app.syrolia.R;
import com.app.syrolia.bank.NumberType;

import java.io.Serializable;

public final class ActionBankToAddCard implements NavDirections {
    public final int actionId;
    public final NumberType numberType;

    public ActionBankToAddCard(NumberType numberType) {
        this.numberType = numberType;
        this.actionId = R.id.action_bank_to_addCard;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the NumberType class, not the value, so every call takes the same
        // branch.
        if (Parcelable.class.isAssignableFrom(NumberType.class)) {
            bundle.putParcelable("numberType", (Parcelable) (Object) this.numberType);
        } else if (Serializable.class.isAssignableFrom(NumberType.class)) {
            bundle.putSerializable("numberType", this.numberType);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.buildMessage(NumberType.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // A null numberType makes this throw NullPointerException, while equals would still treat
        // two null types as equal.
        return this.numberType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionBankToAddCard(numberType=");
        builder.append(this.numberType);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBankToAddCard)) {
            return false;
        }
        // Uses ==, so two distinct NumberType objects count as different actions even if they hold
        // the same data.
        return this.numberType == ((ActionBankToAddCard) obj).numberType;
    }
}
