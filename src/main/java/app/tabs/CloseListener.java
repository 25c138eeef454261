/*
 * Single no-argument callback for reporting that something was closed.
 */
package app.tabs;

public interface CloseListener {
    void onClose();
}
