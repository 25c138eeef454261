package app.syrolia.ui;

import androidx.fragment.app.Fragment;

/**
 * Owner supplier that always returns the fragment it was built with.
 */
public final class FragmentOwnerProvider extends zf.i_2 implements yf.a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
   }

    @Override
    public final Object p() {
        return this.fragment;
   }
}
