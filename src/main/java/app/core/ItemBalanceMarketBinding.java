package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One view-binding class for three layouts (R8 merged them): fragment_image_upload
 * (ImageUploadFragment: the upload button btnUploadImage, the preview and the progress overlay),
 * item_market (MarketAdapter) and item_finance (FinanceAdapter). Fields of another layout stay null;
 * root and rootView are the same root view.
 */
public final class ItemBalanceMarketBinding {
    /** Which layout built this binding (the trailing int of the constructor). */
    public final int variant;

    public final ViewGroup rootView;

    public final Button button;
    public final ImageView imageView;
    public final FrameLayout progressbar;
    public final TextView txtNumber;
    public final TextView txtPair;
    public final TextView txtPercent;
    public final TextView txtTitle;
    public final View viewColor;

    // The same views under the names other callers use.
    public final ViewGroup root;

    /** fragment_image_upload (variant 1). */
    public ItemBalanceMarketBinding(CardView root, Button button, ImageView imageView, FrameLayout progressbar, int variant) {
        this.rootView = root;
        this.variant = variant;
        this.button = button;
        this.imageView = imageView;
        this.progressbar = progressbar;
        this.loadingFrame = progressbar;
        this.txtNumber = null;
        this.txtPair = null;
        this.txtPercent = null;
        this.txtTitle = null;
        this.viewColor = null;
        this.root = root;
    }

    /** item_market (variant 3). */
    public ItemBalanceMarketBinding(ConstraintLayout root, TextView txtNumber, TextView txtPair, TextView txtPercent, int variant) {
        this.rootView = root;
        this.variant = variant;
        this.button = null;
        this.imageView = null;
        this.progressbar = null;
        this.txtNumber = txtNumber;
        this.txtPair = txtPair;
        this.txtPercent = txtPercent;
        this.txtTitle = null;
        this.viewColor = null;
        this.root = root;
    }

    /** item_finance (variant 4). */
    public ItemBalanceMarketBinding(LinearLayout root, TextView txtPercent, TextView txtTitle, View viewColor, int variant) {
        this.rootView = root;
        this.variant = variant;
        this.button = null;
        this.imageView = null;
        this.progressbar = null;
        this.txtNumber = null;
        this.txtPair = null;
        this.txtPercent = txtPercent;
        this.txtTitle = txtTitle;
        this.viewColor = viewColor;
        this.root = root;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    // The image upload screen's progress frame (progressbar) under the name DispatchObserver 5
    // reads; null in the other layouts.
    public FrameLayout loadingFrame;
}
