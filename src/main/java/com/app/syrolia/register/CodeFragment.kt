/*
 * Handles entry of a six-digit verification code, either for registration or for a password reset,
 * chosen by navArgs.type. Taps go through onClick. Submit sends the entered pin through the view
 * model's register or forgetPassword. Tapping the timer text calls the same method with a null
 * code and restarts a one-second Timer held on the view model. Results return through observers on
 * resultLiveData, messageLiveData and countdown, and a rejected code clears the field and turns
 * its line red. The binding exists only between onViewCreated and onDestroyView, so every
 * binding!! must run inside that span.
 */
package com.app.syrolia.register

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.syrolia.R
import com.app.syrolia.LoginActivity
import com.app.syrolia.api.Status
import app.api.Resource
import app.di.ViewUtils
import databinding.FragmentCodeBinding
import app.di.navController
import app.di.loadingDialog
import app.di.pinText
import app.di.postDelayed
import app.syrolia.ui.BaseFragment
import app.syrolia.ui.DispatchObserver
import verification.CodeFragmentArgs
import verification.CountdownTask
import java.util.Timer

class CodeFragment : BaseFragment(R.layout.fragment_code), View.OnClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so a binding!! that runs outside that
     * window throws.
     */
    @JvmField
    var binding: FragmentCodeBinding? = null
    /**
     * The view model also owns the resend Timer, so the running countdown is held there rather
     * than by the view.
     */
    val viewModel by viewModels<CodeViewModel>()
    private val navArgs: CodeFragmentArgs by navArgs()


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtTimer -> {
                // Request a new code and restart the countdown
                if (navArgs.type == "REGISTER") {
                    viewModel.register(navArgs.user, null)
                } else {
                    viewModel.forgetPassword(navArgs.user, null)
                }
                // Turned off so that repeated taps during the countdown cannot start more resends.
                binding!!.txtTimer.isClickable = false
                // The earlier Timer is cancelled first; otherwise its task would keep running next
                // to the new one.
                viewModel.timer?.cancel()
                val timer = Timer()
                viewModel.timer = timer
                // The first run is after one second and then every second after that, on the
                // Timer's own thread.
                timer.schedule(CountdownTask(viewModel), 1000L, 1000L)
            }

            R.id.btnBack -> navController().popBackStack()

            R.id.btnSubmit -> {
                val pin = binding!!.edtCode.pinText

                // An empty code is ignored and no loading dialog appears.
                if (pin.isEmpty()) {
                    return
                }

                // The dialog stays up until showToastServer dismisses a loading dialog when the
                // server's message arrives.
                loadingDialog().show()

                if (navArgs.type == "REGISTER") {
                    viewModel.register(navArgs.user, pin)
                } else {
                    viewModel.forgetPassword(navArgs.user, pin)
                }
            }
        }

    }


    override fun onStart() {
        super.onStart()

        // The callback dereferences binding after 300 ms, so it relies on the view still existing
        // at that point.
        postDelayed(300) {
            binding!!.edtCode.apply {
                this.requestFocus()
                (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    this,
                    InputMethodManager.SHOW_FORCED
                )
                // The caret goes after any text already present, so with 3 digits it sits after
                // the third.
                this.setSelection(this.text!!.length)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCodeBinding.bind(view)

        binding!!.btnBack.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.txtTimer.setOnClickListener(this)

        binding!!.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The sixth character both enables submit and submits at once, so a full code needs no
            // tap; deleting back to 5 characters turns the button off again.
            override fun afterTextChanged(s: Editable?) {
                binding!!.btnSubmit.isEnabled = s?.length == 6
                if (s?.length == 6) {
                    binding!!.btnSubmit.performClick()
                }
            }
        })


        // The back button is shown only for registration.
        binding!!.btnBack.isVisible = navArgs.type == "REGISTER"
        binding!!.txtMessage.text = "یک کد 6 رقمی به ${navArgs.user.username} ارسال شد.\n لطفا کد را اینجا وارد کنید."

        // Both this observer and the DispatchObserver below receive every value from
        // resultLiveData.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS, Status.ERROR -> {
                    // Only failure gets handling here; a success moves on to the new password
                    // (DispatchObserver, kind 25).

                    if (it.status == Status.SUCCESS) {

                    } else {
                        resetPin()
                    }
                }

                // LOADING brings back the normal line color, replacing the red set by resetPin.
                Status.LOADING -> resetViewStates()
            }
        }


        // A success moves on to the new password with the user and the confirmed code; a resend
        // (no code) only shows the server's message.
        viewModel.resultLiveData.observe(viewLifecycleOwner, DispatchObserver(this, 25))

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            showToastServer(it)
        }

        viewModel.countdown.observe(viewLifecycleOwner) {
            // The countdown is in seconds, from 120 down.
            // It is shown as it is, so 59 shows as 59.
            binding!!.txtTimer.text = "کد را دریافت نکردید؟ ${it}"
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun resetViewStates() {
        // Uses ?. so it does nothing once the binding is null.
        binding?.edtCode?.setLineColor(requireContext().getColor(R.color.colorTextPrimaryLight))
    }


    /**
     * Clearing the text also fires afterTextChanged with length 0, which turns submit off.
     */
    private fun resetPin() {
        binding?.edtCode?.setText("")
        binding!!.edtCode.setLineColor(requireContext().getColor(R.color.red))
    }

    /**
     * The outcome of a registration code: the loading dialog goes and the message is shown. A
     * finished registration (its token is saved) ends the login screens with a restart of the app.
     */
    private fun showToastServer(result: Resource<String>) {
        ViewUtils.getLoadingDialog(this).dismiss()
        // On success the toast shows result.data; otherwise it shows result.message.
        ViewUtils.showToast(this, if (result.status == Status.SUCCESS) result.data else result.message)
        if (result.status == Status.SUCCESS) {
            (activity as? LoginActivity)?.finishWithRestart()
        } else if (result.status == Status.ERROR) {
            // Any other status, such as LOADING, only dismisses the dialog and shows the toast.
            resetPin()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
