/*
 * Declares one no-argument callback, onStakeRefresh, for implementers to receive.
 */
package app.staking.ui;

public interface StakeRefreshListener {
    public void onStakeRefresh();
}
