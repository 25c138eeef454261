/*
 * Callback invoked with a MainActivity instance and no other arguments.
 */
package app.syrolia.ui;

import com.app.syrolia.MainActivity;

public
interface MainActivityCallback {
  void onMainReady(MainActivity activity);
}
