package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.register.User;

/**
 * First step of a password reset: from the reset request (ForgetFragment) to the code screen, which
 * then leads to the new password. It carries the user and type "FORGET" (any type but "REGISTER"
 * makes CodeFragment confirm a reset code).
 */
public final class ActionForgetToNewPass implements NavDirections {
    public final User user;

    public final String type;

    public ActionForgetToNewPass(User user) {
        this.user = user;
        this.type = "FORGET";
    }

    @Override
    public int getActionId() {
        return R.id.action_forget_to_code;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("user", user);
        result.putString("type", type);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ActionForgetToNewPass && user.equals(((ActionForgetToNewPass) other).user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }

    @Override
    public String toString() {
        return "ActionForgetToNewPass(user=" + user + ", type=" + type + ')';
    }
}
