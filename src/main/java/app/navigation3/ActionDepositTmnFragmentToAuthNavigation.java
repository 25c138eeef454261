/*
 * Describes one androidx Navigation step: a fixed action id plus two optional strings, destination
 * and message, which getArguments packs into a Bundle under keys of the same names. Both
 * constructors assign the same action id, so equality, hashing and the text form depend only on
 * the two strings.
 */
package app.navigation3;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.app.syrolia.R;

public final class ActionDepositTmnFragmentToAuthNavigation implements NavDirections {

    public final String destination;

    public final String message;

    public final int actionId;

    /**
     * Leaves both strings null; getArguments still writes both keys, each holding null.
     */
    public ActionDepositTmnFragmentToAuthNavigation() {
        this.destination = null;
        this.message = null;
        this.actionId = R.id.action_depositTmnFragment_to_authNavigation;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDepositTmnFragmentToAuthNavigation)) {
            return false;
        }
        ActionDepositTmnFragmentToAuthNavigation actionDepositTmnFragmentToAuthNavigation = (ActionDepositTmnFragmentToAuthNavigation) obj;
        // actionId is left out because every instance carries the same value; Intrinsics.areEqual
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.destination, actionDepositTmnFragmentToAuthNavigation.destination) && Intrinsics.areEqual(this.message, actionDepositTmnFragmentToAuthNavigation.message);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("destination", this.destination);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String str = this.destination;
        int messageHash = 0;
        // Null counts as 0, so destination null with message "a" gives 0 * 31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        if (str2 != null) {
            messageHash = str2.hashCode();
        }
        return hashCode + messageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionDepositTmnFragmentToAuthNavigation(destination=");
        builder.append(this.destination);
        builder.append(", message=");
        return builder.append(this.message).append(')').toString();
    }

    /**
     * Either argument may be null; nothing here checks them.
     */
    public ActionDepositTmnFragmentToAuthNavigation(String str, String str2) {
        this.destination = str;
        this.message = str2;
        this.actionId = R.id.action_depositTmnFragment_to_authNavigation;
    }
}
