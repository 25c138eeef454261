/*
 * Callback with one no-argument method, fired when an action happens.
 */
package app.syrolia.ui;

public interface ActionListener {
    void onAction();
}
