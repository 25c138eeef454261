/*
 * Shows a bottom sheet for subscribing an amount to one staking option, picked from a parcelable
 * list passed under the "item" argument together with a selected index. onViewCreated fills the
 * labels, dates and duration chips from that option and derives two limits: the remaining pool
 * capacity (maximum minus used) and the user's free balance. The amount field and the seek bar are
 * kept in step by afterTextChanged and onProgressChanged, and both scale against whichever limit
 * is smaller. Submitting sends the entered amount to StakeSubscribeViewModel, whose LiveData
 * result shows a snackbar and closes the sheet on success. onViewCreated must run before any
 * click, slider or text callback, because it sets the lateinit limits those callbacks read.
 */
package app.staking.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.binding.FragmentStakeSubscribeBinding
import app.syrolia.ui.ClickDispatcher
import app.syrolia.ui.ClickListenerWrapper
import app.di.DecimalInputFilter
import app.di.ViewUtils
import com.app.syrolia.R
import com.app.syrolia.staking.StakeItemParcelable
import com.app.syrolia.staking.StakeSubscribeViewModel
import com.app.syrolia.staking.StakingInfo
import com.app.syrolia.staking.StakingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import java.math.BigDecimal
import java.util.Locale

class StakeSubscribeFragment : BottomSheetBaseFragment(), View.OnClickListener,
    android.widget.SeekBar.OnSeekBarChangeListener, TextWatcher {
    /**
     * Set to null in onDestroyView; binding holds the same instance and is what the rest of the
     * class reads.
     */
    private var _binding: FragmentStakeSubscribeBinding? = null
    lateinit var binding: FragmentStakeSubscribeBinding
    private lateinit var inflater: LayoutInflater
    @JvmField var itemId: String? = null
    /**
     * Remaining pool room, maximum minus used, set in onViewCreated and read by btnAll, the slider
     * and the text watcher.
     */
    lateinit var maxCapacityUser: BigDecimal
    /**
     * Scale used to truncate amounts produced by btnAll and the slider, taken from the option's
     * stepSize.
     */
    @JvmField var decimalPlaces = 0
    private lateinit var maxBalanceAvailable: BigDecimal
    private val subscribeViewModel by viewModels<StakeSubscribeViewModel>()
    private val stakingViewModel by viewModels<StakingViewModel>()
    /**
     * Compared against "Expand" in onClick, so the initial "collapse" value leads to the other
     * branch.
     */
    @JvmField var expandState: String = "collapse"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Switches between two detail states: one branch hides item5 and the other shows
            // item1, and each then queues a further initializer through ViewUtils.dispatch.
            R.id.seeMore -> {
                // The step is chosen now and run through ViewUtils.dispatch
                val step: () -> Unit = if (expandState == "Expand") {
                    {
                        ViewUtils.hide(binding.item5)
                        ViewUtils.dispatch(this, 4L, StakeHistoryDetailsInitializer(this))
                    }
                } else {
                    {
                        ViewUtils.show(binding.item1)
                        ViewUtils.dispatch(this, 4L, StakingActionsInitializer(this))
                    }
                }
                ViewUtils.dispatch(this, 4L, step)
            }
            R.id.btnClose -> {
                dismiss()
            }

            R.id.btnSubmit -> {
                val edt = binding.edtAmount
                // Blank or non-numeric text becomes zero instead of failing, so a zero amount can
                // still be sent; nothing is sent while itemId is null.
                val userInput = ViewUtils.textOf(edt).trim()
                val amountAsBigDecimal = userInput.toBigDecimalOrNull() ?: BigDecimal.ZERO
                itemId?.let { id ->
                    subscribeViewModel.addStake(id, amountAsBigDecimal.toString())
                }

            }

            R.id.btnAll -> {
                // Fills the field with the smaller limit, truncated toward zero. With capacity 8,
                // balance 5.1234 and decimalPlaces 2, the field gets 5.12. Equal limits take the
                // balance branch.
                if (maxCapacityUser < maxBalanceAvailable) {
                    binding.edtAmount.setText(
                        maxCapacityUser.setScale(decimalPlaces, BigDecimal.ROUND_DOWN).toString()
                    )
                } else {
                    binding.edtAmount.setText(
                        maxBalanceAvailable.setScale(decimalPlaces, BigDecimal.ROUND_DOWN).toString()
                    )
                }
                // Moves the cursor to the end of the new text.
                binding.edtAmount.setSelection(binding.edtAmount.length())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.inflater = inflater
        // Stops the keyboard from opening when the sheet appears.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return inflater.inflate(
            R.layout.fragment_stake_subscribe,
            container,
            false
        ).apply {
            _binding = FragmentStakeSubscribeBinding.bind(this)
            binding = _binding!!
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every later step indexes this list with the selected index, which defaults to
        // DEFAULT_VALUE, so a missing argument or list fails at the first item!! below.
        val data = arguments?.getParcelable<StakeItemParcelable>("item")
        val item: List<StakingInfo>? = data?.item
        val selectedChipIndex = data?.selectedChipIndex
        val currentBalance = data?.balance
        // A missing balance counts as zero.
        maxBalanceAvailable = currentBalance ?: BigDecimal.ZERO
        binding.btnClose.setOnClickListener(this)
        binding.seeMore.setOnClickListener(this)
        binding.btnAll.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.edtAmount.addTextChangedListener(this)
        binding.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.edtAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(3))
        binding.edtAmount.hint = "مقدار"
        binding.apy.text = item!![selectedChipIndex ?: DEFAULT_VALUE].apy + "%"
        Log.d("StakeSubscribe", item[selectedChipIndex ?: DEFAULT_VALUE].toString())
        decimalPlaces = item[selectedChipIndex ?: DEFAULT_VALUE].stepSize!!.toInt()
        binding.symbol.text = item[selectedChipIndex ?: DEFAULT_VALUE].coin
        binding.txtName.text = item[selectedChipIndex ?: DEFAULT_VALUE].name
        binding.txtCoinValue.text = item[selectedChipIndex ?: DEFAULT_VALUE].coin
        binding.duration.text = item[selectedChipIndex ?: DEFAULT_VALUE].duration + " روز "
        binding.txtMinimum.text =
            " حداقل مقدار قابل قبول: " + item[selectedChipIndex ?: DEFAULT_VALUE].minimum + " " + item[selectedChipIndex
                ?: DEFAULT_VALUE].coin
        binding.txtAvailable.text = " موجودی آزاد: " + currentBalance + " " + item[selectedChipIndex
            ?: DEFAULT_VALUE].coin
        binding.capacity.text = item[selectedChipIndex ?: DEFAULT_VALUE].used + "/" + item[selectedChipIndex
            ?: DEFAULT_VALUE].maximum + " " + item[selectedChipIndex ?: DEFAULT_VALUE].coin
        // A result whose "id" is "0" is shown as an error and leaves the sheet open. Any other
        // result, including null, is shown in the success style and dismisses the sheet.
        subscribeViewModel.subscribeLiveData.observe(viewLifecycleOwner) {
            if (it?.get("id") == "0") {
                ViewUtils.snackBarError(
                    requireActivity().findViewById(android.R.id.content),
                    it?.get("message"),
                    R.color.red_money,
                    com.app.syrolia.R.color.text_white,
                    com.app.syrolia.R.drawable.ic_reject,
                    Gravity.BOTTOM
                )
            } else {
                ViewUtils.snackBarError(
                    requireActivity().findViewById(android.R.id.content),
                    it?.get("message"),
                    R.color.colorPrimary,
                    R.color.text_white,
                    com.app.syrolia.R.drawable.ic_success,
                    Gravity.BOTTOM
                )
                dismiss()
            }
        }
        // Used and maximum values that cannot be parsed count as zero, so the capacity can come
        // out as zero or negative.
        val used = item[selectedChipIndex ?: DEFAULT_VALUE].used?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val maxAmount = item[selectedChipIndex ?: DEFAULT_VALUE].maximum?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        maxCapacityUser = maxAmount.subtract(used)
        // itemId is set only here, so submit does nothing until the view has been created.
        itemId = item[selectedChipIndex ?: DEFAULT_VALUE].id.toString()
        if (item[selectedChipIndex ?: DEFAULT_VALUE].type == "FLEXIBLE") {
            binding.type.text = "منعطف"
        } else {
            binding.type.text = "قفل شده"
        }
        if (item[selectedChipIndex ?: DEFAULT_VALUE].renew == "Y") {
            binding.autoRenew.text = "دارد"
        } else {
            binding.autoRenew.text = "ندارد"
        }
        val startStake =
            item[selectedChipIndex ?: DEFAULT_VALUE].timestamp

        // The timestamp in seconds is floored to a whole day and moved one day forward: 100000
        // gives 86400 plus 86400, which is 172800. startDelay is then added, duration counts days
        // of 86400 seconds, and endDelay is added after the end.
        val startTimeStake = startStake?.toInt()?.let { (((it / 86400) * 86400) + 86400) }
        val startTime = startTimeStake?.plus(item[selectedChipIndex ?: 0].startDelay!!.toInt())
        val endTime = startTime?.plus(item[selectedChipIndex ?: 0].duration!!.toInt().times(86400))
        val endDelay = endTime?.plus(item[selectedChipIndex ?: 0].endDelay!!.toInt())
        binding.data1.text = ViewUtils.formatDate(
            (startStake).toString(),
            "Y/m/d"
        )
        binding.data2.text = ViewUtils.formatDate(startTime.toString(), "Y/m/d - H:i")
        // An empty or missing endTime shows a fixed label instead of a date.
        binding.data3.text =
            if (item[selectedChipIndex ?: DEFAULT_VALUE].endTime == null || item[selectedChipIndex
                    ?: 0].endTime!!.isEmpty()
            ) {
                "روزانه"
            } else {
                ViewUtils.formatDate(item[selectedChipIndex ?: DEFAULT_VALUE].endTime, "Y/m/d - H:i")
            }

        // Flexible options hide the end and end-delay rows. Other options show those rows with the
        // computed endTime and endDelay.
        if (item[selectedChipIndex ?: DEFAULT_VALUE].type == "FLEXIBLE") {
            ViewUtils.hide(binding.ar4)
            ViewUtils.hide(binding.title4)
            ViewUtils.hide(binding.data4)
        } else {
            ViewUtils.show(binding.ar4)
            ViewUtils.show(binding.title4)
            ViewUtils.show(binding.data4)
            binding.data4.text = ViewUtils.formatDate(endTime.toString(), "Y/m/d - H:i")
        }
        if (item[selectedChipIndex ?: DEFAULT_VALUE].type == "FLEXIBLE") {
            ViewUtils.hide(binding.ar5)
            ViewUtils.hide(binding.title5)
            ViewUtils.hide(binding.data5)
        } else {
            binding.data5.text = ViewUtils.formatDate(endDelay.toString(), "Y/m/d - H:i")
            ViewUtils.show(binding.ar5)
            ViewUtils.show(binding.title5)
            ViewUtils.show(binding.data5)
        }

        // Adds one chip per option whose enable is "1" and checks it when its index matches the
        // selected one. The index counts all options, disabled ones included. Clicks go to
        // ClickDispatcher with that option.
        for ((index, option) in item.withIndex()) {
            if (option.enable == "1") {
                val chip =
                    inflater.inflate(R.layout.chip, binding.chipGroupDuration, false) as Chip
                chip.isChecked = index == (selectedChipIndex ?: DEFAULT_VALUE)
                if (option.type != "FLEXIBLE")
                    chip.text = option.duration + " روز "
                else
                    chip.text = "منعطف"
                binding.chipGroupDuration.addView(chip)
                chip.setOnClickListener(ClickDispatcher(this, option, 13))
            }
        }
        // btnCancel is hidden here but still gets a listener at the end of this method.
        ViewUtils.hide(binding.btnCancel)
        binding.btnSubmit.text = "تایید"
        // Loads the coin logo from a source built from the coin_logo string and the lower-cased
        // coin. The image is cached on disk, circle-cropped, shown with a grey placeholder while
        // loading, and given a 60 second timeout.
        Glide
            .with(binding.root)
            .load(
                binding.root.context.getString(
                    com.app.syrolia.R.string.coin_logo, item[selectedChipIndex
                        ?: DEFAULT_VALUE].coin!!.lowercase(Locale.ROOT)
                )
            )
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .timeout(60000)
            .placeholder(
                ColorDrawable(
                    Color.parseColor("#F0F0F0")
                )
            )
            .apply(RequestOptions.circleCropTransform())
            .into(binding.imgCoin)
        binding.btnClose.visibility = View.VISIBLE
        binding.btnCancel.setOnClickListener(ClickListenerWrapper(this, 17))
    }

    /**
     * Only user drags write the field. Progress 25 becomes the string "0.25", is multiplied by the
     * smaller limit and is truncated to decimalPlaces, so with a limit of 8 the field gets 2. That
     * text change runs afterTextChanged, which sets the progress again without fromUser, so the
     * two callbacks do not keep triggering each other.
     */
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            binding.edtAmount.setText(
                if (maxCapacityUser < maxBalanceAvailable) {
                    ((seek.progress.toFloat() / 100).toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                        .multiply(maxCapacityUser)
                        .setScale(decimalPlaces, BigDecimal.ROUND_DOWN).toString()
                } else {
                    ((seek.progress.toFloat() / 100).toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                        .multiply(maxBalanceAvailable)
                        .setScale(decimalPlaces, BigDecimal.ROUND_DOWN).toString()
                }
            )
            binding.edtAmount.setSelection(binding.edtAmount.length())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onStartTrackingTouch(seek: SeekBar) {

    }

    override fun onStopTrackingTouch(seek: SeekBar) {

    }

    /**
     * Maps the typed amount back to a percentage of the smaller limit: 2 against a limit of 8
     * gives 200.0 divided by 8, which is 25. A limit equal to BigDecimal.ZERO gives 0, and any
     * exception leaves the slider at 0.
     */
    override fun afterTextChanged(s: Editable?) {
        val number = s.toString().trim()
        val inputAmount = number.toBigDecimalOrNull() ?: BigDecimal.ZERO
        var sliderValue = 0
        try {
            sliderValue = if (maxCapacityUser < maxBalanceAvailable) {
                if (maxCapacityUser != BigDecimal.ZERO) {
                    (inputAmount.multiply(BigDecimal.valueOf(100.0))
                        .divide(maxCapacityUser, BigDecimal.ROUND_HALF_EVEN)).toInt()
                } else 0
            } else {
                if (maxBalanceAvailable != BigDecimal.ZERO) {
                    (inputAmount.multiply(BigDecimal.valueOf(100.0))
                        .divide(maxBalanceAvailable, BigDecimal.ROUND_HALF_EVEN)).toInt()
                } else 0
            }
        } catch (e: Exception) {
        }
        binding.seekBar.progress = sliderValue
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the animation style the sheet window uses when it appears and closes, once the
        // activity exists.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the nullable reference is cleared here.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("StakeSubscribe", "Dismiss")
    }
}
