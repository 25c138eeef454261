/*
 * Listener bound to one MainBaseActivity. On the first context event it marks the activity
 * injected and hands the activity to the component's onMainReady.
 */
package app.syrolia.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.app.syrolia.MainActivity;

public final class MainContextListener implements OnContextAvailableListener {
  public final MainBaseActivity activity;

  public MainContextListener(MainBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set first so repeated events are skipped. The activity must be a MainActivity, or the cast
      // below fails.
      activity.injected = true;
      ((MainActivityCallback) activity.generatedComponent())
          .onMainReady((MainActivity) activity);
    }
  }
}
