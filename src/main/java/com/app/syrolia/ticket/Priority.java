/*
 * Enum of ticket priority levels. Each constant carries a display title, which toString returns,
 * and getSelectedValue turns that title into a lowercase API value.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum Priority {

    LOW("کم"),
    MEDIUM("متوسط"),
    HIGH("زیاد");

    private final String title;

    Priority(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Matches on the title, not the constant, so any title other than the first two falls through
     * to high.
     */
    public final String getSelectedValue() {
        if (Intrinsics.areEqual(title, "کم")) {
            return "low";
        }
        if (Intrinsics.areEqual(title, "متوسط")) {
            return "medium";
        }
        return "high";
    }

    @Override
    public String toString() {
        return title;
    }
}
