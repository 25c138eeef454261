/*
 * Declares one refresh callback, onRefresh, with no arguments and no result.
 */
package market;

public interface MarketRefreshListener {
    void onRefresh();
}
