/*
 * Holds the views of two settings-style layouts in shared fields. The first constructor stores
 * each argument under its matching name, while the second maps them across differently named
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SettingsBinding {
    public final TextView actionOne;
    /**
     * An AppCompatTextView in the first layout and the Toolbar in the second.
     */
    public final View actionTwo;
    public final ImageView iconView;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ConstraintLayout root;
    /**
     * The SwitchCompat in the first layout and the CoordinatorLayout root in the second.
     */
    public final View switchView;

    public SettingsBinding(ConstraintLayout root, ImageView iconView, SwitchCompat switchView, TextView labelOne, TextView labelTwo, TextView labelThree, AppCompatTextView actionOne, AppCompatTextView actionTwo) {
        this.root = root;
        this.iconView = iconView;
        this.switchView = switchView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
    }

    /**
     * Parameter names do not follow the fields. The TextView named actionOne is stored in
     * labelOne, and the ExtendedFloatingActionButton named labelOne is stored in actionOne. The
     * coordinator root goes to switchView, while root holds an inner ConstraintLayout.
     */
    public SettingsBinding(CoordinatorLayout view, TextView actionOne,ExtendedFloatingActionButton labelOne, ConstraintLayout root,  ImageView iconView, TextView labelTwo, Toolbar actionTwo, TextView labelThree) {
        this.switchView = view;
        this.labelOne = actionOne;
        this.actionOne = labelOne;
       
        this.root = root;
        this.iconView = iconView;
        this.labelTwo = labelTwo;
        this.actionTwo = actionTwo;
        this.labelThree = labelThree;
        // labelThree and txtSecret are the same TextView.
        this.txtSecret = labelThree;
    }

    // fragment_copy_otp (CopyOtpFragment): the OTP secret's text (labelThree) under its layout id;
    // null in the first layout.
    public TextView txtSecret;
}
