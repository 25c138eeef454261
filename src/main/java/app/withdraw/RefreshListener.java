/*
 * Declares a single callback, onRefresh, for code that reacts to a refresh.
 */
package app.withdraw;

public interface RefreshListener {
    void onRefresh();
}
