/*
 * Navigation directions for the action_stake_to_history action: it carries a fixed tab index and a
 * caller-given id, returns them as a Bundle, and compares and hashes instances by both values.
 */
package app.staking.ui;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.app.syrolia.R;

import java.util.Objects;

public final class ActionStakeToHistory
implements NavDirections {
    public final int tabIndex;
    public final String id;

    /**
     * The tab index is always 4 here, so two instances can differ only by id, which may be null.
     */
    public ActionStakeToHistory(String id) {
        this.tabIndex = 4;
        this.id = id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionStakeToHistory)) {
            return false;
        }
        ActionStakeToHistory actionStakeToHistory = (ActionStakeToHistory)object;
        if (this.tabIndex != actionStakeToHistory.tabIndex) {
            return false;
        }
        if (!Objects.equals(this.id, actionStakeToHistory.id)) {
            return false;
        }
        return true;
    }

    // Navigation action id
    @Override
    public final int getActionId() {
        return R.id.action_stake_to_history;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing the returned one never alters this
        // object.
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", this.tabIndex);
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hash = this.tabIndex;
        String id = this.id;
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        }
        // Uses the same two fields as equals; for example, a null id gives 4 * 31 + 0 = 124.
        return hash * 31 + idHash;
    }

    @Override
    public final String toString() {
        return "ActionStakeToHistory(tabIndex=" + this.tabIndex + ", id=" + this.id + ')';
    }
}
