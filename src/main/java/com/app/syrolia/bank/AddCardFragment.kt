/*
 * Lets the user type a bank card or sheba number and submit it with the type chosen in a spinner.
 * onViewCreated binds the layout, sets the title, label, prefix and length limit from the
 * navigation argument numberType, and wires the click, editor-action and text listeners and two
 * LiveData observers. As the user types, afterTextChanged strips dashes. submitCard then turns
 * Persian digits into Latin ones and hands the type and number to addCardCoroutine. binding exists
 * only from onViewCreated to onDestroyView, so every binding!! must run inside that window.
 */
package com.app.syrolia.bank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.maxLength
import app.di.textString
import com.app.syrolia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.syrolia.ui.ObserverDispatcher
import app.syrolia.ui.ResultDispatcher
import app.ui.NavClickListener
import app.bank.addcard.AddCardEditorActionListener
import app.bank.addcard.addCardCoroutine
import app.bank.addcard.AddCardFragmentArgs
import app.bank.addcard.HiltAddCardFragment
import app.binding.AddCardBinding

class AddCardFragment : HiltAddCardFragment(R.layout.fragment_add_card),
    View.OnClickListener, TextWatcher {

    /**
     * numberType from these arguments selects the CARD or SHEBA setup in onViewCreated.
     */
    private val navArgs: AddCardFragmentArgs by navArgs()
    private val viewModel: AddCardViewModel by viewModels()
    /**
     * Non-null only between onViewCreated and onDestroyView, and any binding!! outside that window
     * throws.
     */
    var binding: AddCardBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to release the destroyed
        // view hierarchy.
        binding = null
    }

    override fun onClick(v: View?) {
        // Only btnAddCard is handled, and a null view or any other id does nothing.
        when (v?.id) {
            R.id.btnAddCard -> {

                submitCard()
            }
        }
    }

    fun submitCard() {
        binding!!.apply {
            val type = spinnerCards.getSelectedItem() as String
            // Dashes are removed again here, so "6037-9912" becomes "60379912".
            val number = edtNumber.textString().replace("-", "")

            // Convert Persian digits to Latin digits
            var fixedNumber = ""
            // Maps each Persian digit to its Latin form and keeps every other character, so "۶۰۳۷"
            // becomes "6037".
            for (char in number) {
                val digit = when (char) {
                    '\u06f0' -> '0'
                    '\u06f1' -> '1'
                    '\u06f2' -> '2'
                    '\u06f3' -> '3'
                    '\u06f4' -> '4'
                    '\u06f5' -> '5'
                    '\u06f6' -> '6'
                    '\u06f7' -> '7'
                    '\u06f8' -> '8'
                    '\u06f9' -> '9'
                    else -> char
                }
                fixedNumber += digit
            }

            // Runs in viewModelScope; the result observer leaves this page once the card is added
            // and shows the server's message otherwise.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The work is launched on IO but switches straight to Main, so addCardCoroutine
                // runs on the main thread within the view model's scope, not the view's.
                withContext(Dispatchers.Main) { addCardCoroutine(viewModel, type, fixedNumber) }
            }
        }
    }

    /**
     *
     * On text changed listeners
     *
     */

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

        // Empty text returns at once, so clearing the field does not re-set it.
        if (s.toString().isEmpty()) return

        // Strip dashes from the entered number
        val number = if (s.toString().contains("-"))
            s.toString().replace("-", "")
        else
            s.toString()

        // setText fires afterTextChanged again, so the watcher is removed first. Without that,
        // each call would re-enter this method endlessly.
        binding!!.apply {
            edtNumber.removeTextChangedListener(this@AddCardFragment)
            edtNumber.setText(number)
            // setText moves the cursor to the start, so it is put back at the end, and "1234-"
            // becomes "1234" with the cursor at 4.
            edtNumber.setSelection(edtNumber.text!!.length)
            edtNumber.addTextChangedListener(this@AddCardFragment)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AddCardBinding.bind(view)
        binding!!.apply {

            when (navArgs.numberType) {

                NumberType.CARD -> {
                    toolbar.title = getString(R.string.add_card_number)
                    textView9.text = getString(R.string.card_number)
                    // Card input allows up to 20 characters, and sheba input allows up to 24.
                    edtNumber.maxLength = 20
                }

                NumberType.SHEBA -> {
                    toolbar.title = getString(R.string.add_sheba_number)
                    textView9.text = getString(R.string.sheba_number)
                    // "IR" is shown as prefix text, so it is not part of the edited text or the
                    // submitted number.
                    tilNumber.prefixText = "IR"
                    edtNumber.maxLength = 24
                }
            }

            toolbar.setNavigationOnClickListener(NavClickListener(this@AddCardFragment, 5))
            btnAddCard.setOnClickListener(this@AddCardFragment)
            // Both observers are tied to viewLifecycleOwner, so they stop when the view and
            // binding go away.
            viewModel.appDatabase.coinDao().getAll()
                .observe(viewLifecycleOwner, ObserverDispatcher(this@AddCardFragment, 4))
            viewModel.result.observe(viewLifecycleOwner, ResultDispatcher(this@AddCardFragment, 5))

            edtNumber.setOnEditorActionListener(AddCardEditorActionListener(this@AddCardFragment))
            edtNumber.addTextChangedListener(this@AddCardFragment)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
