package app.exchangelist;

import androidx.fragment.app.Fragment;

import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * Producer that always returns the fragment it was built with.
 */
public final class FragmentProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        return this.fragment;
    }
}
