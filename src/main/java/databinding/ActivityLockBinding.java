/*
 * Instances come only from inflate or bind: inflate builds the layout and passes it to bind, which
 * finds each required view by id in a fixed order and hands them to the private constructor. If a
 * view is missing, binding stops with a NullPointerException that names the id.
 */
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
 * View binding of the PIN pad (layout activity_lock): the title, the four entry dots, the ten
 * digit keys (each tagged with its digit), the clear key and the fingerprint key.
 */
public final class ActivityLockBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; bind casts the given root to LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView pinTitle;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final TextView btn0;
    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn3;
    public final TextView btn4;
    public final TextView btn5;
    public final TextView btn6;
    public final TextView btn7;
    public final TextView btn8;
    public final TextView btn9;
    public final ImageView btnClear;
    public final ImageView imgFingerprint2;

    private ActivityLockBinding(LinearLayout rootView, TextView pinTitle, View view1, View view2, View view3, View view4,
                                TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
                                TextView btn6, TextView btn7, TextView btn8, TextView btn9, ImageView btnClear,
                                ImageView imgFingerprint2) {
        this.rootView = rootView;
        this.pinTitle = pinTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnClear = btnClear;
        this.imgFingerprint2 = imgFingerprint2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added below only when asked, so parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLockBinding bind(View root) {
        // The order of these ids sets the indexes used below: 0 is pinTitle, 1 to 4 are the dots,
        // 5 to 14 are btn0 to btn9, 15 is the clear key and 16 is the fingerprint key.
        int[] ids = {R.id.pinTitle, R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.btn0, R.id.btn1, R.id.btn2,
                R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnClear,
                R.id.imgFingerprint2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is searched among root's descendants; the first one that is missing stops
            // the loop.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message gives the resource name of the missing id, so a layout that loses
                // one of these views fails here, when it is bound.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts fix the view types: a key that is not a TextView, or a clear or fingerprint
        // view that is not an ImageView, throws ClassCastException here.
        return new ActivityLockBinding((LinearLayout) root, (TextView) views[0], views[1], views[2], views[3], views[4],
                (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13],
                (TextView) views[14], (ImageView) views[15], (ImageView) views[16]);
    }
}
