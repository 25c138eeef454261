/*
 * Callback with one no-argument method, invoked when an operation fails.
 */
package app.navigation2;

public interface OnFailureListener {
    void onFailure();
}
