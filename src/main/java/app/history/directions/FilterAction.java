package app.history.directions;

import app.navigation.FilterDirection;

import com.app.syrolia.history.filter.Filter;

/** The history screen's action to the filter sheet, as this list names it (see FilterDirection). */
public final class FilterAction extends FilterDirection {
    public FilterAction(Filter filter, String type) {
        super(filter, type);
    }
}
