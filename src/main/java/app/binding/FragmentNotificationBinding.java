package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * The views of fragment_notification (NotificationFragment): the chips that filter the list, the
 * list and the toolbar.
 */
public final class FragmentNotificationBinding {
    public final CoordinatorLayout rootView;
    public final Chip chipAll;
    public final ChipGroup chipGroup;
    public final Chip chipUnread;
    public final RecyclerView rvNotification;
    public final Toolbar toolbar;

    public FragmentNotificationBinding(CoordinatorLayout rootView, Chip chipAll, ChipGroup chipGroup, Chip chipUnread, RecyclerView rvNotification, Toolbar toolbar) {
        this.rootView = rootView;
        this.chipAll = chipAll;
        this.chipGroup = chipGroup;
        this.chipUnread = chipUnread;
        this.rvNotification = rvNotification;
        this.toolbar = toolbar;
    }

    // The same class also binds item_card (CardAdapter): a bank card or IBAN row. Those fields are
    // null in a notification binding, and the notification fields are null here.
    public View root;
    public View btnDelete;
    public View imgBank;
    public View imgStatus;
    public View txtNumber;
    public View txtRow;

    public FragmentNotificationBinding(LinearLayout root, MaterialButton btnDelete, ImageView imgBank, ImageView imgStatus, TextView txtNumber, TextView txtRow) {
        this.rootView = null;
        this.chipAll = null;
        this.chipGroup = null;
        this.chipUnread = null;
        this.rvNotification = null;
        this.toolbar = null;
        this.root = root;
        this.btnDelete = btnDelete;
        this.imgBank = imgBank;
        this.imgStatus = imgStatus;
        this.txtNumber = txtNumber;
        this.txtRow = txtRow;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    // fragment_market_list (MarketPickerDialog): the market picker sheet. The notification and
    // card fields are null in this variant.
    public View appbar;
    public TextView btnClose;
    public RecyclerView rvMarkets;
    public androidx.appcompat.widget.SearchView searchView;

    public FragmentNotificationBinding(CoordinatorLayout rootView, com.google.android.material.appbar.AppBarLayout appbar, TextView btnClose,
            CoordinatorLayout coordinator, RecyclerView rvMarkets, androidx.appcompat.widget.SearchView searchView) {
        this.rootView = rootView;
        this.chipAll = null;
        this.chipGroup = null;
        this.chipUnread = null;
        this.rvNotification = null;
        this.toolbar = null;
        this.appbar = appbar;
        this.btnClose = btnClose;
        this.rvMarkets = rvMarkets;
        this.searchView = searchView;
    }
}
