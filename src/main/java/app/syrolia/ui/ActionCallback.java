/*
 * Declares a single callback method, onDismiss, for implementers to react to a dismissal.
 */
package app.syrolia.ui;

public interface ActionCallback {
    void onDismiss();
}
