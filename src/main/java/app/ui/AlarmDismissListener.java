/*
 * Dismisses the alarm fragment on click, except when built with keepOpen set, in which case the
 * click does nothing.
 */
package app.ui;

import android.view.View;

import com.app.syrolia.alarm.AlarmFragment;

public final class AlarmDismissListener implements View.OnClickListener {
    public final boolean keepOpen;
    public final AlarmFragment fragment;

    public AlarmDismissListener(boolean keepOpen, AlarmFragment fragment) {
        this.keepOpen = keepOpen;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.keepOpen) {
            this.fragment.dismiss();
        }
    }
}
