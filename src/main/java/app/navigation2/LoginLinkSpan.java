package app.navigation2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The "log in" part of the password-reset screen's last line: goes back to the login screen.
 */
public final class LoginLinkSpan extends ClickableSpan {
    public final Fragment fragment;

    public LoginLinkSpan(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
