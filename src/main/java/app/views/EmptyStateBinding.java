package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * One view-binding class for two layouts (R8 merged them): the empty-state include of a list
 * screen (bind: the root only), and item_network, a deposit or withdraw network row (inflate:
 * name, fee and the inactive label). Fields a layout does not have stay null.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View rootView;
    public final View txtName;
    public final View txtFee;
    public final View txtInactive;

    public EmptyStateBinding(View rootView, View txtName, View txtFee, View txtInactive) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtFee = txtFee;
        this.txtInactive = txtInactive;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The empty-state include (@id/notFound). */
    public static EmptyStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding(rootView, null, null, null);
    }

    /** A network row (item_network), not attached to parent. */
    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_network, parent, false);
        int id = R.id.txtFee;
        View txtFee = ViewBindings.findChildViewById(root, id);
        if (txtFee != null) {
            id = R.id.txtInactive;
            View txtInactive = ViewBindings.findChildViewById(root, id);
            if (txtInactive != null) {
                id = R.id.txtName;
                View txtName = ViewBindings.findChildViewById(root, id);
                if (txtName != null) {
                    return new EmptyStateBinding(root, txtName, txtFee, txtInactive);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
