package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_gain (ClubGainAdapter): one way to earn club points, with its optional input; the adapter
 * reads some views under a second name (aliases below).
 */
public final class ItemClubGainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnSubscribe;
    public final ImageView clock;
    public final TextInputEditText edtFamilyInput;
    public final ImageView icon;
    public final ImageView icon2;
    public final ImageView imgItemSlider;
    public final TextInputLayout input;
    public final TextView txtCaption;
    public final TextView txtDescription;
    public final TextView txtFinish;
    /** The same view as btnSubscribe. */
    public final Button subscribeButton;
    /** The same view as icon. */
    public final ImageView image;
    /** The same view as input. */
    public final TextInputLayout inputLayout;
    /** The same view as txtCaption. */
    public final TextView caption;
    /** The same view as txtDescription. */
    public final TextView description;
    /** The same view as txtFinish. */
    public final TextView finishText;

    public ItemClubGainBinding(ConstraintLayout root,
            Button btnSubscribe,
            ImageView clock,
            TextInputEditText edtFamilyInput,
            ImageView icon,
            ImageView icon2,
            ImageView imgItemSlider,
            TextInputLayout input,
            TextView txtCaption,
            TextView txtDescription,
            TextView txtFinish) {
        this.root = root;
        this.btnSubscribe = btnSubscribe;
        this.clock = clock;
        this.edtFamilyInput = edtFamilyInput;
        this.icon = icon;
        this.icon2 = icon2;
        this.imgItemSlider = imgItemSlider;
        this.input = input;
        this.txtCaption = txtCaption;
        this.txtDescription = txtDescription;
        this.txtFinish = txtFinish;
        this.subscribeButton = btnSubscribe;
        this.image = icon;
        this.inputLayout = input;
        this.caption = txtCaption;
        this.description = txtDescription;
        this.finishText = txtFinish;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
