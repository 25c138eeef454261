/*
 * Callback with no arguments for when a retry is requested.
 */
package app.trade;

public interface OnRetryListener {
    void onRetry();
}
