/*
 * Shows a four-page picture guide for setting up an authenticator app, paged only by its own
 * previous and next buttons. The next-step button moves on, passing the secret key from the
 * navigation arguments. The binding lives from onViewCreated to onDestroyView, and a page callback
 * hides the previous button on the first page and the next button on the last.
 */
package com.app.syrolia.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.syrolia.R
import databinding.FragmentManualOtpBinding
import setup.ManualOtpAdapter
import app.otp.ManualOtpListener
import setup.OtpArgs
import setup.ToSecretDirections

class ManualOtpFragment : Fragment(R.layout.fragment_manual_otp), View.OnClickListener,
    ManualOtpListener {

    override fun onManualSelected(manual: Manual) {
        // Selecting a manual page needs no action here.
    }

    companion object {
        /**
         * After the list is submitted, the pager jumps here without animation.
         */
        const val START_PAGE = 0
    }

    private val navArgsLazy by navArgs<OtpArgs>()
    private var binding: FragmentManualOtpBinding? = null
    /**
     * Set in onViewCreated; onDestroyView unregisters it and so relies on that having run.
     */
    private lateinit var callback: ViewPager2.OnPageChangeCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentManualOtpBinding.bind(view)) {
            binding = this

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            btnNextStep.setOnClickListener(this@ManualOtpFragment)
            btnPrev.setOnClickListener(this@ManualOtpFragment)
            btnNext.setOnClickListener(this@ManualOtpFragment)

            with(ManualOtpAdapter(this@ManualOtpFragment)) {
                viewPager.adapter = this
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                    RecyclerView.OVER_SCROLL_NEVER

                submit(
                    listOf(
                        Manual(R.drawable.gauth10),
                        Manual(R.drawable.gauth20),
                        Manual(R.drawable.gauth30),
                        Manual(R.drawable.gauth40),
                    ),
                ) {
                    // Uses binding? because this runs after submit finishes, when the view may
                    // already be gone.
                    binding?.viewPager?.setCurrentItem(START_PAGE, false)
                }
                // Swiping is off, so the buttons are the only way to change pages.
                viewPager.isUserInputEnabled = false

                callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // With four items, position 3 hides next and position 0 hides previous, so
                        // the buttons below never step past either end.
                        binding!!.btnNext.visibility =
                            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
                        binding!!.btnPrev.visibility =
                            if (position == 0) View.INVISIBLE else View.VISIBLE
                    }
                }
                viewPager.registerOnPageChangeCallback(callback)

            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNextStep -> {
                ToSecretDirections(
                    navArgsLazy.secretKey
                ).also(findNavController()::navigate)
            }
            // The step is by one page and unanimated; the bounds come from the button visibility
            // set in the callback.
            R.id.btnPrev -> binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem - 1, false)
            R.id.btnNext -> binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1, false)
        }
    }

    override fun onDestroyView() {
        // This runs before super and the null-out, because it needs the binding still set.
        binding!!.viewPager.unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
        binding = null
    }

}
