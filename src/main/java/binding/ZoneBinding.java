/*
 * Keeps the zone page's views in final fields, each set once by the constructor; getRoot returns
 * rootView.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_zone, the coins of one zone (com.app.syrolia.live.zone.ZoneFragment). The
 * root CoordinatorLayout is passed twice: as the root and as the coordinator.
 */
public final class ZoneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    /**
     * The btn fields are TextViews, not Buttons, so casting them to Button fails.
     */
    public final TextView btnPercent;
    public final TextView btnPercent2;
    public final TextView btnPrice;
    public final TextView btnSymbol;
    /**
     * containerZones is a ConstraintLayout.
     */
    public final ConstraintLayout containerZones;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView rvZone;
    public final Toolbar toolbar;
    public final TextView txtZone;

    /**
     * Several neighbouring parameters share the TextView type, so arguments swapped in this order
     * would still compile.
     */
    public ZoneBinding(CoordinatorLayout rootView, AppBarLayout appbar, TextView btnPercent, TextView btnPercent2,
            TextView btnPrice, TextView btnSymbol, ConstraintLayout containerZones, CoordinatorLayout coordinatorLayout,
            RecyclerView rvZone, Toolbar toolbar, TextView txtZone) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnPercent = btnPercent;
        this.btnPercent2 = btnPercent2;
        this.btnPrice = btnPrice;
        this.btnSymbol = btnSymbol;
        this.containerZones = containerZones;
        this.coordinatorLayout = coordinatorLayout;
        this.rvZone = rvZone;
        this.toolbar = toolbar;
        this.txtZone = txtZone;
    }

    /**
     * Returns rootView; coordinatorLayout is a separate field even when it holds the same view.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
