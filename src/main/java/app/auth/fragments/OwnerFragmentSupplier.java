package app.auth.fragments;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was given, for use as the view-model owner.
 */
public final class OwnerFragmentSupplier extends zf.i_2 implements yf.a_2 {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        return this.fragment;
    }
}
