/*
 * Single no-argument callback invoked to signal that an action occurred.
 */
package app.tabs;

public interface ActionListener {
    void onAction();
}
