/*
 * Holds the views of the ticket list screen (the add button, the list and the toolbar), and
 * getRoot returns the CoordinatorLayout passed in. The list and toolbar are stored as plain View
 * even though the constructor takes RecyclerView and Toolbar, so callers cast them before using
 * adapter or menu methods.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_tickets (TicketsFragment): the add button, the ticket list and the toolbar.
 */
public final class StakeHistoryBinding {
    public final CoordinatorLayout rootView;
    public final View btnAddTicket;
    public final View recyclerView;
    public final View toolbar;

    /**
     * Stores its arguments in order, with no lookup or null check.
     */
    public StakeHistoryBinding(CoordinatorLayout rootView, View btnAddTicket, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnAddTicket = btnAddTicket;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
