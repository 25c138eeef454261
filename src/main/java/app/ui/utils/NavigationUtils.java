package app.ui.utils;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation helpers of the staking history lists. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The NavController of the host the fragment (or its parent) sits in. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
