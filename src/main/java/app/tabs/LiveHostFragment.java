/*
 * Hosts the live-price tab's nested navigation graph. onViewCreated finds the NavHostFragment,
 * keeps its controller and registers a recursive child-fragment listener that shows or hides the
 * main activity's bottom navigation by current destination. onDestroyView clears the binding and
 * that listener, and onResume installs a back handler. The back handler acts only when the
 * activity's current page is 1: on the live price screen it exits after two presses within 2000
 * ms, and elsewhere it navigates up.
 */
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ToolbarCardBinding;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.app.syrolia.live.LivePriceFragment;

/** Live tab host with nav host. */
public final class LiveHostFragment extends LiveHostFragmentBase {

    /**
     * Set only when the nav host fragment is found; otherwise it stays null, and both callbacks
     * check for that.
     */
    @Nullable
    public NavHostController navController;
    @Nullable
    public ToolbarCardBinding binding;
    /**
     * True for 2000 ms after the first back press on the live price screen; a second press in that
     * window finishes the activity.
     */
    public boolean backPressedOnce = false;
    /**
     * Kept so onDestroyView can unregister the same instance it registered.
     */
    @Nullable
    private FragmentManager.FragmentLifecycleCallbacks liveCallbacks;
    /**
     * Kept so each onResume can remove the previous callback before adding a new one.
     */
    @Nullable
    private OnBackPressedCallback backCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View inflatedView = view;
        // The container must exist in the inflated layout; if it is missing, the
        // NullPointerException names its resource id.
        FragmentContainerView liveNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(inflatedView, R.id.live_nav_host_fragment);
        if (liveNavHostFragment == null) {
            String resourceName = inflatedView.getResources().getResourceName(R.id.live_nav_host_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else {
            binding = new ToolbarCardBinding((ConstraintLayout) view, 1);

            // Without the nav host fragment the method returns early: no controller is stored and
            // no listener is registered.
            NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.live_nav_host_fragment);
            if (navHostFragment == null) {
                return;
            }
            navController = (NavHostController) navHostFragment.getNavController();

            // The true argument makes the listener recursive, so views created by fragments nested
            // inside child fragments also trigger it.
            getChildFragmentManager().registerFragmentLifecycleCallbacks(liveCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                    Intrinsics.checkNotNullParameter(fm, "fm");
                    Intrinsics.checkNotNullParameter(f, "f");
                    Intrinsics.checkNotNullParameter(v, "v");
                    ToolbarCardBinding binding = LiveHostFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout root = binding.getRoot();
                    // A zero-length Fade targeted at the nav host container is begun before the
                    // bottom bar is toggled, so that layout change runs inside the transition
                    // without visible animation time.
                    Transition fadeTransition = new Fade();
                    fadeTransition.addTarget(R.id.live_nav_host_fragment);
                    fadeTransition.setDuration(0L);
                    TransitionManager.beginDelayedTransition(root, fadeTransition);
                    NavController navController = LiveHostFragment.this.navController;
                    Integer dest = null;
                    if (navController != null) {
                        dest = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getId() : null;
                    }
                    // Destination rule: livePriceFragment shows the bottom navigation,
                    // zoneFragment and chartPriceFragment hide it, and any other or unknown
                    // destination leaves it unchanged.
                    if (dest == null || dest != R.id.livePriceFragment) {
                        if (dest == null || dest != R.id.zoneFragment) {
                            if (dest == null || dest != R.id.chartPriceFragment) return;
                        }
                        ViewUtils.mainActivity(LiveHostFragment.this).hideBottomNavigation();
                    } else {
                        ViewUtils.mainActivity(LiveHostFragment.this).showBottomNavigation();
                    }
                }
            }, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared and the listener unregistered so the listener no longer fires
        // after the view is gone; it reads binding through checkNotNull.
        binding = null;
        if (liveCallbacks != null) {
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(liveCallbacks);
            liveCallbacks = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the previous callback stops callbacks from piling up across repeated resumes;
        // the new one is also bound to the view lifecycle, so it is removed with the view.
        if (backCallback != null) {
            backCallback.remove();
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While enabled, this callback consumes the press even when it returns here, so on
                // pages other than 1 the press has no effect through it.
                if (ViewUtils.mainActivity(LiveHostFragment.this).getCurrentPage() != 1) {
                    return;
                }
                Fragment fragment = ViewUtils.currentNavFragment(LiveHostFragment.this, R.id.live_nav_host_fragment);
                if (fragment instanceof LivePriceFragment) {
                    if (backPressedOnce) {
                        ViewUtils.mainActivity(LiveHostFragment.this).finish();
                    } else {
                        backPressedOnce = true;
                        ViewUtils.showToast(LiveHostFragment.this, getString(R.string.press_back_to_exit));

                        // Second back press within this delay exits the app
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> backPressedOnce = false, 2000L);
                    }
                } else if (navController != null) {
                    // On any other screen in this tab, back moves up one level in the nested
                    // graph.
                    navController.navigateUp();
                }
            }
        });
    }
}
