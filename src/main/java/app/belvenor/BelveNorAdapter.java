package app.belvenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.belveNor.BelveNor;
import com.bumptech.glide.Glide;

import app.di.ViewUtils;
import app.syrolia.ui.ClickDispatcher;

/**
 * Rows of the news agency list (BelveNorFragment2): picture, title, brief, agency and time of one
 * item. A tapped row goes to ClickDispatcher kind 2, which hands the item to listener.
 */
public class BelveNorAdapter extends ListAdapter<BelveNor, BelveNorAdapter.ViewHolder> {
    public final BelveNorListener listener;

    public BelveNorAdapter(BelveNorListener listener) {
        super(new SameNews());
        this.listener = listener;
    }

    /** Public so the row click (ClickDispatcher kind 2) can read the tapped item. */
    @Override
    public BelveNor getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_belve_nor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BelveNor news = getItem(position);
        holder.txtTitle.setText(news.getTitle());
        holder.txtBrief.setText(news.getBrief());
        holder.txtAgency.setText(news.getAgency());
        holder.txtTime.setText(ViewUtils.formatDate(news.getTime(), "Y/m/d H:i"));
        Glide.with(holder.imgNews).load(news.getImage()).into(holder.imgNews);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ImageView imgNews;
        public final TextView txtTitle;
        public final TextView txtBrief;
        public final TextView txtAgency;
        public final TextView txtTime;

        public ViewHolder(View view) {
            super(view);
            imgNews = view.findViewById(R.id.imgNews);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtBrief = view.findViewById(R.id.txtBrief);
            txtAgency = view.findViewById(R.id.txtAgency);
            txtTime = view.findViewById(R.id.txtTime);
            view.setOnClickListener(new ClickDispatcher(BelveNorAdapter.this, this, 2));
        }
    }

    /** The same item when the ids match; the same contents when the items are equal. */
    static final class SameNews extends DiffUtil.ItemCallback<BelveNor> {
        @Override
        public boolean areItemsTheSame(BelveNor oldItem, BelveNor newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(BelveNor oldItem, BelveNor newItem) {
            return oldItem.equals(newItem);
        }
    }
}
