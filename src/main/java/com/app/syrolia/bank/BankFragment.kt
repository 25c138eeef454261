/*
 * Shows a two-page pager with an iban list at index 0 and a card list at index 1, linked to tabs,
 * plus a button that opens the add-card screen. The button picks NumberType from the current page,
 * so the page order and DEFAULT_INDEX must stay in step.
 */
package com.app.syrolia.bank

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.R
import com.google.android.material.tabs.TabLayoutMediator
import app.syrolia.ui.PagerFragmentAdapter
import app.ui.ScreenClickListener
import callbacks.TabConfigurationAdapter
import app.bank.addcard.ActionBankToAddCard
import app.bank.addcard.CardListFragment
import app.bank.addcard.HiltBankFragment
import app.binding.FragmentBankBinding

class BankFragment : HiltBankFragment(R.layout.fragment_bank), View.OnClickListener {

    private var binding: FragmentBankBinding? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOpenAddCard -> {

                // Page 0, the iban list, gives SHEBA, and any other page gives CARD.
                val type = if (binding!!.viewPager.currentItem == DEFAULT_INDEX)
                    NumberType.SHEBA
                else
                    NumberType.CARD

                val action = ActionBankToAddCard(type)

                findNavController().navigate(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBankBinding.bind(view)
        binding!!.apply {
            btnOpenAddCard.setOnClickListener(this@BankFragment)
            toolbar.setNavigationOnClickListener(ScreenClickListener(this@BankFragment, 6))

            // With two pages and a limit of 1, both lists stay created while either is shown.
            viewPager.offscreenPageLimit = 1
            // Each list gets its kind through the "TYPE" argument, and the list order decides the
            // page index.
            val fragments = listOf(
                CardListFragment().apply { arguments = Bundle().apply { putString("TYPE", "iban") } },
                CardListFragment().apply { arguments = Bundle().apply { putString("TYPE", "card") } }
            )

            // Disable overscroll on the pager's inner RecyclerView
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

            // The adapter must be set before TabLayoutMediator.attach, which throws if the pager
            // has no adapter.
            viewPager.adapter = PagerFragmentAdapter(this@BankFragment, fragments)

            TabLayoutMediator(
                tabLayout,
                viewPager,
                TabConfigurationAdapter(this@BankFragment, 5)
            ).attach()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        binding = null
    }
}
