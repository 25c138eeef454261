/*
 * Listener bound to one LoginBaseActivity. On the first context event it marks the activity
 * injected and calls onDismiss on the activity's generated component.
 */
package app.syrolia.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.app.syrolia.LoginActivity;

public final class LoginContextListener implements OnContextAvailableListener {
  public final LoginBaseActivity activity;

  public LoginContextListener(LoginBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before the component call, so a repeated context event does nothing.
      activity.injected = true;
      OnDismissListener comp =
          ((OnDismissListener) activity.generatedComponent());
      LoginActivity loginActivity = ((LoginActivity) activity);
      comp.onDismiss();
    }
  }
}
