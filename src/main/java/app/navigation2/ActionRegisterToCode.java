/*
 * Describes the navigation action from registration to the code screen, carrying a User and a type
 * string that is fixed to "REGISTER". getArguments decides at run time whether User is stored as a
 * Parcelable or a Serializable, and equality covers both user and type.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.register.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRegisterToCode implements NavDirections {
    public final int actionId;

    /**
     * The user object is held by reference and is written into the Bundle when getArguments runs.
     */
    public final User user;

    public final String type;

    /**
     * type is not a parameter, so every instance made here carries "REGISTER".
     */
    public ActionRegisterToCode(final User user) {
        this.user = user;
        this.type = "REGISTER";
        this.actionId = R.id.action_register_to_code;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(User.class)) {
            result.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            result.putSerializable("user", Serializable.class.cast(user));
        } else {
            throw new UnsupportedOperationException(User.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putString("type", type);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterToCode)) {
            return false;
        }
        final ActionRegisterToCode o = (ActionRegisterToCode) other;
        if (!Intrinsics.areEqual((Object) user, (Object) o.user)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) type, (Object) o.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the user and type hashes with the 31-multiplier fold, in the same field order
        // that equals uses.
        int result = user.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRegisterToCode(" + "user=" + user + ", " + "type=" + type + ')';
    }

}
