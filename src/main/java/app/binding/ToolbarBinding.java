/*
 * Holds toolbar-screen views for two layouts: a form with three edit fields and a button, and a
 * display layout that puts text views and generic views in the same slots.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ToolbarBinding {
    /**
     * The Button in the form layout, and any View in the other.
     */
    public final View buttonView;
    public final ImageView imageView;
    public final View secondImage;
    public final CoordinatorLayout rootLayout;
    public final TextView inputOne;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView inputTwo;
    public final TextView inputThree;

    /**
     * Form layout: inputOne to inputThree are EditTexts, so casting them to EditText is valid only
     * for instances built here.
     */
    public ToolbarBinding(CoordinatorLayout coordinatorLayout, Button button, ImageView imageView, ImageView imageView2, EditText editText, EditText editText2, EditText editText3, Toolbar toolbar, TextView textView) {
        this.rootLayout = coordinatorLayout;
        this.buttonView = button;
        this.imageView = imageView;
        this.secondImage = imageView2;
        this.inputOne = editText;
        this.inputTwo = editText2;
        this.inputThree = editText3;
        this.toolbar = toolbar;
        this.titleText = textView;
    }

    /**
     * Display layout: the title comes second here, not last as in the form constructor, and
     * inputOne to inputThree hold plain TextViews.
     */
    public ToolbarBinding(CoordinatorLayout coordinatorLayout, TextView textView, View view, ImageView imageView, View view2, TextView textView2, Toolbar toolbar, TextView textView3, TextView textView4) {
        this.rootLayout = coordinatorLayout;
        this.titleText = textView;
        this.buttonView = view;
        this.imageView = imageView;
        this.secondImage = view2;
        this.inputOne = textView2;
        this.toolbar = toolbar;
        this.inputTwo = textView3;
        this.inputThree = textView4;
    }
}
