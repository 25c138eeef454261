/*
 * Reads the history screen's starting tab and an optional item id from the saved-state handle,
 * once, when the view model is built.
 */
package com.app.syrolia.history;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {

    public int tabIndex;

    public String itemId;

    public HistoryViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Object value = savedStateHandle.get("tabIndex");
        // A missing tabIndex entry throws here, and a value that is not a Number fails the cast
        // below; a missing id only leaves itemId null.
        Intrinsics.checkNotNull(value);
        this.tabIndex = ((Number) value).intValue();
        this.itemId = (String) savedStateHandle.get("id");
    }
}
