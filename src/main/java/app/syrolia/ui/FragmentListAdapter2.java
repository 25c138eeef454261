/*
 * Feeds a ViewPager2 from a fixed list of ready-made Fragment instances, one page per list entry
 * in list order.
 */
package app.syrolia.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentListAdapter2 extends FragmentStateAdapter {
    /**
     * The list reference is stored as given, and its order is the page order.
     */
    public final List<Fragment> fragments;

    public FragmentListAdapter2(FragmentManager fragmentManager, List<Fragment> fragments, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Returns the instance already in the list rather than building a new one, so the same
        // object comes back each time that position is asked for.
        return this.fragments.get(position);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}
