package app.directions;

import com.app.syrolia.history.filter.Filter;

import app.navigation.FilterDirection;

/** From the finished-stakes list to the history filter screen, with its filter and result key "FinishedSTAKE". */
public final class FilterNavAction extends FilterDirection {
    public FilterNavAction(Filter filter, String type) {
        super(filter, type);
    }
}
