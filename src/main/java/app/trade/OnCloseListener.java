/*
 * Callback with no arguments for when something is closed.
 */
package app.trade;

public interface OnCloseListener {
    public void onClose();
}
