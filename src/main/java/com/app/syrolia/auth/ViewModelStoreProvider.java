/*
 * Returns the ViewModelStore of the lazily found authNavigation back stack entry, so a view model
 * kept there lives as long as that entry rather than the fragment.
 */
package com.app.syrolia.auth;

import androidx.navigation.NavBackStackEntry;
import androidx.activity.o_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy viewModelOwner;

    public ViewModelStoreProvider(Lazy viewModelOwner) {
        super(0);
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public Object invoke() {
        return ((NavBackStackEntry) this.viewModelOwner.getValue())
                .getViewModelStore();
    }
}
