/*
 * Callback contract with one no-argument method, run when an action occurs.
 */
package app.navigation3;

public interface ActionCallback {
    void onAction();
}
