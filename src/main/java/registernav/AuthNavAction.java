/*
 * getArguments writes the bundle that NewPassArgs.fromBundle reads back, so the keys and value
 * types here must stay in step with that reader.
 */
package registernav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.register.User;

/**
 * From the password-reset code (CodeFragment) to the new password: the user and the confirmed code
 * ("user", "code"), which NewPassArgs reads.
 */
public final class AuthNavAction implements NavDirections {
    public final User user;

    public final String code;

    public AuthNavAction(User user, String code) {
        this.user = user;
        this.code = code;
    }

    @Override
    public int getActionId() {
        return R.id.action_code_to_newPass;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // User goes in as a Parcelable. The reader accepts it only when User is Parcelable or
        // Serializable.
        result.putParcelable("user", user);
        result.putString("code", code);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthNavAction)) {
            return false;
        }
        AuthNavAction o = (AuthNavAction) other;
        // Both fields are dereferenced, so equals and hashCode expect a non-null user and code.
        return user.equals(o.user) && code.equals(o.code);
    }

    @Override
    public int hashCode() {
        // For example, a user hash of 2 and a code hash of 5 give 2 * 31 + 5 = 67.
        return user.hashCode() * 31 + code.hashCode();
    }

    @Override
    public String toString() {
        return "AuthNavAction(user=" + user + ", code=" + code + ')';
    }
}
