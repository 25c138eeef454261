/*
 * Declares a single no-argument callback, onRetryRequested, for implementers to handle.
 */
package app.staking.ui;

public interface RetryListener {
    void onRetryRequested();
}
