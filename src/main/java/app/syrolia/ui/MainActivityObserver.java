/*
 * Stateless observer shared through INSTANCE. Each value is cast to Boolean, and a non-Boolean
 * value throws ClassCastException.
 */
package app.syrolia.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.MainActivity;

public final
class MainActivityObserver implements Observer {
  public static final MainActivityObserver INSTANCE = new MainActivityObserver();

  @Override
  public void onChanged(Object value) {
    Boolean enable = (Boolean) value;
    MainActivity.Companion companion = MainActivity.Companion;
  }
}
