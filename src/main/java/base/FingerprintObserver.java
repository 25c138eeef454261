/*
 * Reacts to the unlock gate's view model values by kind: a seconds count becomes a countdown, an
 * error becomes a toast, a boolean shows or hides logout, and a lock-out end is kept in the static
 * FingerprintActivity.lockedUntil and starts a countdown. Any other kind takes the boolean
 * fingerprint setting and, using lockedUntil and G.isUnlocked, shows the lock-out timer, passes a
 * saved passcode to o_2.c, or shows the fingerprint or passcode screen.
 */
package base;

import android.view.View;

import androidx.activity.o_2;
import androidx.lifecycle.Observer;

import app.di.ViewUtils;

import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.util.G;

import java.util.Locale;

/**
 * The unlock gate's observers; kind names the view model value observed:
 * 0 lockState (seconds left of a lock-out), 1 errorEvent (a message), 10 tokenResult (logged in),
 * 13 profileResult (fingerprint on), 15 logoutResult (end of a lock-out, epoch seconds).
 */
public final class FingerprintObserver implements Observer<Object> {
    public final FingerprintActivity activity;
    public final int kind;

    public FingerprintObserver(FingerprintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                int left = (Integer) value;
                if (left > 0) {
                    // Whole minutes and leftover seconds, zero-padded: 125 seconds left gives 125
                    // / 60 = 2 and 125 % 60 = 5, shown as 02:05.
                    activity.binding.timer.setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
                    return;
                }
                // The lock-out is over: the unlock offer comes back.
                ViewUtils.hide(activity.binding.timer);
                ViewUtils.hide(activity.binding.textView80);
                activity.binding.textView79.setVisibility(View.VISIBLE);
                activity.binding.btnFingerprint.setVisibility(View.VISIBLE);
                return;
            }
            case 1:
                ViewUtils.toast(activity, (String) value);
                return;
            case 10:
                activity.binding.btnLogout.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return;
            case 15: {
                // Kept in a static field so the default branch, run for a later value, compares
                // against the same lock-out end.
                FingerprintActivity.lockedUntil = (Integer) value;
                int now = (int) (System.currentTimeMillis() / 1000);
                if (now < FingerprintActivity.lockedUntil) {
                    // Both values are epoch seconds, so the difference is the seconds left: an end
                    // of 100 at a now of 40 starts a 60-second countdown. An end already past
                    // starts nothing.
                    activity.getViewModel().startLockCountdown(FingerprintActivity.lockedUntil - now);
                }
                return;
            }
            default: {
                boolean state = (Boolean) value;
                int currentTime = (int) (System.currentTimeMillis() / 1000);
                activity.isFingerprintEnabled = state;
                // While the lock-out lasts and the gate is not unlocked, the timer replaces the
                // unlock offer and the later branches are skipped.
                if (currentTime < FingerprintActivity.lockedUntil && !G.isUnlocked) {
                    ViewUtils.hide(activity.binding.btnFingerprint);
                    ViewUtils.hide(activity.binding.textView79);
                    activity.binding.textView80.setVisibility(View.VISIBLE);
                    activity.binding.timer.setVisibility(View.VISIBLE);
                    return;
                }
                String passcode = activity.getViewModel().passcode.getValue();
                // A null passcode also passes this test, since only the empty string is excluded.
                if (!"".equals(passcode) && !G.isUnlocked) {
                    o_2.c(activity, FingerprintActivity.authLauncher, passcode, activity.isFingerprintEnabled, 6, false);
                    return;
                }
                if (state) {
                    activity.binding.textView79.setVisibility(View.VISIBLE);
                    activity.binding.btnFingerprint.setVisibility(View.VISIBLE);
                    activity.showFingerprint();
                } else {
                    activity.showPasscode();
                }
            }
        }
    }
}
