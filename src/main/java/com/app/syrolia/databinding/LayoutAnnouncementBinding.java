package com.app.syrolia.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one announcement row of the trade screen (layout layout_announcement), as
 * app/trade/TradeObserver builds it; its close button (NetworkClickListener) removes the root.
 */
public final class LayoutAnnouncementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final LinearLayout announcementLayout;
    public final TextView txtAnnouncement;

    public LayoutAnnouncementBinding(LinearLayout rootView, ImageView btnClose, LinearLayout announcementLayout, TextView txtAnnouncement) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.announcementLayout = announcementLayout;
        this.txtAnnouncement = txtAnnouncement;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
