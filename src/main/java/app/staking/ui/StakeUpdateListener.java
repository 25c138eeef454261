/*
 * Declares one no-argument callback, onStakeUpdated, for implementers to receive.
 */
package app.staking.ui;

public interface StakeUpdateListener {
    public void onStakeUpdated();
}
