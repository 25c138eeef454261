/*
 * Bottom sheet dialog where the user picks a percentage chip and submits a request to create a
 * referral code. onCreateView inflates the layout by hand, checks that every required view is
 * present and builds the binding. onViewCreated then wires the buttons, adds one chip per rate and
 * observes the view model's createResult. On submit, the text of txtKickRate is mapped to an index
 * from 1 to 4, and the create call is launched on the IO dispatcher. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.binding.CreateReferralBinding
import app.referral.coroutine.HiltBottomSheetDialogFragment
import app.referral.coroutine.RateClickListener
import app.referral.coroutine.create
import app.syrolia.ui.LiveDataObserver2
import com.app.syrolia.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateReferralFragment : HiltBottomSheetDialogFragment(), View.OnClickListener {

    private val viewModel by viewModels<CreateReferralViewModel>()
    private var _binding: CreateReferralBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_create_referral, container, false)
        // Every view of the layout must be present; the id of the first missing one is reported.
        var id = R.id.btnClose
        val btnClose: ImageView? = ViewBindings.findChildViewById(view, id)
        if (btnClose != null) {
            id = R.id.btnSubmit
            val btnSubmit: Button? = ViewBindings.findChildViewById(view, id)
            if (btnSubmit != null) {
                id = R.id.chipGroup
                val chipGroup: ChipGroup? = ViewBindings.findChildViewById(view, id)
                if (chipGroup != null) {
                    id = R.id.constraintLayout2
                    // These views are only checked for presence and are not stored in the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = R.id.textView15
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.textView34
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.textView59
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.textView69
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        id = R.id.txtKickRate
                                        val txtKickRate: TextView? = ViewBindings.findChildViewById(view, id)
                                        if (txtKickRate != null) {
                                            id = R.id.txtRefRate
                                            val txtRefRate: TextView? = ViewBindings.findChildViewById(view, id)
                                            if (txtRefRate != null) {
                                                // Assumes the layout root is a ConstraintLayout; any
                                                // other root type throws ClassCastException.
                                                val root = view as ConstraintLayout
                                                _binding = CreateReferralBinding(
                                                    root, btnClose, btnSubmit, chipGroup, txtKickRate, txtRefRate
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Each value becomes one chip labelled with a percent sign, so 10 is shown as "10%".
        val items = arrayListOf(0, 5, 10, 15)
        for (i in items) {
            val chip = layoutInflater.inflate(R.layout.chip, binding.chipGroup, false) as Chip
            // The chip's value is compared with DEFAULT_INDEX, not its position, so with 0 only
            // the "0%" chip starts checked.
            chip.isChecked = i == DEFAULT_INDEX
            chip.text = "$i%"
            binding.chipGroup.addView(chip)
            // Each chip gets its own listener built from this fragment and that chip's percentage
            // value.
            chip.setOnClickListener(RateClickListener(this, i))
        }
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.createResult.observe(viewLifecycleOwner, LiveDataObserver2(this, 25))
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            R.id.btnClose -> {
                findNavController().popBackStack()
            }
            R.id.btnSubmit -> {
                // The index comes from txtKickRate's shown text, not from the checked chip.
                val txt = binding.txtKickRate.text
                // For example, "10%" gives 3; "15%" or any other text, including empty, falls to
                // 4.
                val index = when (txt) {
                    "0%" -> {1}
                    "5%" -> {2}
                    "10%" -> {3}
                    else -> {4}
                }
                viewModel.apply {
                    // Runs in viewModelScope, so the work is tied to the view model rather than to
                    // the dialog's view.
                    viewModelScope.launch(Dispatchers.IO) { create(index) }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing is set if the dialog or its window is null at this point.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep them after its view is
        // destroyed.
        _binding = null
    }

    companion object {
        /**
         * Compared with each chip's percentage value to decide which chip starts checked.
         */
        const val DEFAULT_INDEX = 0
    }
}
