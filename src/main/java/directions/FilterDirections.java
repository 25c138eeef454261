package directions;

import app.navigation.FilterDirection;

import com.app.syrolia.history.filter.Filter;

/** The history screen's action to the filter sheet, as this list names it (see FilterDirection). */
public final class FilterDirections extends FilterDirection {
    public FilterDirections(Filter filter, String type) {
        super(filter, type);
    }
}
