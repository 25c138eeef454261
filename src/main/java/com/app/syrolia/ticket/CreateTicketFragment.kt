/*
 * Collects a support ticket's section, priority, subject and content from a form and submits them
 * through CreateTicketViewModel. onViewCreated binds the layout, fills both spinners with the
 * Section and Priority values and routes the send button to onClick. onClick reads the choices and
 * text, shows the host's loading indicator and launches submitTicket on the IO dispatcher. The
 * outcome arrives through the view model's ticketState, which the observer registered in
 * onViewCreated handles.
 */
package com.app.syrolia.ticket

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentCreateTicketBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.hostActivity
import app.di.textString
import app.ticket.ui.CreateTicketFragmentBase
import app.staking.ui.SwitchObserver

@AndroidEntryPoint
class CreateTicketFragment : CreateTicketFragmentBase(R.layout.fragment_create_ticket),
        View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<CreateTicketViewModel>()
    private var _binding: FragmentCreateTicketBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSendTicket -> {
                // These casts rely on the spinner adapters set in onViewCreated holding only
                // Section and Priority items.
                val section: Section = binding.spinnerSection.selectedItem as Section
                val sectionId: String = section.selectedValue
                val priority: Priority = binding.spinnerPriority.selectedItem as Priority
                val priorityId: String = priority.selectedValue
                val subject: String = binding.edtSubject.textString()
                val content: String = binding.edtContent.textString()
                // An empty subject or content aborts silently, before the loading indicator is
                // shown, so there is nothing to hide.
                if (subject.isEmpty() || content.isEmpty()) return
                hostActivity().showLoading()
                // Runs in the view model's scope, so the request is not cancelled when this
                // fragment's view is destroyed.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.submitTicket(sectionId, priorityId, subject, content)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstances: Bundle?) {
        super.onViewCreated(view, savedInstances)
        _binding = FragmentCreateTicketBinding.bind(view)
        binding.run {
            hostActivity().hideBottomNavigation()
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            spinnerSection.adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner, Section.values())
            spinnerPriority.adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner, Priority.values())
            btnSendTicket.setOnClickListener(this@CreateTicketFragment)
        }
        // SwitchObserver 3 hides the loading; an error shows its message, a success hands the new ticket
        // to the list under "result" and goes back.
        viewModel.ticketState.observe(viewLifecycleOwner) {
            SwitchObserver(this, 3).onChanged(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        _binding = null
    }
}
