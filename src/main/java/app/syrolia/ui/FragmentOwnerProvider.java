/*
 * Returns the fragment it was built with; RankPageDialog wraps it in a lazy to act as the view
 * model owner.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
   }

    @Override
    public final Object invoke() {
        return this.fragment;
   }
}
