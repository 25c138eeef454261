/*
 * Keeps the close button, title, description and network list of the selection sheet, so the
 * fragment can fill and wire them without looking views up.
 */
package app.codec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_select_network (SelectNetworkFragment): the deposit networks of a coin.
 */
public final class FragmentSelectNetworkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnClose;
    public final RecyclerView rvNetwork;
    public final TextView txtDescription;
    public final TextView txtTitle;

    /**
     * variant is accepted but not stored, so it changes nothing about the binding or what getRoot
     * returns.
     */
    public FragmentSelectNetworkBinding(LinearLayout rootView, ImageView btnClose, RecyclerView rvNetwork, TextView txtDescription, TextView txtTitle, int variant) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvNetwork = rvNetwork;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
