/*
 * Finds the authNavigation back stack entry through the given fragment's NavController; wrapped in
 * a Lazy, this lookup runs once, on first view model access.
 */
package com.app.syrolia.auth;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public NavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentKt.findNavController(this.fragment)
                .getBackStackEntry(R.id.authNavigation);
    }
}
