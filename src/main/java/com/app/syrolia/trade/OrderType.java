/*
 * Order kinds offered for trading. Each pairs a lowercase type key with the string resource of its
 * displayed title.
 */
package com.app.syrolia.trade;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

@Keep
public enum OrderType {
    LIMIT("limit", R.string.limit),
    STOP_LIMIT("stoplimit", R.string.stop_limit),
    MARKET("market", R.string.market2),
    OCO("oco", R.string.OCO);

    public static final Companion Companion = new Companion();
    private final String type;
    private final int titleRes;

    OrderType(String type, int titleRes) {
        this.type = type;
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the localized title, not the type key, through G's static context. Calling it
        // before G.onCreate has run throws.
        return G.Companion.getContext().getString(titleRes);
    }

    public static final class Companion {
    }
}
