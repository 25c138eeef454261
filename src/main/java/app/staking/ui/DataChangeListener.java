/*
 * Declares one no-argument callback, onDataChanged, for implementers to receive.
 */
package app.staking.ui;

public interface DataChangeListener {
    public void onDataChanged();
}
