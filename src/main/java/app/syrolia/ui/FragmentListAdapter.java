/*
 * Feeds a ViewPager2 from a fixed list, returning the stored instance for each position from both
 * createFragment and getFragmentAt.
 */
package app.syrolia.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = (List<Fragment>) fragments;
    }

    public final Fragment getFragmentAt(int i) {
        return this.fragments.get(i);
    }

    @Override
    public final Fragment createFragment(int i) {
        return this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 5 regardless of list size, so the list needs at least five
        // fragments or createFragment throws IndexOutOfBoundsException.
        return 5;
    }
}
