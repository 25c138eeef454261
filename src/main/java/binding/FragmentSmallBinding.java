/*
 * Keeps the dust page's views in final fields that are set once by the constructor and never
 * reassigned; getRoot returns the CoordinatorLayout.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.EmptyStateBinding;

/**
 * Binding of fragment_small (SmallFragment): the dust list with its select-all switch, the
 * approximate Toman total and the convert button. SmallFragment looks the views up itself.
 */
public final class FragmentSmallBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Button btnSubmit;
    /**
     * This is a nested binding rather than a view; the empty-state views are reached through its
     * own fields.
     */
    public final EmptyStateBinding notFound;
    public final RecyclerView rvSmall;
    public final SwitchCompat switchSelectAll;
    public final TextView textView33;
    public final Toolbar toolbar;
    public final TextView txtTotal;
    public final View view13;

    /**
     * Each argument is stored unchecked, so a null view stays null until it is used.
     */
    public FragmentSmallBinding(CoordinatorLayout rootView, Button btnSubmit, EmptyStateBinding notFound, RecyclerView rvSmall,
            SwitchCompat switchSelectAll, TextView textView33, Toolbar toolbar, TextView txtTotal, View view13) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.notFound = notFound;
        this.rvSmall = rvSmall;
        this.switchSelectAll = switchSelectAll;
        this.textView33 = textView33;
        this.toolbar = toolbar;
        this.txtTotal = txtTotal;
        this.view13 = view13;
    }

    /**
     * Returns the same rootView that was passed first to the constructor.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
