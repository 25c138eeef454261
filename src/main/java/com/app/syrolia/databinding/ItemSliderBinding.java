package com.app.syrolia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one slide of the home slider (layout item_slider): the card, its image and its
 * title. SliderAdapter looks the views up itself.
 */
public final class ItemSliderBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgItemSlider;
    public final TextView txtTitle;

    public ItemSliderBinding(CardView rootView, ImageView imgItemSlider, TextView txtTitle) {
        this.rootView = rootView;
        this.imgItemSlider = imgItemSlider;
        this.txtTitle = txtTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
