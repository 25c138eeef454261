package app.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row with two text views (the exchange list header, item_exchange_header: txtFrom
 * and txtTo). kind is the R8 merge tag of the layouts sharing this binding; it selects nothing here.
 */
public final class TwoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView first;
    public final TextView second;
    public final int kind;

    public TwoTextBinding(ConstraintLayout root, TextView first, TextView second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
