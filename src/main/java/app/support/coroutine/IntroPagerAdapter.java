/*
 * Drives the intro pager as a ListAdapter. DiffUtil compares each submitted list of Intro pages
 * with the last one, and onBindViewHolder copies the image, title and text of the page at a
 * position into that holder's views. Each holder gets a single click listener when it is created,
 * and that listener reports the tapped page. getItem is made public so the click handler can read
 * the Intro at a position.
 */
package app.support.coroutine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.support.Intro;

import app.syrolia.ui.ClickDispatcher;

/**
 * Pages of the intro pager (IntroFragment): each page shows an Intro's image, title and text, and
 * a tap on a page reports that Intro to the listener (ClickDispatcher kind 14).
 */
public final class IntroPagerAdapter extends ListAdapter<Intro, IntroPagerAdapter.ViewHolder> {
    public final IntroSelectionListener listener;

    public IntroPagerAdapter(IntroSelectionListener listener) {
        super(new DiffUtil.ItemCallback<Intro>() {
            @Override
            public boolean areItemsTheSame(Intro oldItem, Intro newItem) {
                // Pages are matched by image resource id. Two Intros with the same image therefore
                // count as the same page, and an image change counts as a new page.
                return oldItem.getImage() == newItem.getImage();
            }

            @Override
            public boolean areContentsTheSame(Intro oldItem, Intro newItem) {
                // When the image id matches but Intro.equals differs, for example a changed title,
                // the existing page is rebound rather than replaced.
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the page view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intro intro = getItem(position);
        // The Intro's image is used as a drawable resource id, the same int the diff callback
        // compares.
        holder.imgIntro.setImageResource(intro.getImage());
        holder.txtTitle.setText(intro.getTitle());
        holder.txtContent.setText(intro.getContent());
    }

    /** Public for the click handler, which reads the tapped page's Intro. */
    @Override
    public Intro getItem(int position) {
        return super.getItem(position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ImageView imgIntro;
        public final TextView txtTitle;
        public final TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            imgIntro = view.findViewById(R.id.imgIntro);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtContent = view.findViewById(R.id.txtContent);
            // The listener is set once per holder at creation, so it stays the same when the
            // holder is rebound to another page.
            view.setOnClickListener(new ClickDispatcher(IntroPagerAdapter.this, this, 14));
        }
    }
}
