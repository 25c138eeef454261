package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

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

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
