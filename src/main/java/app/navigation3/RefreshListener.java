/*
 * Callback with no arguments, asking the listener to reload its data.
 */
package app.navigation3;

public interface RefreshListener {
    void onRefresh();
}
