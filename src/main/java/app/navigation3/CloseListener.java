/*
 * Callback with no arguments, signalling that something should close.
 */
package app.navigation3;

public interface CloseListener {
    void onClose();
}
