/*
 * Runs member injection for the activity when its context becomes available, and the activity's
 * injected flag turns later callbacks into no-ops.
 */
package app.syrolia.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.syrolia.IntroActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltAppCompatActivity activity;

    public ContextAvailableListener(HiltAppCompatActivity hiltAppCompatActivity) {
        this.activity = hiltAppCompatActivity;
    }

    @Override // c.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltAppCompatActivity hiltAppCompatActivity = this.activity;
        // The flag is set before inject runs, so a repeated context callback cannot inject twice;
        // generatedComponent creates the component lazily on this first use.
        if (!hiltAppCompatActivity.injected) {
            hiltAppCompatActivity.injected = true;
            IntroActivityInjector injector = (IntroActivityInjector) hiltAppCompatActivity.generatedComponent();
            IntroActivity introActivity = (IntroActivity) hiltAppCompatActivity;
            injector.inject();
        }
    }
}
