/*
 * Maps server deposit status strings to a title string resource and a color resource. The lookups
 * by raw value fall back to a neutral color and an empty title when no status matches.
 */
package com.app.syrolia.deposite;

import androidx.annotation.Keep;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum DepositStatus {
    PENDING("pending", R.string.pending_d, R.color.colorPrimaryDark),
    REJECTED("rejected", R.string.rejected_d, R.color.red),
    REFUNDED("refunded", R.string.refunded_d, R.color.colorDivider),
    /**
     * DONE matches the server value OK, not the constant's own name.
     */
    DONE("OK", R.string.ok_d, R.color.green);

    public static final StatusLookup Companion = new StatusLookup();
    private final int color;
    private final int titleRes;
    private final String value;

    DepositStatus(String value, int titleRes, int color) {
        this.value = value;
        this.titleRes = titleRes;
        this.color = color;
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
        // Reads the title through the app-wide context from G.Companion, so toString returns the
        // localized title and needs that context to be set.
        String s = G.Companion.getContext().getString(this.titleRes);
        Intrinsics.checkNotNullExpressionValue(s, "G.context.getString(titleRes)");
        return s;
    }

    public static final class StatusLookup {
        /**
         * A linear scan with exact, case-sensitive equals. rejected gives R.color.red, while ok or
         * any unknown value falls through to colorDivider, the color REFUNDED also uses.
         */
        public final int getColorByValue(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            DepositStatus[] statuses = DepositStatus.values();
            for(int i = 0; i < statuses.length; ++i) {
                DepositStatus status = statuses[i];
                if(Intrinsics.areEqual(status.getValue(), name)) {
                    return status.getColor();
                }
            }

            return R.color.colorDivider;
        }

        /**
         * The same scan as getColorByValue, but it returns the localized title; no match returns
         * an empty string.
         */
        public final String getTitleByValue(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for(DepositStatus status : DepositStatus.values()) {
                if(Intrinsics.areEqual(status.getValue(), name)) {
                    return status.toString();
                }
            }

            return "";
        }
    }
}
