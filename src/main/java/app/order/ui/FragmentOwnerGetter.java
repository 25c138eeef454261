/*
 * A no-argument producer that returns the fragment it was built with; OrdersFragment uses it so
 * the fragment itself becomes the view model store owner.
 */
package app.order.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
