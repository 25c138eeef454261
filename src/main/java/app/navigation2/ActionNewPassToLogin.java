/*
 * Describes one navigation action to the login destination and passes a single integer "type"
 * argument to it. The no-argument constructor uses type 0, and two instances count as equal when
 * their type values match.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

/**
 * Every instance carries the same action id, because both constructors end up in the one-argument
 * constructor.
 */
public final class ActionNewPassToLogin implements NavDirections {
    public final int actionId;

    public final int type;

    public ActionNewPassToLogin(final int type) {
        this.type = type;
        this.actionId = R.id.action_newPass_to_login;
    }

    public ActionNewPassToLogin() {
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
        if (!(other instanceof ActionNewPassToLogin)) {
            return false;
        }
        final ActionNewPassToLogin o = (ActionNewPassToLogin) other;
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
        return "ActionNewPassToLogin(" + "type=" + type + ')';
    }

}
