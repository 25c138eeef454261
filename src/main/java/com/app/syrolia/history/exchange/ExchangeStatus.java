/*
 * Maps a raw exchange status string to a title string resource and a color resource. FINISHED is
 * the only value defined.
 */
package com.app.syrolia.history.exchange;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum ExchangeStatus {
    /**
     * "finished" is the raw value compared against; the two ids are resources for the title and
     * the display color.
     */
    FINISHED("finished", R.string.finished_w, R.color.green);

    public static final Companion Companion = new Companion();
    private final int color;
    private final int titleRes;
    private final String value;

    public static final class Companion {
    }

    public final int getColor() {
        return this.color;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Resolves the title through the context held by G, so the text comes from the app's
        // string resources when toString is called.
        String string = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "G.context.getString(titleRes)");
        return string;
    }

    private ExchangeStatus(String value, int titleRes, int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
    }
}
