/*
 * Describes one navigation action from registration to login with a single integer "type" argument
 * that defaults to 0. Equality and hashing depend only on type, because the action id is the same
 * for every instance.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

public final class ActionRegisterToLogin implements NavDirections {
    public final int actionId;

    public final int type;

    /**
     * Both constructors reach this one, so actionId is always the registration-to-login action.
     */
    public ActionRegisterToLogin(final int type) {
        this.type = type;
        this.actionId = R.id.action_register_to_login;
    }

    public ActionRegisterToLogin() {
        this(0);
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putInt("type", type);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterToLogin)) {
            return false;
        }
        final ActionRegisterToLogin o = (ActionRegisterToLogin) other;
        if (type != o.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(type).hashCode();
    }

    @Override
    public String toString() {
        return "ActionRegisterToLogin(" + "type=" + type + ')';
    }

}
