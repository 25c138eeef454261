/*
 * Holds a constraint-layout root and three text views, plus an int variant that getRoot switches
 * on; both of its branches return the same root.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
    /**
     * Read only by getRoot, and its value does not change the view returned.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * The variant is the last argument, after the three text views.
     */
    public CardBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
    }
}
