/*
 * Shows where and how to deposit one coin over one network, using the coin, network and network
 * list from the navigation arguments. onViewCreated fills in the address or bank account, a QR
 * code (not for TMN), the owner name, the memo, the titles and the helper text, and hides rows
 * that have no data. Every tappable view goes to the single onClick, which copies the address or
 * memo, opens network selection, or starts PIP activation. Two sources can later replace the
 * stored state: reminderFlow replaces the networks list, and a successful pipDetailsResult
 * rewrites the address and memo through initVariables. onClick reads lateinit fields, so it relies
 * on onViewCreated having run first.
 */
package com.app.syrolia.deposite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.app.syrolia.api.Status
import com.bumptech.glide.Glide
import databinding.FragmentDedicatedBinding
import app.navigation3.ActionDedicatedToSelectNetworkArgs
import app.navigation3.DedicatedFragmentArgs
import app.navigation3.DedicatedHiltBaseFragment
import app.navigation3.PipActivator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.ViewUtils

/**
 * The fragment is the one click listener for all tappable views, and the layout passed to the base
 * class is the one bound in onViewCreated.
 */
class DedicatedFragment : DedicatedHiltBaseFragment(R.layout.fragment_dedicated), View.OnClickListener {

    /**
     * Cleared in onDestroyView, so this is the reference to test in any callback that may run
     * after the view is gone.
     */
    private var _binding: FragmentDedicatedBinding? = null
    /**
     * Set in onViewCreated (the same binding as _binding); reading it before then throws.
     */
    lateinit var binding: FragmentDedicatedBinding

    /**
     * viewModels() scopes this view model to the fragment, not to its view, so it outlives a view
     * rebuild.
     */
    val viewModel: NoNetworkViewModel by viewModels()

    private val args: DedicatedFragmentArgs by navArgs()

    /** The navigation arguments (coin, network, symbol), for Java callers. */
    fun getNavArgs(): DedicatedFragmentArgs = args

    /**
     * Set first in onViewCreated from the arguments. reminderFlow may then replace networks, and
     * initVariables may replace the address and memo. onClick always copies or passes whatever was
     * stored last.
     */
    lateinit var networks: Networks
    lateinit var networkMemo: String
    lateinit var networkAddress: String

    /**
     * Dispatches on the view id. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtNetworkName -> {
                // Passes the current networks, which may be the list from reminderFlow rather than
                // the one in the arguments.
                val directions = ActionDedicatedToSelectNetworkArgs(args.coin, networks)
                ViewUtils.safeNavigate(findNavController(), R.id.dedicatedFragment, directions)
            }
            R.id.btnActivatePip -> {
                // Pops this screen first, then runs PipActivator on the IO dispatcher in the view
                // model's scope.
                ViewUtils.findNavController(this).popBackStack()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PipActivator(viewModel)()
                }
            }
            // Three different views share the same address-copy action.
            R.id.btnCopy, R.id.txtAddress, R.id.btnReminder -> {
                ViewUtils.copyToClipboard(this, networkAddress)
                ViewUtils.showMessage(this, "کپی شد")
            }
            R.id.btnCopyMemo, R.id.txtMemo, R.id.memo -> {
                ViewUtils.copyToClipboard(this, networkMemo)
                ViewUtils.showMessage(this, "شناسه کپی شد")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDedicatedBinding.bind(view)
        // Both properties hold the same binding, and only _binding is nulled when the view is
        // destroyed.
        binding = _binding!!

        // The verification redirect happens only for a NOT_VERIFIED user depositing TMN while a
        // KYC status is set.
        if (G.kycState == ("NOT_VERIFIED") && args.coin.equals("TMN") && !G.kycStatus.isNullOrEmpty()){
            // Navigating away does not return early, so the rest of the setup below still runs.
            ViewUtils.findNavController(this).navigateToVerification()
        }

        binding.toolbar.setNavigationOnClickListener { ViewUtils.findNavController(this).popBackStack() }

        binding.txtNetworkName.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnActivatePip.setOnClickListener(this)
        binding.btnCopyMemo.setOnClickListener(this)
        binding.txtAddress.setOnClickListener(this)
        binding.txtMemo.setOnClickListener(this)
        binding.memo.setOnClickListener(this)
        binding.btnReminder.setOnClickListener(this)

        val network = args.network
        networks = args.networks

        // A null address or memo becomes the literal text "null" here, because toString on a null
        // reference returns that string. The text views below get the raw value instead.
        networkAddress = args.network.address.toString()
        networkMemo = args.network.memo.toString()
        binding.txtNetworkName.text = network.name
        binding.txtAddress.text = network.address

        // Toman deposits show bank account details instead of a QR code
        if (network.address != null && args.coin != "TMN") {
            val qrCode = ViewUtils.generateQrCode(
                network.address, ViewUtils.dpToPx(
                    this, 144f), ViewUtils.dpToPx(
                    this, 144f)
            )
            Glide.with(this)
                .asBitmap()
                .load(qrCode)
                .into(binding.imageView)
        }

        // TMN never shows the QR image. An empty, non-null address shows the activation button and
        // hides the reminder, address title, owner and memo rows, and initVariables shows them
        // again later. Other coins hide the warning instead.
        when (args.coin) {
            "TMN" -> {
                ViewUtils.hide(binding.imageView)
                if (network.address == "") {
                    ViewUtils.show(binding.btnActivatePip)
                    binding.btnReminder.visibility = View.GONE
                    binding.txtAddressTitle.visibility = View.GONE
                    binding.OwnerName.visibility = View.GONE
                    binding.txtMemoTitle.visibility = View.GONE
                    binding.memo.visibility = View.GONE
                    binding.MemoWarn.visibility = View.GONE
                }
            }
            else -> {
                ViewUtils.hide(binding.warning)
            }
        }

        when {
            // For TMN with an empty address, these two blocks only hide rows that are already
            // hidden.
            !network.owner_name.isNullOrEmpty() -> {
                binding.txtOwnerName.text = network.owner_name
            }

            else -> {
                binding.OwnerName.visibility = View.GONE
            }
        }

        when {
            !network.memo.isNullOrEmpty() -> {
                binding.txtMemo.text = network.memo
            }

            else -> {
                binding.txtMemoTitle.visibility = View.GONE
                binding.memo.visibility = View.GONE
                binding.MemoWarn.visibility = View.GONE
            }
        }

        when (args.coin) {
            "TMN" -> {
                binding.txtTitle.text = "واریز تومان"
                binding.textView16.text = "روش واریز"
                // The jibit_ACH abbreviation gets the destination-IBAN label, and any other TMN
                // method gets the account-number label.
                when (args.network.abbreviation) {
                    "jibit_ACH" -> binding.txtAddressTitle.text = "شماره شبا مقصد:"
                    else -> binding.txtAddressTitle.text = "شماره حساب مقصد:"
                }
            }
            else -> {
                binding.txtTitle.text = "واریز ${args.coin}"
                binding.txtAddressTitle.text = "آدرس اختصاصی شما:"
            }
        }

        when (args.coin) {
            "TMN" -> {
                // When the network note is non-empty, it is inserted between the two fixed
                // paragraphs, separated by blank lines.
                val txtDedicatedHelper: String = if (args.network.note.isNullOrEmpty()) {
                    "توجه نمایید که واریزهای ریالی باید از حساب\u200cهایی که در صفحه حساب\u200cهای بانکی افزوده و تایید شده\u200cاند صورت گیرد در غیر اینصورت مبلغ واریز شده با کسر کارمزد عودت داده شده و به موجودی کیف\u200cپول\u200cتان اضافه نمی\u200cشود.\n\nشارژ کیف\u200cپول نمونه از طریق شناسه\u200cواریز، به صورت خودکار بعد از اتمام فرایند انتقال وجه و واریز به حساب مقصد انجام می\u200cشود."
                } else {
                    "توجه نمایید که واریزهای ریالی باید از حساب\u200cهایی که در صفحه حساب\u200cهای بانکی افزوده و تایید شده\u200cاند صورت گیرد در غیر اینصورت مبلغ واریز شده با کسر کارمزد عودت داده شده و به موجودی کیف\u200cپول\u200cتان اضافه نمی\u200cشود.\n\n${args.network.note}\n\nشارژ کیف\u200cپول نمونه از طریق شناسه\u200cواریز، به صورت خودکار بعد از اتمام فرایند انتقال وجه و واریز به حساب مقصد انجام می\u200cشود."
                }
                binding.txtDedicatedHelper.text = txtDedicatedHelper
            }
            else -> {
                // Other coins use a string resource with the coin filled in as a format argument.
                binding.txtDedicatedHelper.text = getString(R.string.dedicated_helper_text, args.coin)
            }
        }

        // This uses the view's scope, so collection lasts until the view is destroyed. The
        // second element becomes the list passed to network selection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reminderFlow.collect {
                // Each emission must be a Pair whose second element is a Networks, or the cast
                // throws.
                networks = (it as Pair<*, *>).second as Networks
            }
        }
        // Only SUCCESS acts on the result, and every other status is ignored.
        viewModel.pipDetailsResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.viewModelScope.launch {
                        // The data fields may each be null and are passed on unchanged.
                        with(viewModel) { initVariables(
                            it.data?.depositNumber,
                            it.data?.owner_name,
                            it.data?.payId,
                            ) }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the activated deposit-by-id (PIP) account: the number to pay to, its owner and the
     * payment id, which the copy buttons then copy. Does nothing once the view is gone.
     */
    private fun initVariables(depositNumber: String?, ownerName: String?, payId: String?) {
        val view = _binding ?: return
        // A null depositNumber or payId is stored as the text "null", while the text views get
        // null.
        networkAddress = depositNumber.toString()
        networkMemo = payId.toString()
        view.txtAddress.text = depositNumber
        view.txtOwnerName.text = ownerName
        view.txtMemo.text = payId
        ViewUtils.hide(view.btnActivatePip)
        view.btnReminder.visibility = View.VISIBLE
        view.txtAddressTitle.visibility = View.VISIBLE
        // The owner row is shown only for a non-empty owner name. Likewise, the memo title, memo
        // and warning rows are shown together only for a non-empty payId.
        view.OwnerName.visibility = if (ownerName.isNullOrEmpty()) View.GONE else View.VISIBLE
        val memoVisibility = if (payId.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.txtMemoTitle.visibility = memoVisibility
        view.memo.visibility = memoVisibility
        view.MemoWarn.visibility = memoVisibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the views so that callbacks checking _binding stop touching them.
        _binding = null
    }

}
