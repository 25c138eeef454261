/*
 * A RecyclerView list of notifications that diffs rows by id, so an update rebinds only the
 * changed rows. Each holder gets its click handler once, when it is created. The handler looks up
 * the item by position only at tap time, so a recycled row reports the notification it now shows.
 */
package notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewUtils
import com.app.syrolia.R
import com.app.syrolia.notification.Notification

/**
 * The notification list: each row shows the message, its time and, while not seen ("seen" is not
 * "1"), a dot. A tap goes to [listener].
 */
class NotificationAdapter(val listener: NotificationItemListener) :
    ListAdapter<Notification, NotificationAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMessage: TextView = view.requireViewById<TextView>(R.id.txtMessage)
        val txtTime: TextView = view.requireViewById<TextView>(R.id.txtTime)
        val unreadDot: View = view.requireViewById<View>(R.id.unreadDot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener {
            // The position is read at tap time. NO_POSITION, as during a removal or a pending
            // layout, drops the tap.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onNotificationClicked(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.txtMessage.text = item.message
        holder.txtTime.text = ViewUtils.formatDate(item.timestamp, "Y/m/d H:i")
        // Any value other than exactly "1" keeps the dot visible.
        holder.unreadDot.visibility = if (item.seen == "1") View.GONE else View.VISIBLE
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Notification>() {
            // A matching id means the same row. Full equality then decides whether it is rebound,
            // so a change in seen redraws the dot.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
        }
    }
}
