/*
 * Shows a four-digit PIN lock screen with optional strong-biometric unlock and reports the outcome
 * to the calling activity through setResult before finishing. onCreate reads launch options from
 * intent extras, routes every keypad button to onClick, and observes two values held by
 * LockViewModel. onClick edits viewModel.pin. The pin observer repaints four indicator dots, and
 * the status observer finishes the screen when the view model reports success or when failed
 * attempts reach a SettingHelper threshold. The COUNT and ERROR_COUNT counters come in as extras
 * and go back out incremented, so the caller can carry them across launches.
 */
package com.example.pincode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.app.syrolia.R
import databinding.ActivityLockBinding
import app.di.ViewUtils
import app.syrolia.ui.BiometricAuthHelper
import lock.LockViewModel
import kotlin.system.exitProcess

class LockActivity : AppCompatActivity(), View.OnClickListener {
     /**
      * Set from the TYPE extra. Only the value "TYPE_CHECK" changes behaviour, and only in
      * onBackPressed.
      */
     lateinit var type: String
     var password: String = ""
     /**
      * Set from the BACK extra. When false, a back press is either swallowed or closes the app,
      * depending on type.
      */
     var backEnabled: Boolean = false
     /**
      * Counts STATUS_FAIL emissions seen by this activity instance and starts at zero on every
      * launch, unlike count and errorCount, which are seeded from the intent.
      */
     var failedAttempts: Int = DEFAULT_VALUE
     /**
      * Seeded from the COUNT extra and incremented once before any threshold result is returned;
      * for example, COUNT 2 in gives COUNT 3 out.
      */
     var count: Int = DEFAULT_VALUE
     /**
      * Seeded from the ERROR_COUNT extra and incremented only for the MAX_COUNTS_ERROR and
      * MAX_COUNTS results.
      */
     var errorCount: Int = DEFAULT_VALUE
     lateinit var viewModel: LockViewModel
     lateinit var binding: ActivityLockBinding

    /**
     * this method sets fingerprint authentication and shows a prompt to user to authenticate
     * user via fingerprint, it also checks if fingerprint authentication is possible in this device
     * or not
     */
    private fun startFingerprintAuth() {
        // The helper takes an error callback that shows messages as toasts and a success lambda
        // that returns RESULT_OK with no extras, so a biometric unlock carries no PIN extra.
        val fingerPrintAuthHelper = BiometricAuthHelper(this, { message: String -> ViewUtils.toast(this, message) }) {
            val intent = Intent(this@LockActivity, callingActivity?.javaClass)
            setResult(AppCompatActivity.RESULT_OK, intent)
            finish()
        }

        // BIOMETRIC_STRONG here matches the canAuthenticate check below, so the availability check
        // and the prompt test the same authenticator class; a negative button text is required
        // when device credentials are not allowed.
        val promptInfo: BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("شناسایی اثر انگشت")
                .setDescription("لطفا برای ورود ابتدا انگشت خود را بر روی حسگراثر انگشت قرار دهید")
                .setNegativeButtonText("بستن")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()

        // Assigned before the when below, because the success branch reads it back with a non-null
        // assertion.
        fingerPrintAuthHelper.promptInfo = promptInfo
        // Only three outcomes are handled. Any other status returned by canAuthenticate matches no
        // branch, so no prompt and no message appear.
        when (BiometricManager.from(fingerPrintAuthHelper.activity).canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // prompt is nullable on the helper; if it is null, the safe call skips
                // authentication and nothing is shown.
                fingerPrintAuthHelper.prompt?.authenticate(fingerPrintAuthHelper.promptInfo!!)
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // the enrollment screen only exists from Android 11 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    enrollIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_STRONG)
                    // After enrollment the prompt is not reopened by this method; tapping
                    // imgFingerprint2 calls startFingerprintAuth again. Below Android 11 this case
                    // does nothing.
                    fingerPrintAuthHelper.activity.startActivityForResult(enrollIntent, 220)
                }
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                // Routed through the helper's error callback, so the message appears as a toast.
                fingerPrintAuthHelper.errorCallback.invoke("دستگاه شما حسگر اثر انگشت ندارد")
            }
        }
    }

    /**
     * this method is for getting click event from button clicks in lock screen.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        if (id == R.id.btn1 ||
            id == R.id.btn2 ||
            id == R.id.btn3 ||
            id == R.id.btn4 ||
            id == R.id.btn5 ||
            id == R.id.btn6 ||
            id == R.id.btn7 ||
            id == R.id.btn8 ||
            id == R.id.btn9 ||
            id == R.id.btn0
        ) {
            // Each digit button's layout tag must hold its digit as a String; a missing or
            // non-String tag makes this cast throw.
            val data = v?.tag as String
            // Appends only while the PIN is null, empty or shorter than four characters: "123"
            // plus tag "4" becomes "1234", and at "1234" further taps are ignored, which keeps the
            // length within the four dots.
            if (viewModel.pin.value.isNullOrEmpty() || viewModel.pin.value?.length?.compareTo(4)!! < 0)
                viewModel.pin.value = "${viewModel.pin.value ?: ""}$data"
        } else if (id == R.id.btnClear) {
            val str = viewModel.pin.value
            if (!str.isNullOrEmpty()) {
                // Drops the last character, so "123" becomes "12". A null or empty PIN is left as
                // is, so Clear on an empty entry does nothing.
                val temp = str.removeRange(str.length - 1, str.length)
                viewModel.pin.value = temp
            }
        } else if (id == R.id.imgFingerprint2) startFingerprintAuth()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)

        binding = ActivityLockBinding.inflate(layoutInflater, null, false)

        //full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(binding?.root)


        supportActionBar?.hide()

        // Scoped to this activity, so the entered PIN in the view model outlives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(LockViewModel::class.java)



        // Without a FINGERPRINT extra, no prompt starts and the icon keeps its layout visibility.
        // With true, the prompt opens at once and the icon stays visible so the user can retry.
        if (intent != null && intent.hasExtra("FINGERPRINT")) {
            if (intent.getBooleanExtra("FINGERPRINT", false)) {
                startFingerprintAuth()
                binding.imgFingerprint2.visibility = View.VISIBLE
            } else {
                binding.imgFingerprint2.visibility = View.INVISIBLE
            }
        }

        // When an extra is absent, the field keeps its default: backEnabled false, password empty,
        // count and errorCount zero.
        if (intent != null && intent.hasExtra("BACK")) {
            backEnabled = intent.getBooleanExtra("BACK", false)
        }

        if (intent != null && intent.hasExtra("PASSWORD")) {
            password = intent.getStringExtra("PASSWORD") ?: ""
        }

        if (intent != null && intent.hasExtra("TYPE")) {
            type = intent.getStringExtra("TYPE") ?: ""
        }

        if (intent != null && intent.hasExtra("COUNT")) {
            count = intent.getIntExtra("COUNT", count)
        }

        if (intent != null && intent.hasExtra("ERROR_COUNT")) {
            errorCount = intent.getIntExtra("ERROR_COUNT", errorCount)
        }

        // All twelve views share this activity as their listener; onClick tells them apart by view
        // id.
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btn0.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.imgFingerprint2.setOnClickListener(this)

        // Reacts to outcomes posted by LockViewModel. Every branch that sets a result also
        // finishes the activity.
        viewModel.status.observe(this) { data ->
                when (data) {
                    LockViewModel.STATUS_OK -> {
                        // A correct PIN returns RESULT_OK with the PIN as its only extra. The
                        // limit results below are also RESULT_OK, so the caller tells them apart
                        // by the DIALOG_TYPE extra.
                        val intent = Intent(this@LockActivity, callingActivity?.javaClass)
                        intent.putExtra("PIN", viewModel.pin.value)
                        setResult(AppCompatActivity.RESULT_OK, intent)
                        finish()
                    }
                    LockViewModel.STATUS_FAIL -> {
                        // Thresholds are matched by equality, so only the exact attempt count that
                        // equals a SettingHelper constant ends the screen; counts in between keep
                        // it open. If two constants were equal, the earlier branch would win.
                        failedAttempts++
                        when (failedAttempts) {
                            SettingHelper.MAX_COUNT_ATTEMPTS_FIRST -> {
                                val intent = Intent(this@LockActivity, callingActivity?.javaClass).also { newIntent ->
                                    newIntent.putExtra(CallBackKeys.DIALOG_TYPE, CallBackKeys.FIRST_TYPE)
                                    // Prefix increment, so the incremented value is both stored
                                    // and returned; count 0 becomes 1 in the result.
                                    newIntent.putExtra(CallBackKeys.COUNT, ++count)
                                }
                                setResult(AppCompatActivity.RESULT_OK, intent)

                                finish()
                            }
                            SettingHelper.MAX_COUNT_ATTEMPTS_SECOND -> {
                                val intent = Intent(this@LockActivity, callingActivity?.javaClass).also { newIntent ->
                                    newIntent.putExtra(CallBackKeys.DIALOG_TYPE, CallBackKeys.SECOND_TYPE)
                                    newIntent.putExtra(CallBackKeys.COUNT, ++count)
                                }
                                setResult(AppCompatActivity.RESULT_OK, intent)

                                finish()
                            }
                            SettingHelper.MAX_COUNT_ATTEMPTS_THIRD -> {
                                val intent = Intent(this@LockActivity, callingActivity?.javaClass).also { newIntent ->
                                    newIntent.putExtra(CallBackKeys.DIALOG_TYPE, CallBackKeys.THIRD_TYPE)
                                    newIntent.putExtra(CallBackKeys.COUNT, ++count)
                                }
                                setResult(AppCompatActivity.RESULT_OK, intent)

                                finish()
                            }
                            // This tier and MAX_COUNTS also bump errorCount; for example,
                            // ERROR_COUNT 1 in gives 2 out.
                            SettingHelper.MAX_COUNTS_ERROR -> {
                                val intent = Intent(this@LockActivity, callingActivity?.javaClass).also { newIntent ->
                                    newIntent.putExtra(CallBackKeys.DIALOG_TYPE, CallBackKeys.TYPE_WITH_BACK)
                                    newIntent.putExtra(CallBackKeys.COUNT, ++count)
                                    newIntent.putExtra(CallBackKeys.ERROR_COUNT, ++errorCount)
                                }
                                setResult(AppCompatActivity.RESULT_OK, intent)

                                finish()
                            }
                            SettingHelper.MAX_COUNTS -> {
                                // apply and also have the same effect here; both only add extras
                                // to the new Intent.
                                val intent = Intent(this@LockActivity, callingActivity?.javaClass).apply {
                                    putExtra(CallBackKeys.DIALOG_TYPE, CallBackKeys.TYPE_NO_CHANGE)
                                    putExtra(CallBackKeys.COUNT, ++count)
                                    putExtra(CallBackKeys.ERROR_COUNT, ++errorCount)
                                }
                                setResult(AppCompatActivity.RESULT_OK, intent)

                                finish()
                            }
                        }
                    }
                }

        }
        // Fills indicator dots from view1 onward, one for each character entered.
        viewModel.pin.observe(this) { data ->

                if (data.isNullOrEmpty()) {
                    // Reached for an empty string, which takes the 0 case and empties all four
                    // dots.
                    when (data.length) {
                        0 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        1 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        2 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        3 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        4 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape)
                        }
                    }
                } else {
                    // Lengths 1 to 4 fill that many dots. A longer string matches no case and
                    // leaves the dots unchanged, and the keypad never produces one because onClick
                    // stops at four.
                    when (data.length) {
                        1 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        2 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape_empty)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        3 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape_empty)
                        }
                        4 -> {
                            binding.view1.setBackgroundResource(R.drawable.circle_shape)
                            binding.view2.setBackgroundResource(R.drawable.circle_shape)
                            binding.view3.setBackgroundResource(R.drawable.circle_shape)
                            binding.view4.setBackgroundResource(R.drawable.circle_shape)
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Starting value for failedAttempts, count and errorCount.
         */
        const val DEFAULT_VALUE = 0
    }


    /**
     * backEnabled true gives normal back navigation. false together with TYPE_CHECK sends the task
     * to the background and ends the process. In every other case the press is swallowed.
     */
    override fun onBackPressed() {
        if ( !backEnabled && type == "TYPE_CHECK")
        {
            moveTaskToBack(true);
            // Ends the whole app process rather than just this activity, so no result reaches the
            // caller.
            exitProcess(0)
        } else if (backEnabled) {
            super.onBackPressed()
        }
    }


    /**
     * Extra keys and DIALOG_TYPE values shared with the caller. COUNT and ERROR_COUNT equal the
     * extra names onCreate reads, so the caller can pass the returned values straight back on the
     * next launch.
     */
    interface CallBackKeys {

        companion object {
            const val DIALOG_TYPE = "DIALOG_TYPE"
            const val COUNT = "COUNT"
            const val ERROR_COUNT = "ERROR_COUNT"
            const val TYPE_WITH_BACK = "TYPE_WITH_BACK"
            const val FIRST_TYPE = "FIRST_TYPE"
            const val SECOND_TYPE = "SECOND_TYPE"
            const val THIRD_TYPE = "THIRD_TYPE"
            const val TYPE_NO_CHANGE = "TYPE_NO_CHANGE"
        }


    }
}
