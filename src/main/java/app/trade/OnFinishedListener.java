/*
 * Callback with no arguments for when some work finishes.
 */
package app.trade;

public interface OnFinishedListener {
    public void onFinished();
}
