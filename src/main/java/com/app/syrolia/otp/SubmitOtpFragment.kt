/*
 * Shows a dialog sheet that cannot be cancelled, where the user enters an authenticator code.
 * Submitting the code calls registerViewModel.login with the email, password, byEmail and idToken
 * navigation arguments plus the code. onCreateView looks up each required view, failing with the
 * resource name if one is absent, and builds the binding. onViewCreated then sends every click
 * through the single onClick and adds a watcher that submits on its own. Two loginResult observers
 * hide the progress view and pass the result on. binding lives only from onCreateView to
 * onDestroyView, so every binding!! call depends on the view existing.
 */
package com.app.syrolia.otp

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.syrolia.R
import com.app.syrolia.register.RegisterViewModel
import app.syrolia.ui.DispatchObserver
import app.di.getClipboardText
import app.di.getInputText
import app.di.hideKeyboard
import app.di.openUrl
import app.di.setupSheet
import app.di.showView
import databinding.FragmentSubmitOtpBinding
import app.otp.HiltSubmitOtpBottomSheet
import app.otp.SubmitOtpFragmentArgs

class SubmitOtpFragment : HiltSubmitOtpBottomSheet(), View.OnClickListener {


    /**
     * Scoped to this fragment by viewModels, so the login state lasts as long as the fragment
     * does.
     */
    val registerViewModel by viewModels<RegisterViewModel>()
    /**
     * Null outside the view lifecycle; the !! accesses below would throw if reached then.
     */
    @JvmField
    var binding: FragmentSubmitOtpBinding?=null

    override fun onClick(view: View?) {
        // Each view registered in onViewCreated routes here by id; any other id falls through with
        // no effect.
        when (view?.id) {
            R.id.btnClose -> {
                findNavController().popBackStack()

            }
            R.id.btnNoOtp -> {
                openUrl(this,"https://help.example/knowledgebase/why-am-i-getting-2fa-incorrect-code/")
            }
            R.id.openOTP -> {
                val packageManager: PackageManager = requireContext().packageManager

// A valid intent will be returned only if authenticator is installed
                val i: Intent? = packageManager.getLaunchIntentForPackage("com.google.android.apps.authenticator2")

                // With no launch intent the tap does nothing.
                if (i != null) {
                    // If installed it will launch authenticator
                    i.addCategory(Intent.CATEGORY_LAUNCHER)

                    requireContext().startActivity(i);
                }
            }
            R.id.btnSubmit -> {
                // The progress view stays visible until loginResult emits, whatever the outcome.
                showView(binding!!.progressbar)
                val otp = getInputText(binding?.edtGoogleCode!!)
                // The credentials come from the navigation arguments; only the code comes from
                // this screen.
                registerViewModel.login(
                    args.email,
                    args.password,
                    args.byEmail,
                    args.idToken,
                    otp
                )
            }
            R.id.btnPaste -> {
                // Replaces the whole field, so pasting six or more characters also triggers the
                // watcher's automatic submit.
                binding!!.edtGoogleCode.setText(getClipboardText(this))
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_submit_otp, container, false)

        // Returns Nothing, so it can sit on the right of ?: and leave each looked-up view
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val _bottombarconatiner=view.findViewById<LinearLayout>(R.id.bottomContainer) ?: missingView(R.id.bottomContainer)
        val _btnClose=view.findViewById<ImageView>(R.id.btnClose) ?: missingView(R.id.btnClose)
        val _btnNoOtp=view.findViewById<TextView>(R.id.btnNoOtp) ?: missingView(R.id.btnNoOtp)
        val _btnPaste=view.findViewById<TextView>(R.id.btnPaste) ?: missingView(R.id.btnPaste)

        val _btnSubmit=view.findViewById<Button>(R.id.btnSubmit) ?: missingView(R.id.btnSubmit)
        // These two views are only checked for presence and are not kept in the binding.
        view.findViewById<ConstraintLayout>(R.id.constraintLayout2) ?: missingView(R.id.constraintLayout2)
        val _constraintlayout=view.findViewById<ConstraintLayout>(R.id.constraintLayout3) ?: missingView(R.id.constraintLayout3)

        val _nestedscroll=view.findViewById<NestedScrollView>(R.id.container) ?: missingView(R.id.container)
        val _edtGoogleCode=view.findViewById<EditText>(R.id.edtGoogleCode) ?: missingView(R.id.edtGoogleCode)
        val _openOTP=view.findViewById<ImageView>(R.id.openOTP) ?: missingView(R.id.openOTP)
        val _header=view.findViewById<FrameLayout>(R.id.progressbar) ?: missingView(R.id.progressbar)
        view.findViewById<TextView>(R.id.textView15) ?: missingView(R.id.textView15)
        val _textView16=view.findViewById<TextView>(R.id.textView16) ?: missingView(R.id.textView16)

        // The cast requires the layout root to be a ConstraintLayout, and the arguments must
        // follow the binding constructor's order.
        binding=FragmentSubmitOtpBinding(view as ConstraintLayout,_bottombarconatiner,_btnClose,_btnNoOtp,_btnPaste,
        _btnSubmit,_constraintlayout,_nestedscroll,_edtGoogleCode,_openOTP,_header,_textView16)

        // Keeps the soft keyboard hidden when the window opens; requireDialog throws if this
        // fragment has no dialog.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Back presses and outside taps do not dismiss the sheet, so btnClose is the way out.
        isCancelable = false
        setupSheet(this)
        return binding!!.root
    }


    /**
     * Read lazily and first used on submit, after navigation has supplied the arguments.
     */
    private val args: SubmitOtpFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding!!.btnClose.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.btnNoOtp.setOnClickListener(this)
        binding!!.btnPaste.setOnClickListener(this)
        binding!!.openOTP.setOnClickListener(this)

        binding!!.edtGoogleCode.requestFocus()

        binding!!.edtGoogleCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Submit automatically once a full code has been entered
                if (s.toString().length >= 6) {
                    hideKeyboard(binding!!.edtGoogleCode)
                    binding!!.btnSubmit.performClick()
                }
            }
        })
        // Runs on every emission whatever the status, so the progress view is hidden on both
        // success and error.
        registerViewModel.loginResult.observe(viewLifecycleOwner) {
            binding?.progressbar?.visibility = View.GONE
        }
        // The login's outcome: SUCCESS stores the logged-in state, ERROR shows the message.
        registerViewModel.loginResult.observe(viewLifecycleOwner, DispatchObserver(this, 23))


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().getParent() as View).setBackgroundColor(Color.TRANSPARENT)
        val window = dialog?.window
        val wlp = window?.attributes
        // Sets the enter and exit animation style on the dialog window's attributes.
        wlp?.windowAnimations = R.style.MyBottomSheetAnimation
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held after the view is destroyed.
        binding = null
    }

}
