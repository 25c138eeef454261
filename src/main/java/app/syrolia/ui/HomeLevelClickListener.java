/*
 * Click handler for HomeFragment whose behaviour is fixed by the kind given at construction. Kind
 * 0 closes the fragment's drawer, and any other kind navigates from home to the level screen with
 * an empty argument bundle.
 */
package app.syrolia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLevelClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case, so 1, 5 or -1 all navigate.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeLevelClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.closeDrawer();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Bundle arguments = new Bundle();
                // findNavController needs the fragment to sit in a navigation host, or it throws.
                FragmentKt.findNavController(homeFragment2).navigate(R.id.action_home_to_level, arguments, null);
                return;
        }
    }
}
