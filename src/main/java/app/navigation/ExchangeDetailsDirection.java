/*
 * Carries one exchange's id to its details destination. getArguments puts the id string under "id"
 * in a new Bundle on each call, and equality and hashing depend on the id only.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import java.util.Objects;

/** From the history screen to one exchange's details (ExchangeDetailsFragment reads "id"). */
public final class ExchangeDetailsDirection implements NavDirections {
    public final String id;

    public ExchangeDetailsDirection(String id) {
        this.id = id;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_exchangeDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof ExchangeDetailsDirection && Objects.equals(id, ((ExchangeDetailsDirection) object).id));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which keeps it consistent with equals.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // The text uses the navigation action's name, not this class's name.
        return "ActionHistoryToExchangeDetails(id=" + id + ")";
    }
}
