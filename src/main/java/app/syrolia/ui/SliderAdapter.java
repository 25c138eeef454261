package app.syrolia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResourceTransformation;
import com.app.syrolia.R;
import com.app.syrolia.Slider;
import image.ImageOptions;
import util.LayoutInflaterHelper;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

/**
 * Shows slides in an endless list: the item count is fixed and each position is mapped back onto
 * the first itemSize items.
 */
public final class SliderAdapter extends ListAdapter<Slider, SliderAdapter.SliderViewHolder> {

    public final int itemSize;
    public final SliderListener listener;

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        // With itemSize 0 nothing is bound, so views keep whatever they showed before. itemSize
        // must not exceed the list size, or getItem goes out of range.
        if (itemSize > 0) {
            // The list is endless, so positions wrap around the real items
            final Slider slider = getItem(position % itemSize);
            o_2.f(((CardView) holder.binding.colorFilter).getContext())
                    .load(slider.getImage() != null ? StringsKt.trim(slider.getImage()).toString() : null)
                    .apply(ImageOptions.defaults())
                    .into((ImageView) holder.binding.bitmapTransformation);
            // Both a null and an empty title hide the title view.
            if (slider.getTitle() == null || slider.getTitle().length() == 0) {
                TextView txtTitle = (TextView) holder.binding.fallbackTransformation;
                txtTitle.setVisibility(View.GONE);
            } else {
                ((TextView) holder.binding.fallbackTransformation).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.fallbackTransformation).setText(slider.getTitle());
            }
        }
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id tracks the view being looked up, so the exception names the first one that is
        // missing.
        View view = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_slider, parent, false);
        int id = R.id.imgItemSlider;
        ImageView imgItemSlider = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
        if (imgItemSlider != null) {
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                ResourceTransformation binding = new ResourceTransformation((CardView) view, imgItemSlider, txtTitle);
                return new SliderViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ResourceTransformation binding;

        public SliderViewHolder(final ResourceTransformation binding) {
            super((CardView) binding.colorFilter);
            this.binding = binding;
            ((CardView) binding.colorFilter)
                    .setOnClickListener(new SliderClickListener(SliderAdapter.this, this, 1));
        }
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless; real items come from position % itemSize.
        return Integer.MAX_VALUE;
    }

    public SliderAdapter(int itemSize, SliderListener listener) {
        super(new SliderDiffCallback(1));
        this.itemSize = itemSize;
        this.listener = listener;
    }
}
