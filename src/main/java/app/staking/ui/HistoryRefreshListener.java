/*
 * Declares a single no-argument callback, onHistoryRefreshed, for implementers to handle.
 */
package app.staking.ui;

public interface HistoryRefreshListener {
    void onHistoryRefreshed();
}
