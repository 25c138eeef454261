/*
 * Callback with one no-argument method, run on dismissal.
 */
package app.syrolia.ui;

public interface OnDismissListener {
    void onDismiss();
}
