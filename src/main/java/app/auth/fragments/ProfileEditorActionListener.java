package app.auth.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.ViewUtils;

/**
 * The identity form's card-number field (the last one): its "done" key closes the keyboard and
 * leaves the field, so the whole form can be checked before sending.
 */
public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final Fragment fragment;

    public ProfileEditorActionListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ViewUtils.hideKeyboard(view);
        view.clearFocus();
        return true;
    }
}
