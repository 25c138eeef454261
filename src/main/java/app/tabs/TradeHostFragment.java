/*
 * Hosts the trade tab's nested navigation graph in the same way as the live tab host.
 * onViewCreated stores the NavHostController and registers a recursive child-fragment listener
 * that shows or hides the main activity's bottom navigation per destination. onResume installs a
 * back handler bound to the view lifecycle. The handler acts only when the current page is 2 and
 * works through the trade screen in order: it closes an open drawer, collapses an expanded bottom
 * sheet, and only then exits after two presses within 2000 ms. On other screens it navigates up.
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
import com.app.syrolia.databinding.FragmentTradeBinding;
import app.di.ViewUtils;
import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Trade tab host with nav host. */
public final class TradeHostFragment extends TradeHostFragmentBase {

    /**
     * Null until a nav host fragment is found in onViewCreated; the listener and back handler both
     * check for null.
     */
    @Nullable
    public NavHostController navController;
    @Nullable
    public ToolbarCardBinding binding;
    /**
     * Set by the first back press on the trade screen and reset 2000 ms later by a task posted to
     * the main thread.
     */
    public boolean backPressedOnce = false;
    /**
     * Kept so each onResume can remove the previous callback before adding a new one, leaving at
     * most one registered from this fragment.
     */
    @Nullable
    private OnBackPressedCallback backCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View inflatedView = view;
        // A missing container throws with its resource name rather than continuing with a null
        // view.
        FragmentContainerView tradeNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(inflatedView, R.id.trade_nav_host_fragment);
        if (tradeNavHostFragment == null) {
            String resourseName = inflatedView.getResources().getResourceName(R.id.trade_nav_host_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourseName));
        }
        binding = new ToolbarCardBinding((ConstraintLayout) view, 2);

        // Without the nav host fragment, no controller is stored and no listener is registered.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.trade_nav_host_fragment);
        if (navHostFragment == null) {
            return;
        }
        navController = (NavHostController) navHostFragment.getNavController();

        // Registered recursively, so views of nested fragments also trigger the destination check.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(v, "v");
                ToolbarCardBinding binding = TradeHostFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout root = binding.getRoot();
                Transition fadeTransition = new Fade();
                fadeTransition.addTarget(R.id.trade_nav_host_fragment);
                fadeTransition.setDuration(0L);
                // The zero-duration Fade on the nav host container is begun before the bottom bar
                // changes, so that change happens inside the transition.
                TransitionManager.beginDelayedTransition(root, fadeTransition);
                NavController navController = TradeHostFragment.this.navController;
                Integer dest = null;
                if (navController != null) {
                    dest = navController.getCurrentDestination() != null ? navController.getCurrentDestination().getId() : null;
                }
                // tradeFragment shows the bottom navigation; historyFragment,
                // depositStartFragment, depositTmnFragment and depositConfirmFragment3 hide it;
                // any other or unknown destination leaves it as it is.
                if (dest == null || dest != R.id.tradeFragment) {
                    if (dest == null || dest != R.id.historyFragment) {
                        if (dest == null || dest != R.id.depositStartFragment) {
                            if (dest == null || dest != R.id.depositTmnFragment) {
                                if (dest == null || dest != R.id.depositConfirmFragment3) return;
                            }
                        }
                    }
                    ViewUtils.mainActivity(TradeHostFragment.this).hideBottomNavigation();
                } else {
                    ViewUtils.mainActivity(TradeHostFragment.this).showBottomNavigation();
                }
            }
        }, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed view is no longer held by this fragment.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the old callback first keeps repeated resumes from stacking handlers.
        if (backCallback != null) {
            backCallback.remove();
        }
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                boolean expanded;
                // Acts only when the activity's current page is 2; the enabled callback still
                // consumes the press on other pages.
                if (ViewUtils.mainActivity(TradeHostFragment.this).getCurrentPage() != 2) {
                    return;
                }
                final Fragment fragment = ViewUtils.currentNavFragment(TradeHostFragment.this, R.id.trade_nav_host_fragment);
                if (fragment instanceof TradeFragment) {
                    FragmentTradeBinding tradeBinding = ((TradeFragment) fragment).getBinding();
                    Intrinsics.checkNotNull(tradeBinding);
                    // An open drawer on the trade screen takes priority: it is closed, and nothing
                    // else happens for this press.
                    if (tradeBinding.drawer.isOpen()) {
                        FragmentTradeBinding tradeBinding1 = ((TradeFragment) fragment).getBinding();
                        Intrinsics.checkNotNull(tradeBinding1);
                        tradeBinding1.drawer.close();
                        return;
                    }
                }
                if (fragment instanceof TradeFragment) {
                    BottomSheetBehavior bottomSheetBehavior = ((TradeFragment) fragment).bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED. An expanded sheet is set
                        // to 4, STATE_COLLAPSED, and the press ends there; a sheet in any other
                        // state falls through to the exit check.
                        if(bottomSheetBehavior.getState() == 3) expanded = true;
                        else expanded = false;
                        if (expanded) {
                            bottomSheetBehavior.setState(4);
                            return;
                        }
                    }
                    else {
                        // A null bottomSheetBehavior never reaches the exit logic; throw null
                        // raises a NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns.
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                }
                if (fragment instanceof TradeFragment) {
                    // Reached only on the trade screen with the drawer closed and the sheet not
                    // expanded: the first press shows a toast, and a second press within 2000 ms
                    // finishes the activity.
                    if (backPressedOnce) {
                        ViewUtils.mainActivity(TradeHostFragment.this).finish();
                    } else {
                        backPressedOnce = true;
                        ViewUtils.showToast(TradeHostFragment.this, getString(R.string.press_back_to_exit));

                        // Second back press within this delay exits the app
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> backPressedOnce = false, 2000L);
                    }
                } else if (navController != null) {
                    // Other screens in the tab move up one level in the nested graph.
                    navController.navigateUp();
                }
            }
        };
        // Bound to the view lifecycle owner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }
}
