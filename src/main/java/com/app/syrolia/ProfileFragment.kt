package com.app.syrolia

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel

/**
 * The profile page (global action actionGlobalProfileFragment, from the user name in the home
 * header): the user's name, e-mail, mobile, national code, birth date and level, from the profile
 * that AuthViewModel loads when it is made (v2/users/profile/profile).
 */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    private val viewModel by viewModels<AuthViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.profileResult.observe(viewLifecycleOwner) { result ->
            val profile = result.data?.profile
            if (result.status != Status.SUCCESS || profile == null) return@observe
            ViewCompat.requireViewById<TextView>(view, R.id.txtName).text = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
            ViewCompat.requireViewById<TextView>(view, R.id.txtUsername).text = "${getString(R.string.email)}: ${profile.username}"
            ViewCompat.requireViewById<TextView>(view, R.id.txtMobile).text = "${getString(R.string.mobile)}: ${profile.mobile ?: ""}"
            ViewCompat.requireViewById<TextView>(view, R.id.txtNationalCode).text = "${getString(R.string.acc_national_code)}: ${profile.nationalCode ?: ""}"
            ViewCompat.requireViewById<TextView>(view, R.id.txtBirthDate).text = "${getString(R.string.acc_birth_date)}: ${profile.birthdate ?: ""}"
            ViewCompat.requireViewById<TextView>(view, R.id.txtLevel).text = getString(R.string.level_n, profile.currentLevel)
        }
    }
}
