/*
 * Single no-argument callback, onDismiss, for being told of a dismissal.
 */
package app.auth.fragments;

public interface DismissListener {
    void onDismiss();
}
