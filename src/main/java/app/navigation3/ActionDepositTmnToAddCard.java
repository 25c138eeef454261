/*
 * Describes the navigation step from the TMN deposit screen to adding a card, carrying a single
 * NumberType value under the Bundle key "numberType". getArguments decides at runtime whether that
 * value travels as a Parcelable or a Serializable. Equality compares the value by reference.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.bank.NumberType;

import java.io.Serializable;

public final class ActionDepositTmnToAddCard implements NavDirections {

    public final NumberType numberType;
    public final int actionId;
    public ActionDepositTmnToAddCard(NumberType numberType) {
        this.numberType = numberType;
        actionId = R.id.action_depositTmn_to_addCard;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(NumberType.class)) {
            // The Parcelable branch is tried first. The double cast lets the code compile whatever
            // NumberType's static type is. If NumberType is not Parcelable, the Serializable
            // branch below takes it without a cast.
            result.putParcelable("numberType", (Parcelable) (Object) numberType);
        } else if (Serializable.class.isAssignableFrom(NumberType.class)) {
            result.putSerializable("numberType", numberType);
        } else {
            throw new UnsupportedOperationException(NumberType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }


    @Override
    public final String toString() {
        return "ActionDepositTmnToAddCard(numberType=" + numberType + ")";
    }
    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionDepositTmnToAddCard)) return false;
        ActionDepositTmnToAddCard other = (ActionDepositTmnToAddCard) o;
        // The == comparison tests reference identity, not equals. Two distinct NumberType objects
        // therefore make the directions unequal even when their contents match.
        return numberType == other.numberType;
    }



    @Override
    public final  int hashCode() {
        return numberType.hashCode();
    }

}
