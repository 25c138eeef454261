package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_zones (ZonesFragment): the root and the zones list. variant is fixed at
 * construction and does not change which view getRoot returns.
 */
public final class ZonesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final RecyclerView rvZones;
    public final int variant;

    public ZonesBinding(ConstraintLayout rootView, ConstraintLayout container, RecyclerView rvZones, int variant) {
        this.rootView = rootView;
        this.container = container;
        this.rvZones = rvZones;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
