/*
 * Single-method callback for anything that can be asked to refresh.
 */
package app.staking.ui;

public interface Refreshable {
    void onRefresh();
}
