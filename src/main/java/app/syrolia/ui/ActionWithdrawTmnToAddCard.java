/*
 * Navigation action toward the card-adding destination that carries one NumberType under the key
 * "numberType". getActionId returns a fixed destination id, and getArguments builds a new Bundle
 * on each call; equality and hash depend on numberType alone.
 */
package app.syrolia.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.bank.NumberType;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionWithdrawTmnToAddCard implements NavDirections {
    public final NumberType numberType;
    public final int actionId;

    @Override // o1.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public ActionWithdrawTmnToAddCard(NumberType numberType) {
        this.numberType = numberType;
        this.actionId = R.id.action_withdrawTmn_to_addCard;
    }

    @Override // o1.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage branch is chosen from NumberType's declared class, not the held value. If
        // that class is neither Parcelable nor Serializable, every call to getArguments throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(NumberType.class)) {
            bundle.putParcelable("numberType", (Parcelable) (Object) this.numberType);
        } else if (Serializable.class.isAssignableFrom(NumberType.class)) {
            bundle.putSerializable("numberType", this.numberType);
        } else {
            throw new UnsupportedOperationException(util.ClassNameUtils.buildMessage(NumberType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // numberType is compared by reference, so two actions are equal only when they hold the
        // same NumberType instance.
        if (!(obj instanceof ActionWithdrawTmnToAddCard) || this.numberType != ((ActionWithdrawTmnToAddCard) obj).numberType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals, because equal actions share the same numberType
        // instance.
        return this.numberType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionWithdrawTmnToAddCard(numberType=");
        sb.append(this.numberType);
        sb.append(')');
        return sb.toString();
    }
}
