/*
 * Shows a four-page step guide in a bottom-sheet pager, with close, next and finish buttons. The
 * pages are built in onViewCreated and handed to the adapter. A page-change callback restyles the
 * finish button and hides the arrows based on the position, and it treats index 3 as the last
 * page. Close and finish both write DISMISS = true into the previous back stack entry before
 * popping. Finish also calls the view model first.
 */
package com.app.syrolia.deposite.wizard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binding.FragmentWizardBinding
import app.wizard.WizardActionListener
import app.wizard.WizardAdapter
import app.wizard.WizardBottomSheetBase
import com.app.syrolia.R

class WizardFragment : WizardBottomSheetBase(), View.OnClickListener, WizardActionListener {

    /**
     * Scoped to this fragment, and used only for finishWizard when the finish button is pressed.
     */
    private val viewModel: WizardViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses below assume the view is
     * still alive.
     */
    private var binding: FragmentWizardBinding? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnClose -> {
                // Flags the previous back stack entry with DISMISS = true so the screen underneath
                // can observe it; if there is no previous entry, nothing is written.
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set("DISMISS", true)
                }
                findNavController().popBackStack()
            }
            R.id.btnFinish -> {
                // Finish differs from close only by this call, which runs before the flag is set
                // and the sheet is popped.
                viewModel.finishWizard()
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set("DISMISS", true)
                }
                findNavController().popBackStack()
            }
            R.id.btnNext -> {
                binding!!.viewPager.let {
                    // Moves forward one page; the callback below hides this button on page 3, so
                    // it cannot push the index further from there.
                    it.currentItem = it.currentItem.plus(1)
                }
            }
        }
    }

    override fun onWizardAction(wizard: Wizard) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentWizardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            btnClose.setOnClickListener(this@WizardFragment)
            btnNext.setOnClickListener(this@WizardFragment)
            btnFinish.setOnClickListener(this@WizardFragment)
            // Holds the finish button's tint color int inside the page callback; it is not a page
            // count.
            var count = 0
            val wizardAdapter = WizardAdapter(this@WizardFragment).apply {
                // Four fixed pages with indices 0 to 3; the page callback hardcodes 3 as the last
                // one, so adding or removing pages means updating those checks.
                ArrayList<Wizard>().apply {
                    add(Wizard(
                        1,
                        "انتخاب شبکه و کپی آدرس",
                        "ارز و شبکه مد نظر خود را در این صفحه انتخاب کنید و آدرس واریز آن را کپی کنید",
                        R.drawable.network
                    ))
                    add(Wizard(
                        2,
                        "ثبت درخواست برداشت",
                        "یک درخواست برداشت روی پلتفرم ارسال کننده ثبت کنید",
                        R.drawable.request
                    ))
                    add(Wizard(
                        3,
                        "تایید شبکه",
                        "منتظر باشید تا انتقال شما در شبکه بلاکچین تایید شود",
                        R.drawable.timer
                    ))
                    add(Wizard(
                        4,
                        "واریز موفق",
                        "پس از تایید شبکه صرافی نمونه ارز را به کیف پول شما واریز خواهد کرد",
                        R.drawable.gold
                    ))
                }.let {
                    submitList(it)
                }
            }
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            viewPager.adapter = wizardAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding!!.apply {
                        // For example, position 3 gives a colorPrimary tint, a full-width finish
                        // button, black text, and hidden next controls; position 0 gives a
                        // wrap-content finish button with secondary colors and also hides the
                        // previous arrow.
                        count = ContextCompat.getColor(requireContext(), if (position == 3) R.color.colorPrimary else R.color.colorSecondaryButton)
                        btnFinish.setBackgroundTintList(ColorStateList.valueOf(count))
                        btnFinish.layoutParams.width = if (position == 3) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                        btnFinish.setTextColor(ContextCompat.getColor(requireContext(), if (position == 3) R.color.black else R.color.colorPrimaryText))
                        btnNext.visibility = if (position == 3) View.GONE else View.VISIBLE
                        imgNext.visibility = if (position == 3) View.GONE else View.VISIBLE
                        imgPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
                    }
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the sheet's enter/exit animation style; if there is no dialog or window, nothing
        // changes.
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.MyBottomSheetAnimation
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment instance may
        // still live.
        binding = null
    }

}
