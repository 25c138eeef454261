package app.staking.nav;

import com.app.syrolia.history.filter.Filter;

import app.navigation.FilterDirection;

/**
 * From a staking history list (current stakes, earnings) to the history filter screen, with the
 * list's filter and its result key ("CurrentSTAKE", "EARNS").
 */
public final class HistoryFilterArgs extends FilterDirection {
    public HistoryFilterArgs(Filter filter, String type) {
        super(filter, type);
    }
}
