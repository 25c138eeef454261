/*
 * Maps an order status string to a localized title and a color resource. Companion looks a status
 * up by its string value and returns the localized title, or an empty string when nothing matches.
 */
package com.app.syrolia.history.order;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

/**
 * Keeps this enum from being removed or renamed when the code is shrunk.
 */
@Keep
public enum OrderStatus {
    FILLED("filled", R.string.filled_o,R.color.green),
    CANCELLED("cancelled", R.string.cancelled_o,R.color.green),
    OPEN("open", R.string.open_o,R.color.green),
    trigged("trigged", R.string.trigged_o,R.color.green);

    /**
     * The string compared in getTitleForValue.
     */
    private final String value;
    private final int titleRes;
    private final int color;

    public static final Companion Companion = new Companion();



    OrderStatus(String value, int titleRes ,int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
    }

    public final int getColor() {
        return color;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final String getValue() {
        return value;
    }

    /**
     * The localized title depends on G.Companion.getContext() returning a usable context at call
     * time.
     */
    @Override
    public String toString() {
        String str = G.Companion.getContext().getString(titleRes);
        return str;
    }

    public static final class Companion {
        /** The order list's name for getTitleForValue: the title of the status value, or "". */
        public final String labelOf(String str) {
            return getTitleForValue(str);
        }

        /**
         * A linear scan with case-sensitive equals. For example, "open" returns OPEN's title,
         * while "Open", null or an unknown string returns "".
         */
        public final String getTitleForValue(String str) {

            for (OrderStatus value : OrderStatus.values()) {

                if (value.getValue().equals(str)) {
                    return value.toString();

                }
            }
            return "";
        }
    }

}
