package app.club.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.syrolia.club.ClubFragment;

import app.di.ViewUtils;

/**
 * Keyboard action of the club's lottery chance editor: "done" closes the keyboard and leaves the
 * editor, so the typed count stays for the apply button.
 */
public final class ChanceEditorActionListener implements TextView.OnEditorActionListener {
    public final ClubFragment fragment;

    public ChanceEditorActionListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(view);
            view.clearFocus();
            return true;
        }
        return false;
    }
}
