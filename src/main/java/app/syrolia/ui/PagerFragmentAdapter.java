/*
 * Feeds a ViewPager2 from a fixed list of fragments hosted in the given fragment's child fragment
 * manager and lifecycle; page n is list item n, so the list order is the page order.
 */
package app.syrolia.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public PagerFragmentAdapter(final Fragment fragment, final List<? extends Fragment> fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter((Object)fragment, "fragment");
        // The caller's list is stored as given, not copied.
        this.fragments = (List<Fragment>)fragments;
    }

    @Override
    public final Fragment createFragment(final int n) {
        return this.fragments.get(n);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
