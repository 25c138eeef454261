/*
 * Feeds a looping image carousel. getItemCount reports Integer.MAX_VALUE, and binding maps each
 * position modulo itemSize back onto the submitted items, so scrolling never reaches an end. Each
 * bound card loads its trimmed image URL with Glide and shows its title only when the title is
 * non-empty. Card clicks go to a ClickHandler3 built with this adapter and the holder.
 */
package app.syrolia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.ItemSliderBinding;
import com.app.syrolia.R;
import com.app.syrolia.Slider;
import util.LayoutInflaterHelper;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class SliderAdapter extends ListAdapter<Slider, SliderAdapter.SliderViewHolder> {

    /**
     * Fixed at construction rather than taken from the list, so it must not exceed the submitted
     * list's size, or getItem goes out of range.
     */
    public final int itemSize;
    public final SliderListener listener;

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        // With itemSize 0 nothing is bound, which also avoids dividing by zero.
        if (itemSize > 0) {
            // The list is endless, so positions wrap around the real items
            final Slider slider = getItem(position % itemSize);
            Glide.with(((CardView) holder.binding.rootView).getContext())
                    .load(slider.getImage() != null ? StringsKt.trim(slider.getImage()).toString() : null)
                    .apply(new RequestOptions())
                    .into((ImageView) holder.binding.imgItemSlider);
            // Both branches set visibility because recycled holders may still carry the previous
            // item's state.
            if (slider.getTitle() == null || slider.getTitle().length() == 0) {
                TextView txtTitle = (TextView) holder.binding.txtTitle;
                txtTitle.setVisibility(View.GONE);
            } else {
                ((TextView) holder.binding.txtTitle).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.txtTitle).setText(slider.getTitle());
            }
        }
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_slider, parent, false);
        // As in the binding lookups elsewhere, id records the view being sought so the exception
        // names the missing one.
        int id = R.id.imgItemSlider;
        ImageView imgItemSlider = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
        if (imgItemSlider != null) {
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                ItemSliderBinding binding = new ItemSliderBinding((CardView) view, imgItemSlider, txtTitle);
                return new SliderViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemSliderBinding binding;

        public SliderViewHolder(final ItemSliderBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
            ((CardView) binding.rootView)
                    .setOnClickListener(new ClickHandler3(SliderAdapter.this, this, 1));
        }
    }

    @Override
    public int getItemCount() {
        // Effectively unbounded so the carousel can keep scrolling; real items repeat every
        // itemSize positions.
        return Integer.MAX_VALUE;
    }

    public SliderAdapter(int itemSize, SliderListener listener) {
        super(new ItemDiffCallback2(1));
        this.itemSize = itemSize;
        this.listener = listener;
    }
}
