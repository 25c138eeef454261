/*
 * Navigation action from a stakes list to the details of one stake. getActionId names the graph
 * action, and getArguments puts the StakedItem into a new Bundle as a Parcelable under "item".
 * Equality and hash go through Objects, so a null item does not throw: two actions with null items
 * are equal and both hash to 0.
 */
package app.staking.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.staking.StakedItem;

import java.util.Objects;

/** From the current- or finished-stakes list to the details of one stake (StakeHistoryDetailsFragment, argument item). */
public final class StakedDetailsAction implements NavDirections {
    public final StakedItem item;

    public StakedDetailsAction(StakedItem item) {
        this.item = item;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_stakeHistoryDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The StakedItem must be Parcelable for putParcelable to accept it.
        bundle.putParcelable("item", item);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof StakedDetailsAction && Objects.equals(item, ((StakedDetailsAction) object).item));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }

    @Override
    public String toString() {
        return "StakedDetailsAction(item=" + item + ')';
    }
}
