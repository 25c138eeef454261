/*
 * Describes the navigation step from the auth-start screen to auth-complete: a fixed action id
 * from the resource table plus an optional message string passed as the "message" argument.
 * Equality and hashing look only at the message, since every instance carries the same action id.
 */
package app.auth.fragments;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.app.syrolia.R;

public final class ActionAuthStartToAuthComplete implements NavDirections {
    public final int actionId;
    public final String message;

    public ActionAuthStartToAuthComplete() {
        this.message = null;
        this.actionId = R.id.action_authStart_to_authComplete;
    }

    public ActionAuthStartToAuthComplete(String str) {
        // The given message is stored as is.
        this.message = str;
        this.actionId = R.id.action_authStart_to_authComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStartToAuthComplete)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ActionAuthStartToAuthComplete) obj).message);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is written even when message is null, so the receiving side sees the key present
        // with a null value.
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which fits areEqual treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionAuthStartToAuthComplete(message=" + this.message + ')';
    }
}
