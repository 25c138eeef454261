/*
 * Shows the screen reached once basic authentication completes, and routes its buttons to back
 * navigation, the image step, a deposit request on the AuthViewModel, or external links.
 * onViewCreated looks up each required child view by id, stops with an exception naming the first
 * one missing, and only then builds the binding and attaches the listeners. It also collects the
 * view model's eventFlow for the life of the view and opens the deposit screen for networks of
 * type "shaparak". The binding is held only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.auth

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBindings
import app.auth.fragments.ActionBasicAuthCompleteToDepositTmn
import app.auth.fragments.BaseBasicAuthCompleteFragment
import app.binding.AuthProfileBinding
import app.di.link
import app.di.safeNavigate
import com.airbnb.lottie.LottieAnimationView
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BasicAuthCompleteFragment :
    BaseBasicAuthCompleteFragment(R.layout.fragment_basic_auth_complete), View.OnClickListener {

    /**
     * Set once every view lookup in onViewCreated succeeds and cleared in onDestroyView, so the
     * fragment keeps no views once its view is gone.
     */
    private var binding: AuthProfileBinding? = null

    // Shared with the other screens of the auth navigation graph
    private val viewModel: AuthViewModel by navGraphViewModels(R.id.authNavigation) {
        // The fragment's default factory builds the view model, and the instance is kept for as
        // long as the auth navigation graph is on the back stack.
        defaultViewModelProviderFactory
    }

    /**
     * Each listener set in onViewCreated points to this method, which chooses the action by the
     * clicked view's id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOk -> {
                findNavController().popBackStack()
            }
            R.id.startDepositTMN -> {
                // Runs on the IO dispatcher in the view model's scope, so the call is not
                // cancelled when this view is destroyed. This branch only starts the request;
                // navigation to the deposit screen comes from the eventFlow collector in
                // onViewCreated.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.startDepositTmn()
                }
            }
            R.id.continueKYC -> {
                val action = ActionOnlyNavDirections(R.id.action_basicAuthCompleteFragment_to_authImageFragment)
                // Passes this screen's destination id along with the action, so safeNavigate is
                // told which screen the navigation starts from.
                findNavController().safeNavigate(R.id.basicAuthCompleteFragment, action)
            }
            R.id.btnTelegram -> {
                // Each social button hands a fixed address to link; only the address differs
                // between these branches.
                link("https://t.me/sampleexchange")
            }
            R.id.btnFacebook -> {
                link("https://www.facebook.com/sampleexchange")
            }
            R.id.btnTwitter -> {
                link("https://twitter.com/sampleexchange")
            }
            R.id.btnLinkdin -> {
                link("https://www.linkedin.com/in/sampleexchange")
            }
            R.id.btnInstagram -> {
                link("https://www.instagram.com/sampleexchange")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Look up every view of the layout; a missing one fails with its id
        var id = R.id.animation_view
        // Each lookup sets id first, so when a view is missing the return@run leaves the block
        // with id still naming that view, and the exception below reports it.
        run {
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = R.id.btnFacebook
            val btnFacebook = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnInstagram
            val btnInstagram = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnLinkdin
            val btnLinkdin = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnOk
            val btnOk = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.btnTelegram
            val btnTelegram = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnTwitter
            val btnTwitter = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.constraintLayout8
            val constraintLayout8 = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.continueKYC
            val continueKYC = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.item1
            val item1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.item2
            val item2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.item3
            val item3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.item4
            val item4 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.item5
            val item5 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.scrollView
            // The scroll view is only checked for presence; it is not passed to the binding.
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.startDepositTMN
            val startDepositTMN = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.textView22
            val textView22 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView23
            val textView23 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView24
            val textView24 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView25
            val textView25 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView4
            val textView4 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView5
            // Like the scroll view, textView5 must exist but is not kept in the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView6
            val textView6 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView7
            val textView7 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textView8
            val textView8 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@run
            // The layout root is a CoordinatorLayout
            view as CoordinatorLayout
            // Built only after every lookup has succeeded, so none of the arguments can be null
            // here.
            binding = AuthProfileBinding(
                animationView, btnFacebook, btnInstagram, btnLinkdin,
                btnOk, btnTelegram, btnTwitter, constraintLayout8,
                continueKYC, item1, item2, item3, item4,
                item5, startDepositTMN, textView22, textView23, textView24,
                textView25, textView4, textView6, textView7, textView8,
                toolbar
            )

            // The toolbar's navigation icon pops the back stack, the same as btnOk.
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            // The fragment itself is the listener for all eight buttons, and onClick tells them
            // apart by id; btnTwitter is an ImageView but takes clicks the same way.
            binding!!.startDepositTMN.setOnClickListener(this)
            binding!!.continueKYC.setOnClickListener(this)
            binding!!.btnOk.setOnClickListener(this)
            binding!!.btnTwitter.setOnClickListener(this)
            binding!!.btnInstagram.setOnClickListener(this)
            binding!!.btnLinkdin.setOnClickListener(this)
            binding!!.btnFacebook.setOnClickListener(this)
            binding!!.btnTelegram.setOnClickListener(this)

            // Collects in the view's lifecycleScope, so it ends when the view is destroyed.
            // event.second must be a Networks, or the cast throws ClassCastException.
            viewLifecycleOwner.lifecycleScope.launch {
                // For each event, networks.networks is iterated as a map and each entry's value is
                // checked. For example, a map with entries of type "shaparak" and "other" gives
                // one navigation, for the first.
                viewModel.eventFlow.collect { event ->
                    val networks = event.second as Networks
                    // Opens the deposit screen for every network of type "shaparak"
                    for (it in networks.networks) {
                        // Types other than "shaparak" fall through with no action.
                        when (it.value.type) {
                            "shaparak" -> {
                                val action =
                                    ActionBasicAuthCompleteToDepositTmn(
                                        it.value
                                    )
                                // One navigation request is made for each matching entry in the
                                // same event.
                                findNavController().safeNavigate(R.id.basicAuthCompleteFragment, action)
                            }
                        }
                    }
                }
            }
            // Leaves onViewCreated once setup succeeds, so the throw below runs only after a
            // failed lookup.
            return
        }
        // For example, if R.id.btnOk is missing, id still holds that value when run exits, and the
        // message includes its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // stays on the back stack.
        binding = null
    }

    companion object {
        const val baseIndex = 0
    }

}
