package setup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.otp.ManualOtpListener
import com.app.syrolia.R
import com.app.syrolia.otp.Manual

/**
 * Pages of the manual authenticator guide: one picture (the drawable id held by [Manual]) a page.
 * A tap on a page is passed to [listener].
 */
class ManualOtpAdapter(@JvmField val listener: ManualOtpListener) :
    ListAdapter<Manual, ManualOtpAdapter.PageHolder>(DIFF) {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /** Shows [pages]; [onCommitted] runs once the list is applied. */
    fun submit(pages: List<Manual>, onCommitted: () -> Unit) {
        submitList(pages) { onCommitted() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manual_otp, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = getItem(position)
        holder.image.setImageResource(page.id)
        holder.image.setOnClickListener { listener.onManualSelected(page) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Manual>() {
            override fun areItemsTheSame(oldItem: Manual, newItem: Manual) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Manual, newItem: Manual) = oldItem == newItem
        }
    }
}
