package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;

import java.util.Objects;

/**
 * From the history screen to the filter sheet (FilterFragment) of one list: filter is the list's
 * current filter, type the list's key ("DEPOSIT", "WITHDRAW", "EXCHANGE", "ORDER", ...), under
 * which the sheet hands the edited filter back.
 */
public class FilterDirection implements NavDirections {
    public final Filter filter;
    public final String type;

    public FilterDirection(Filter filter, String type) {
        this.filter = filter;
        this.type = type;
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_filter;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("filter", filter);
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FilterDirection that = (FilterDirection) object;
        return Objects.equals(filter, that.filter) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(filter, type);
    }

    @Override
    public String toString() {
        return "ActionHistoryToFilter(filter=" + filter + ", type=" + type + ")";
    }
}
