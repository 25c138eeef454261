package app.tabs;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ToolbarCardBinding;
import app.di.ViewUtils;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;

/** Home tab host with nav host. */
public final class HomeHostFragment extends HomeHostFragmentBase {

    /**
     * Assigned only when the child NavHostFragment exists; otherwise it stays null and the back
     * handler skips navController.navigateUp().
     */
    @Nullable
    public NavHostController navController;
    /**
     * Set in onViewCreated and cleared in onDestroyView; the child listener's null check means it
     * must never run after that clearing.
     */
    @Nullable
    public ToolbarCardBinding binding;
    /**
     * Set by the first back press on HomeFragment and reset 2000 ms later; a second press while it
     * is set finishes the activity.
     */
    public boolean backPressedOnce = false;
    /**
     * The same instance that is registered, kept so onDestroyView can unregister it; null before
     * registration and after teardown.
     */
    @Nullable
    private FragmentManager.FragmentLifecycleCallbacks navCallbacks;
    /**
     * The current back callback, kept so the next onResume can remove it before adding another.
     */
    @Nullable
    private OnBackPressedCallback backCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // When the container is missing from the inflated layout, the exception names its
        // resource, failing before any navigation setup.
        FragmentContainerView homeNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.home_nav_host_fragment);
        if (homeNavHostFragment == null) {
            String resourceName = view.getResources().getResourceName(R.id.home_nav_host_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ToolbarCardBinding((ConstraintLayout) view, 0);

        // Null when the container holds no NavHostFragment; the early return then leaves
        // navController null and registers no listener.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.home_nav_host_fragment);
        if (navHostFragment == null) {
            return;
        }
        navController = (NavHostController) navHostFragment.getNavController();

        // Assigning navCallbacks inside the call keeps the field equal to the registered instance.
        // Passing true below makes the listener recursive, so the destinations nested inside the
        // NavHostFragment also trigger it.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(navCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                ToolbarCardBinding binding = HomeHostFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                // A zero-duration Fade on the container, begun on the root, makes the container's
                // next layout change show at once.
                Transition fadeTransition = new Fade();
                fadeTransition.addTarget(R.id.home_nav_host_fragment);
                fadeTransition.setDuration(0L);
                TransitionManager.beginDelayedTransition(binding.getRoot(), fadeTransition);
                NavController navController = HomeHostFragment.this.navController;
                // dest stays null with no controller or no current destination, and then the
                // bottom navigation is left as it is.
                Integer dest = null;
                if (navController != null) {
                    dest = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getId() : null;
                }
                // Only homeFragment shows the bottom navigation; the screens opened from it hide
                // it, while dialogs and sheets over them leave it as it is.
                if (dest != null && dest == R.id.homeFragment) {
                    ViewUtils.mainActivity(HomeHostFragment.this).showBottomNavigation();
                } else if (dest != null && !(f instanceof DialogFragment)) {
                    ViewUtils.mainActivity(HomeHostFragment.this).hideBottomNavigation();
                }
            }
        }, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (navCallbacks != null) {
            // Unregistering before binding is cleared keeps the listener from reaching its null
            // check with a cleared binding.
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(navCallbacks);
            navCallbacks = null;
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every resume; removing the old callback first keeps one handler from
        // this fragment registered.
        if (backCallback != null) {
            backCallback.remove();
        }
        // Tying the callback to the view lifecycle owner lets the dispatcher drop it when the view
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Presses are acted on only while tab 0 is current.
                if (ViewUtils.mainActivity(HomeHostFragment.this).getCurrentPage() != 0) {
                    return;
                }
                Fragment fragment = ViewUtils.currentNavFragment(HomeHostFragment.this, R.id.home_nav_host_fragment);
                // On HomeFragment one press closes an open drawer, else runs the double-press
                // exit; other screens pass the press to navController.navigateUp().
                if (fragment instanceof HomeFragment) {
                    // An open drawer takes the press without touching backPressedOnce. Example:
                    // drawer open, a press closes it; the next press shows the toast; a third
                    // within 2000 ms finishes the activity.
                    if (((HomeFragment) fragment).isDrawerOpen()) {
                        ((HomeFragment) fragment).closeDrawer();
                    } else if (backPressedOnce) {
                        ViewUtils.mainActivity(HomeHostFragment.this).finish();
                    } else {
                        backPressedOnce = true;
                        ViewUtils.showToast(HomeHostFragment.this, getString(R.string.press_back_to_exit));

                        // Second back press within this delay exits the app
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The reset runs on the main looper, the thread that delivers back
                        // presses, so the flag stays on one thread.
                        handler.postDelayed(() -> backPressedOnce = false, 2000L);
                    }
                } else if (navController != null) {
                    // With navController null, presses on screens other than HomeFragment do
                    // nothing.
                    navController.navigateUp();
                }
            }
        });
    }
}
