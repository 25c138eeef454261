/*
 * Hosts the wallet tab's nested navigation graph and keeps the host activity's chrome in step with
 * it. Each time a child fragment's view is created, the container gets a zero-length fade and the
 * bottom navigation is shown or hidden based on the controller's current destination. On resume a
 * back handler is installed: on page 4 it navigates up inside the graph, and on the wallet root
 * screen it requires two presses within two seconds to finish the activity.
 */
package app.tabs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import app.binding.ToolbarCardBinding
import app.di.findChildFragmentById
import app.di.hostActivity
import app.di.toast
import com.app.syrolia.R
import com.app.syrolia.wallet.WalletFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletNavFragment : BaseFragment() {
    private var binding: ToolbarCardBinding? = null
    var navController: NavHostController? = null
    private var exitPending = false
    private var backCallback: OnBackPressedCallback? = null
    private companion object {
        private const val START_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check runs before the binding is built, so a layout without the nav host container
        // fails here with its resource name.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.wallet_nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.wallet_nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ToolbarCardBinding(view as ConstraintLayout, 3)

        // The cast throws if the container holds anything other than a NavHostFragment.
        navController = (childFragmentManager
            .findFragmentById(R.id.wallet_nav_host_fragment) as NavHostFragment)
            .navController as NavHostController

        // Passing true also reports fragments nested below the direct children.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?,
            ) {
                val trans = Fade()
                trans.addTarget(R.id.wallet_nav_host_fragment)
                trans.duration = START_VALUE.toLong()
                TransitionManager.beginDelayedTransition(binding!!.root, trans)
                // The bottom navigation is shown only on the wallet's root screen
                when (navController?.currentDestination?.id) {
                    R.id.walletFragment -> hostActivity().showBottomNavigation()
                    // Any destination not listed leaves the bottom navigation as it is.
                    R.id.historyFragment, R.id.balanceFragment, R.id.smallFragment, R.id.currencyListFragment -> hostActivity().hideBottomNavigation()
                }
            }
        }, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {

        super.onResume()

        // Drops the callback from an earlier resume so that callbacks do not pile up; tying the
        // new one to viewLifecycleOwner also removes it with the view.
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hostActivity().getCurrentPage() == 4) {
                    if (findChildFragmentById(R.id.wallet_nav_host_fragment) is WalletFragment) {
                        if (exitPending) {
                            hostActivity().finish()
                        } else {
                            exitPending = true
                            toast(getString(R.string.press_back_to_exit))
                            // For example, a second press 1500 ms after the first finishes the
                            // activity, while one at 2500 ms only shows the toast again.
                            Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000)
                        }
                    } else {
                        navController?.navigateUp()
                    }
                }
            }
        }.also { backCallback = it })
    }
}
