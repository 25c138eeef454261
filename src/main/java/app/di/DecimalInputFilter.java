/*
 * Edit-text input filter for decimal amounts: returning an empty string blocks the typed text, and
 * returning null keeps it as typed.
 */
package app.di;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Rejects spaces and signs and limits how many digits may follow the decimal point.
 */
public final class DecimalInputFilter implements InputFilter {
    public final int maxDecimals;

    public DecimalInputFilter(int maxDecimals) {
        this.maxDecimals = maxDecimals;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        String str = "";
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (Intrinsics.areEqual(source, " ") || Intrinsics.areEqual(source, "-") || Intrinsics.areEqual(source, "+")) {
            return str;
        }
        if (Intrinsics.areEqual(source, ".")) {
            // Length of the text without thousands separators.
            String replace = StringsKt.replace(dest.toString(), ",", "", false);
            // Blocks a point whose following text would already be too long; e.g. with maxDecimals
            // 2, text "123" and the cursor at 0 gives 3 - 0 = 3 > 2.
            if (replace.length() - dstEnd > this.maxDecimals) {
                return str;
            }
        }
        // A comma may not start the text.
        if (dstStart == 0 && dstEnd == 0 && Intrinsics.areEqual(source, ",")) {
            return str;
        }
        int i = this.maxDecimals;
        if (i == 0 && (Intrinsics.areEqual(source, ".") || Intrinsics.areEqual(source, ","))) {
            return str;
        }
        int indexOf = -1;
        int length = dest.length();
        for (int index = 0; index < length; index++) {
            if (dest.charAt(index) == '.') {
                indexOf = index;
                break;
            }
        }
        if (indexOf < 0) {
            return null;
        }
        if (Intrinsics.areEqual(source, ".")) {
            return str;
        }
        // length - indexOf counts the point plus the digits after it, so with maxDecimals 2, "1.2"
        // gives 2 and accepts one more input after the point, while "1.23" gives 3 and blocks it;
        // typing before the point passes.
        if (dstEnd <= indexOf || length - indexOf <= i) {
            return null;
        }
        return str;
    }
}
