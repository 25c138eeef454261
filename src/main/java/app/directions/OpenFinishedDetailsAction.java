package app.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.staking.StakedItem;

import java.util.Objects;

/** From the finished-stakes list to the details of one stake (StakeHistoryDetailsFragment, argument item). */
public final class OpenFinishedDetailsAction implements NavDirections {
    public final StakedItem item;

    public OpenFinishedDetailsAction(StakedItem item) {
        this.item = item;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_stakeHistoryDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof OpenFinishedDetailsAction && Objects.equals(item, ((OpenFinishedDetailsAction) object).item));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }

    @Override
    public String toString() {
        return "OpenFinishedDetailsAction(item=" + item + ')';
    }
}
