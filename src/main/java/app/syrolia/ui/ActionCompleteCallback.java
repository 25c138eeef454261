/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.syrolia.ui;

public interface ActionCompleteCallback {
  void onActionComplete();
}
