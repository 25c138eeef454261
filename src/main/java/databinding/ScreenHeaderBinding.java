package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * Binding of item_coin, one coin row of a coin chooser (CoinAdapter, ExchangeAdapter): its logo,
 * symbol and name. The second names (txtName, txtSymbol, imgLogo) are the same views as other
 * callers name them.
 */
public final class ScreenHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView symbolView;
    public final ImageView imgLogo;
    public final TextView txtName;
    public final TextView txtSymbol;

    public ScreenHeaderBinding(LinearLayout root, ImageView logoView, TextView nameView, TextView symbolView) {
        this.root = root;
        this.logoView = logoView;
        this.nameView = nameView;
        this.symbolView = symbolView;
        this.imgLogo = logoView;
        this.txtName = nameView;
        this.txtSymbol = symbolView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** A coin row, not attached to parent. */
    public static ScreenHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_coin, parent, false);
        int id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(view, id);
        if (imgLogo != null) {
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(view, id);
            if (txtName != null) {
                id = R.id.txtSymbol;
                TextView txtSymbol = ViewBindings.findChildViewById(view, id);
                if (txtSymbol != null) {
                    return new ScreenHeaderBinding((LinearLayout) view, imgLogo, txtName, txtSymbol);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // fragment_belve_nor (BelveNorFragment2, the news agency list): the fields above are null in
    // this variant, and getRoot() returns null; screenRoot is its root.
    public androidx.constraintlayout.widget.ConstraintLayout screenRoot;
    public android.widget.FrameLayout agencyLoader;
    public androidx.recyclerview.widget.RecyclerView rvDashboard;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public ScreenHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout screenRoot, android.widget.FrameLayout agencyLoader,
            androidx.recyclerview.widget.RecyclerView rvDashboard, com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        this.root = null;
        this.logoView = null;
        this.nameView = null;
        this.symbolView = null;
        this.imgLogo = null;
        this.txtName = null;
        this.txtSymbol = null;
        this.screenRoot = screenRoot;
        this.agencyLoader = agencyLoader;
        this.rvDashboard = rvDashboard;
        this.shimmer = shimmer;
    }
}
