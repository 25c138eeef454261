/*
 * Makes a span of text clickable so that it opens the terms page in whatever activity handles a
 * VIEW intent, launched from the registration fragment. Drawing follows the default link style,
 * except that the underline is removed.
 */
package app.navigation2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.syrolia.register.RegisterFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickableSpan extends ClickableSpan {
    public final RegisterFragment fragment;

    public TermsClickableSpan(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Clears the underline after the superclass has applied the default link colour and
        // underline, so the colour stays and the underline goes.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Fragment fragment = this.fragment;
        int i = RegisterFragment.DEFAULT_MODE;
        // Throws NullPointerException if the span was built without a fragment, before any intent
        // is made.
        Objects.requireNonNull(fragment);
        // Uses the plain ACTION_VIEW string with a fixed URI, so the system picks the app that
        // opens it, and the fragment starts that activity.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://exchange.example/terms"));
        fragment.startActivity(intent);
    }
}
