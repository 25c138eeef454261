/*
 * Enum of support sections a ticket can be addressed to. Each constant carries a display title,
 * which toString returns, and getSelectedValue turns that title into a lowercase API key.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum Section {

    SELLING("پشتیبانی فروش ارز دیجیتال"),
    AUTHORIZING("پشتیبانی احراز هویت"),
    MARKETING("بخش بازاریابی");

    private final String title;

    Section(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Compares titles, not constants, so a title that matches neither check yields marketing.
     */
    public final String getSelectedValue() {
        if (Intrinsics.areEqual(title, "پشتیبانی فروش ارز دیجیتال")) {
            return "selling";
        }
        if (Intrinsics.areEqual(title, "پشتیبانی احراز هویت")) {
            return "authorizing";
        }
        return "marketing";
    }

    @Override
    public String toString() {
        return title;
    }
}
