/*
 * Holds four dialog views from one of two layouts. Neither constructor keeps its ConstraintLayout
 * argument, and the fields are typed View where the two layouts put different widgets.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogBinding {
    public final View container;
    public final View content;
    public final TextView title;
    public final View subtitle;

    /**
     * RelativeLayout form: container and content are the two RelativeLayouts, and subtitle is a
     * WebView.
     */
    public DialogBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, RelativeLayout relativeLayout2, TextView textView, WebView webView) {
        this.container = relativeLayout;
        this.content = relativeLayout2;
        this.title = textView;
        this.subtitle = webView;
    }

    /**
     * Button form: container is a Button, content a MaterialButton and subtitle a TextView, so any
     * cast of these fields depends on the constructor that built the instance.
     */
    public DialogBinding(ConstraintLayout constraintLayout, Button button, MaterialButton materialButton, TextView textView, TextView textView2) {
        this.container = button;
        this.content = materialButton;
        this.title = textView;
        this.subtitle = textView2;
    }
}
