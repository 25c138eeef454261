/*
 * Holds an icon and three constraint panels; the first constructor argument, the layout root, is
 * not stored.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding {
    public final ConstraintLayout centerPanel;
    public final ImageView icon;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;

    /**
     * Arguments after the root come in the order icon, then the left, center and right panels.
     */
    public ImageCardBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
        this.icon = imageView;
        this.leftPanel = constraintLayout2;
        this.centerPanel = constraintLayout3;
        this.rightPanel = constraintLayout4;
    }
}
