/*
 * Callback with one no-argument method, invoked when an operation completes.
 */
package app.navigation2;

public interface OnCompleteListener {
    void onComplete();
}
