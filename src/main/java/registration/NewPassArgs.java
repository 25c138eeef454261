/*
 * Reads and holds the two required new-password arguments. fromBundle rejects a missing key or a
 * null value with IllegalArgumentException rather than building a half-filled object. Equality and
 * hashing compare both fields.
 */
package registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.register.User;

import java.io.Serializable;

/**
 * Arguments of the new-password screen (NewPassFragment): the user whose password is reset and the
 * code that was confirmed for it.
 */
public final class NewPassArgs implements NavArgs {
    public final User user;

    public final String code;

    public NewPassArgs(User user, String code) {
        this.user = user;
        this.code = code;
    }

    /** Called by NavArgsLazy; both arguments are required and may not be null. */
    public static NewPassArgs fromBundle(Bundle bundle) {
        // The class loader is set before any lookup so that the bundle can unparcel User, an app
        // class.
        bundle.setClassLoader(NewPassArgs.class.getClassLoader());
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        User user;
        // This test is on the class, not the value, so it decides the same way on every call. When
        // User implements either interface, the value is read with the generic get and cast.
        if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
            user = (User) bundle.get("user");
        } else {
            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present with a null value passes containsKey, which is why the null check
        // is separate. The code argument goes through the same two checks.
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the stored value is not a String, and the check below
        // rejects that case too.
        String code = bundle.getString("code");
        if (code == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        return new NewPassArgs(user, code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewPassArgs)) {
            return false;
        }
        NewPassArgs o = (NewPassArgs) other;
        return user.equals(o.user) && code.equals(o.code);
    }

    @Override
    public int hashCode() {
        return user.hashCode() * 31 + code.hashCode();
    }

    @Override
    public String toString() {
        return "NewPassArgs(user=" + user + ", code=" + code + ')';
    }
}
