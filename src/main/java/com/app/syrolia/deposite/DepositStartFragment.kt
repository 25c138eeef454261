/*
 * Shows the deposit start screen for the symbol in the navigation arguments, filling a view
 * binding built by hand from required child views and loading a round coin logo with Glide. After
 * the view is created, it reads a stored preference flag and, once ready, either opens the wizard
 * or opens network selection, which passes on the symbol and networks from the arguments. The
 * binding exists only between onViewCreated and onDestroyView, so every binding!! access relies on
 * that window. A "DISMISS" fragment result and the toolbar's back icon both pop this screen.
 */
package com.app.syrolia.deposite

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.core.emptyPreferences
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.app.syrolia.R
import com.bumptech.glide.Glide
import app.binding.ToolbarBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.navigation3.ActionDepositStartToSelectNetwork
import app.navigation3.DepositStartFragmentArgs
import app.navigation3.HiltDepositStartFragment
import app.di.PrefDataStore
import app.di.fragmentResultLiveData
import app.di.navigateTo
import app.di.runWhenReady
import app.di.show

/**
 * The fragment implements both listener interfaces so it can pass itself as the toolbar menu
 * listener and the click listener.
 */
class DepositStartFragment
    : HiltDepositStartFragment(R.layout.fragment_deposit_start), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {
    private val viewModel: DepositStartViewModel by viewModels()
    // Set in onViewCreated and cleared in onDestroyView, so it is null outside the view's
    // lifetime.
    private var binding: ToolbarBinding? = null

    val navArgs: DepositStartFragmentArgs by navArgs<DepositStartFragmentArgs>()

    // Called by both the click handler and the preference collector, and navigates with the
    // depositStartFragment id as the starting destination.
    fun openNetworkSelection() {
        val action = ActionDepositStartToSelectNetwork(navArgs.symbol, navArgs.networks)
        findNavController().navigateTo(R.id.depositStartFragment, action)
    }

    // Returns true only for showWizard, which consumes the click; any other item, or a null one,
    // returns false.
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {
        R.id.showWizard -> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_wizardFragment))
            true
        }

        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnSelectNetwork = findRequiredView<TextView>(R.id.btnSelectNetwork)
        val divider2 = findRequiredView<View>(R.id.divider2)
        val imageView = findRequiredView<ImageView>(R.id.imageView)
        val imgCoin = findRequiredView<ImageView>(R.id.imgCoin)
        val textView16 = findRequiredView<TextView>(R.id.textView16)
        val toolbar = findRequiredView<Toolbar>(R.id.toolbar)
        val txtDedicatedHelper = findRequiredView<TextView>(R.id.txtDedicatedHelper)
        val txtTitle = findRequiredView<TextView>(R.id.txtTitle)
        // The root view must be a CoordinatorLayout, or this cast throws ClassCastException.
        binding = ToolbarBinding(
            view as CoordinatorLayout, btnSelectNetwork, divider2, imageView, imgCoin, textView16,
            toolbar, txtDedicatedHelper, txtTitle
        )
        binding!!.apply {
            toolbar.setOnMenuItemClickListener(this@DepositStartFragment)
            val symbolUpper = navArgs.symbol.uppercase()
            // Because the symbol is uppercased first, "tmn" and "Tmn" also take this branch.
            if (symbolUpper == "TMN") {
                inputThree.text = "\u0648\u0627\u0631\u06cc\u0632 \u062a\u0648\u0645\u0627\u0646"
                titleText.text =
                    "\u0644\u0637\u0641\u0627\u064b \u0627\u0628\u062a\u062f\u0627 \u0631\u0648\u0634 \u0648\u0627\u0631\u06cc\u0632 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f"
                inputTwo.show()
                inputOne.text = "\u0631\u0648\u0634 \u0648\u0627\u0631\u06cc\u0632"
            } else {
                inputThree.text = "\u0648\u0627\u0631\u06cc\u0632 $symbolUpper"
            }
            // The URL comes from the coin_logo format string filled with the lowercased symbol, so
            // "BTC" is inserted as "btc".
            Glide.with(rootLayout)
                .load(rootLayout.context.getString(R.string.coin_logo, navArgs.symbol.lowercase()))
                .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(secondImage as ImageView)
        }
        // It is observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        fragmentResultLiveData<Any>("DISMISS").observe(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Its clicks reach onClick, which acts only when the clicked view's id is
        // btnSelectNetwork.
        binding!!.titleText.setOnClickListener(this@DepositStartFragment)
        // Collection starts once the view is started and is cancelled along with the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val prefStore = viewModel.prefStore
            prefStore.getDataStore(prefStore.context).data
                .catch { emit(emptyPreferences()) }
                .map { it[PrefDataStore.DEPOSIT_START_FLAG] }
                .collect {
                    // An unset flag sends any symbol other than "TMN" to the wizard. A set
                    // flag, or "TMN", opens network selection. This comparison uses the
                    // uppercased symbol, like the check above.
                    if (it == null && navArgs.symbol.uppercase() != "TMN") {
                        runWhenReady {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_wizardFragment))
                        }
                    } else {
                        runWhenReady {
                            openNetworkSelection()
                        }
                    }
                }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSelectNetwork -> {
                openNetworkSelection()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding destroyed views until the next
        // onViewCreated.
        binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
