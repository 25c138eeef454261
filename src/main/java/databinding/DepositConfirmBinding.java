/*
 * Gathers the views of the deposit confirmation screen into one immutable holder that the screen's
 * code reads from. The caller passes every view to the constructor, with the CoordinatorLayout
 * root first. getRoot then returns that root, which is what the ViewBinding interface lets generic
 * code attach as a screen's content. No view is looked up or checked here, so a null passed in
 * stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_deposit_confirm (DepositConfirmFragment): the deposit address and memo with
 * their copy and QR buttons, the transaction id field and the countdown.
 */
public final class DepositConfirmBinding implements ViewBinding {
    /**
     * The layout's outermost view; getRoot returns it as the screen's content view.
     */
    public final CoordinatorLayout rootView;
    public final ImageView btnCancel;
    public final TextView btnCopy;
    public final TextView btnCopyMemo;
    public final ImageView btnQrAddress;
    public final ImageView btnQrTag;
    public final Button btnSubmit;
    public final LinearLayout containerMemo;
    public final LinearLayout containerNetwork;
    public final EditText edtTxid;
    public final ImageView imgAddress;
    public final TextView textView15;
    public final Toolbar toolbar;
    public final TextView txtAddress;
    public final TextView txtHelper;
    public final TextView txtMemo;
    public final TextView txtTimer;
    public final TextView txtTitle;

    /**
     * Stores each argument in the field of the same name, in order. Many neighbouring arguments
     * share a type (several TextViews and ImageViews in a row), so a swapped argument still
     * compiles but shows data in the wrong view.
     */
    public DepositConfirmBinding(CoordinatorLayout rootView, ImageView btnCancel, TextView btnCopy, TextView btnCopyMemo, ImageView btnQrAddress, ImageView btnQrTag, Button btnSubmit, LinearLayout containerMemo, LinearLayout containerNetwork, EditText edtTxid, ImageView imgAddress, TextView textView15, Toolbar toolbar, TextView txtAddress, TextView txtHelper, TextView txtMemo, TextView txtTimer, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCopy = btnCopy;
        this.btnCopyMemo = btnCopyMemo;
        this.btnQrAddress = btnQrAddress;
        this.btnQrTag = btnQrTag;
        this.btnSubmit = btnSubmit;
        this.containerMemo = containerMemo;
        this.containerNetwork = containerNetwork;
        this.edtTxid = edtTxid;
        this.imgAddress = imgAddress;
        this.textView15 = textView15;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtHelper = txtHelper;
        this.txtMemo = txtMemo;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
