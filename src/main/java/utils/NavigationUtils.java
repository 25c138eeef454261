package utils;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation helpers for Java screens.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The NavController of the graph the fragment is in. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
