/*
 * Shows staking plans in a RecyclerView where each list item is a group of StakingInfo entries
 * drawn as one card. onCreateViewHolder builds a DetailBinding by hand and keeps the
 * LayoutInflater. onBindViewHolder later uses that inflater to add one chip per plan. The entry
 * marked default "Y" fills the card's detail fields and buttons. One Ref.IntRef per bind holds the
 * selected plan index and is handed to the subscribe, notify and chip listeners.
 */
package app.staking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBinding
import app.syrolia.ui.ClickHandler4
import app.syrolia.ui.ClickListenerWrapper
import app.syrolia.ui.SpendDiffCallback
import app.di.ViewUtils
import app.navigation3.NetworkClickListener
import app.ui.ScreenClickListener
import androidx.viewbinding.ViewBindings
import com.app.syrolia.R
import com.app.syrolia.staking.StakingInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale
import kotlin.jvm.internal.Ref

class StakingInfoAdapter(val setOnStakingInfoActionListener: StakingCallback) :
    ListAdapter<List<StakingInfo>, StakingInfoAdapter.ViewHolder>(SpendDiffCallback(7) as DiffUtil.ItemCallback<List<StakingInfo>>) {

    /**
     * Set in onCreateViewHolder and force-unwrapped during binding, so a bind that ran before any
     * holder was created would throw.
     */
    var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each adapter item is itself a list of plans for one card.
        val treeMap: List<StakingInfo> = getItem(position)
        // One shared IntRef instance goes to every listener made in this bind, so a change one
        // listener makes to element is visible to the others. It starts at 0 and stays 0 if no
        // plan is marked default.
        val ref = Ref.IntRef()

        // Recycled holders still carry chips from an earlier bind; without clearing, chips from
        // different items would pile up.
        holder.binding.chipGroupDuration.removeAllViews()
        for ((index, stakingInfo) in treeMap.withIndex()) {
            // Symbol, name and capacity are rewritten on every pass, so the last plan in the list
            // decides them.
            holder.binding.txtName.text = ""
            holder.binding.symbol.text = stakingInfo.coin
            holder.binding.txtName.text = stakingInfo.name
            holder.binding.capacity.text = stakingInfo.capacity + " " + stakingInfo.coin
            // Only default plans update type, apy, duration, renewal, buttons and logo. If none is
            // default, a recycled holder keeps the values from its previous item.
            if (stakingInfo.default == "Y") {
                if (stakingInfo.type == "FLEXIBLE") {
                    holder.binding.type.text = "منعطف"
                } else {
                    holder.binding.type.text =
                        "قفل شده"
                }
                holder.binding.apy.text = stakingInfo.apy + "%"
                holder.binding.duration.text = stakingInfo.duration + " روز "
                holder.binding.autoRenew.text =
                    if ("Y" == stakingInfo.renew) "دارد" else "ندارد"
                // The subscribe button shows only when enable is "1"; otherwise the notify button
                // replaces it.
                if ("1" == stakingInfo.enable) {
                    ViewUtils.show(holder.binding.btnSubscribe)
                    ViewUtils.hide(holder.binding.btnNotify)
                } else {
                    ViewUtils.hide(holder.binding.btnSubscribe)
                    ViewUtils.show(holder.binding.btnNotify)
                }
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The logo URL is the coin_logo string formatted with the lowercase coin. A null
                // coin throws here through the !! operator. The request caches on disk, times out
                // after 60000 ms and crops to a circle.
                Glide.with(holder.binding.root)
                    .load(
                        holder.binding.root.context.getString(
                            R.string.coin_logo, stakingInfo.coin!!.lowercase(
                                Locale.ROOT
                            )))
                    .apply(options)
                    .timeout(60000)
                    .optionalFitCenter()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.imgCoin)
            }
            val inflater1 = inflater!!
            val chip = inflater1.inflate(
                R.layout.chip,
                holder.binding.chipGroupDuration, false
            ) as Chip
            // The default plan's chip starts checked, and its position becomes the initial
            // selected index.
            if (stakingInfo.default == "Y") {
                chip.isChecked = true
                ref.element = index
            }
            if (stakingInfo.type == "FLEXIBLE") {
                chip.text = "منعطف"
            } else {
                chip.text = stakingInfo.duration + " روز "
            }
            // These listeners are reassigned on each pass, but every pass passes the same list and
            // ref, so the last assignment behaves like the first.
            holder.binding.btnSubscribe.setOnClickListener(
                ChipClickListener(this, treeMap, ref))
            holder.binding.btnNotify.setOnClickListener(NetworkClickListener(this, treeMap, ref, 2))
            holder.binding.chipGroupDuration.addView(chip)
            chip.setOnClickListener(StakingInfoClickListener(ref, index, holder, stakingInfo))
        }
    }

    /**
     * The view type argument is ignored; every row uses item_staking_info.
     */
    override fun onCreateViewHolder(parent: ViewGroup, property: Int): ViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_staking_info, parent, false)

        // the id of the view looked up last is the one reported when it is missing
        var missingId = R.id.apy
        // Each lookup that fails leaves run early, and control falls to the throw below. When
        // every view is found, the return inside run exits the whole function with the holder.
        run {
            val apy = ViewBindings.findChildViewById<TextView>(view, R.id.apy) ?: return@run
            missingId = R.id.autoRenew
            val autoRenew = ViewBindings.findChildViewById<TextView>(view, R.id.autoRenew) ?: return@run
            missingId = R.id.autoRenewTitle
            val autoRenewTitle =
                ViewBindings.findChildViewById<TextView>(view, R.id.autoRenewTitle) ?: return@run
            missingId = R.id.btnNotify
            val btnNotify = ViewBindings.findChildViewById<Button>(view, R.id.btnNotify) ?: return@run
            missingId = R.id.btnSubscribe
            val btnSubscribe = ViewBindings.findChildViewById<Button>(view, R.id.btnSubscribe) ?: return@run
            missingId = R.id.capacity
            val capacity = ViewBindings.findChildViewById<TextView>(view, R.id.capacity) ?: return@run
            missingId = R.id.capacityTitle
            // capacityTitle is required to exist but is not passed to DetailBinding.
            ViewBindings.findChildViewById<TextView>(view, R.id.capacityTitle) ?: return@run
            missingId = R.id.chipGroupDuration
            val chipGroupDuration =
                ViewBindings.findChildViewById<ChipGroup>(view, R.id.chipGroupDuration) ?: return@run
            missingId = R.id.duration
            val duration = ViewBindings.findChildViewById<TextView>(view, R.id.duration) ?: return@run
            missingId = R.id.durationTitle
            val durationTitle = ViewBindings.findChildViewById<TextView>(view, R.id.durationTitle) ?: return@run
            missingId = R.id.imgCoin
            val imgCoin = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCoin) ?: return@run
            missingId = R.id.linearLayout6
            val linearLayout6 =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout6) ?: return@run
            missingId = R.id.symbol
            val symbol = ViewBindings.findChildViewById<TextView>(view, R.id.symbol) ?: return@run
            missingId = R.id.txtName
            val txtName = ViewBindings.findChildViewById<TextView>(view, R.id.txtName) ?: return@run
            missingId = R.id.type
            val type = ViewBindings.findChildViewById<TextView>(view, R.id.type) ?: return@run
            missingId = R.id.typeTitle
            val typeTitle = ViewBindings.findChildViewById<TextView>(view, R.id.typeTitle) ?: return@run
            val binding = DetailBinding(
                view as ConstraintLayout,
                apy, autoRenew, autoRenewTitle, btnNotify, btnSubscribe,
                capacity, chipGroupDuration, duration, durationTitle, imgCoin,
                linearLayout6, symbol, txtName, type, typeTitle
            )
            return ViewHolder(binding, this)
        }
        // For example, a layout without chipGroupDuration ends here with missingId equal to
        // R.id.chipGroupDuration, and the message gives that resource's full name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** The row holder as the Java click listeners name it; ViewHolder below is the one the adapter builds. */
    open class StakingInfoViewHolder(@JvmField val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    /**
     * The concrete holder onCreateViewHolder returns. It keeps the adapter so its title and apy
     * click handlers can be built once per holder rather than on every bind.
     */
    class ViewHolder(
        binding: DetailBinding,
        private val adapter: StakingInfoAdapter
    ) : StakingInfoViewHolder(binding) {

        companion object {
            const val DEFAULT_TYPE = 0
        }

        /**
         * The numbers are passed as given to each wrapper class, along with the adapter.
         */
        init {
            binding.durationTitle.setOnClickListener(ClickHandler4(adapter, 15))
            binding.typeTitle.setOnClickListener(ScreenClickListener(adapter, 13))
            binding.apy.setOnClickListener(ClickListenerWrapper(adapter, 18))
        }
    }
}
