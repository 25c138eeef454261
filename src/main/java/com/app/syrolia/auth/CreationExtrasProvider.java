/*
 * Returns the default CreationExtras of the lazily found authNavigation back stack entry, so
 * AuthViewModel is created with that entry's extras.
 */
package com.app.syrolia.auth;

import androidx.navigation.NavBackStackEntry;
import androidx.activity.o_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Lazy viewModelOwner;

    public CreationExtrasProvider(Lazy viewModelOwner) {
        super( 0);
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public Object invoke() {
        // Reading the shared Lazy performs the entry lookup only on first use.
        return ((NavBackStackEntry) this.viewModelOwner.getValue())
                .getDefaultViewModelCreationExtras();
    }
}
