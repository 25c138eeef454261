/*
 * Carries the navigation action from the withdraw screen to the scanner screen and passes one
 * string under the "type" key. Equality, hashing and the string form depend on that string alone,
 * because the action id is the same for every instance.
 */
package app.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionWithdrawToScanner implements NavDirections {
    public final int actionId;
    public final String type;

    public ActionWithdrawToScanner(String str) {
        this.type = str;
        this.actionId = R.id.action_withdraw_to_scanner;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The value is stored as a plain string, so a null type is kept in the bundle as null.
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWithdrawToScanner)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ActionWithdrawToScanner) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionWithdrawToScanner(type=").append(this.type).append(')').toString();
    }
}
