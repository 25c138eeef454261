/*
 * Binds the views of the dedicated deposit screen into a ViewBinding rooted at a plain View: the
 * address or account text with a QR image, the memo and its warning, the owner name, the network
 * name, the copy and reminder buttons, and the PIP activation button. bind is the usual way in.
 * Given the inflated layout, it looks up nineteen child views by id, stops at the first one
 * missing, and passes them with the root to the constructor. Several buttons and areas are typed
 * only as View, so callers must cast them to use a subtype. Two fields are extra names for views
 * already held.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

/**
 * Binding of fragment_dedicated (DedicatedFragment): the deposit address or bank account with its QR code, memo, owner and the PIP activation button.
 */
public final class FragmentDedicatedBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, so getRoot assumes nothing about the layout's
     * outer container and bind needs no narrowing cast.
     */
    public final View rootView;
    /**
     * These View-typed fields leave the concrete class open. Setting click listeners or visibility
     * works on View directly, but anything more specific needs a cast.
     */
    public final View btnActivatePip;
    public final View btnCopy;
    public final View btnCopyMemo;
    public final View btnReminder;
    public final ImageView imageView;
    public final View memo;
    /**
     * MemoWarn and OwnerName keep the capitalised ids of the layout; OwnerName is a separate view
     * from txtOwnerName and ownerNameText.
     */
    public final View MemoWarn;
    public final View OwnerName;
    public final TextView textView16;
    public final Toolbar toolbar;
    public final TextView txtAddress;
    public final TextView txtAddressTitle;
    public final TextView txtDedicatedHelper;
    public final TextView txtMemo;
    public final TextView txtMemoTitle;
    public final TextView txtNetworkName;
    public final TextView txtOwnerName;
    public final TextView txtTitle;
    public final View warning;
    /** Second names of txtAddress and txtOwnerName (DispatchObserver reads these). */
    public final TextView addressText;
    public final TextView ownerNameText;
    /** The layout has no loading view of its own: null, which ViewUtils.hideLoading ignores. */
    public final View progress = null;

    /**
     * Takes all twenty views by position. It also fills addressText and ownerNameText from
     * txtAddress and txtOwnerName, so each pair is one view. progress is fixed by its initializer
     * and not set here.
     */
    public FragmentDedicatedBinding(View rootView, View btnActivatePip, View btnCopy, View btnCopyMemo, View btnReminder, ImageView imageView, View memo, View MemoWarn, View OwnerName, TextView textView16, Toolbar toolbar, TextView txtAddress, TextView txtAddressTitle, TextView txtDedicatedHelper, TextView txtMemo, TextView txtMemoTitle, TextView txtNetworkName, TextView txtOwnerName, TextView txtTitle, View warning) {
        this.rootView = rootView;
        this.btnActivatePip = btnActivatePip;
        this.btnCopy = btnCopy;
        this.btnCopyMemo = btnCopyMemo;
        this.btnReminder = btnReminder;
        this.imageView = imageView;
        this.memo = memo;
        this.MemoWarn = MemoWarn;
        this.OwnerName = OwnerName;
        this.textView16 = textView16;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtAddressTitle = txtAddressTitle;
        this.txtDedicatedHelper = txtDedicatedHelper;
        this.txtMemo = txtMemo;
        this.txtMemoTitle = txtMemoTitle;
        this.txtNetworkName = txtNetworkName;
        this.txtOwnerName = txtOwnerName;
        this.txtTitle = txtTitle;
        this.warning = warning;
        this.addressText = txtAddress;
        this.ownerNameText = txtOwnerName;
    }

    /**
     * Returns the root exactly as bind or the constructor received it.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FragmentDedicatedBinding bind(View rootView) {
        // Each lookup is followed by its own null check before the next one runs, so the order of
        // these blocks decides which id the error names when several are missing. For example,
        // with both memo and txtMemo absent, memo is reported.
        View btnActivatePip = ViewBindings.findChildViewById(rootView, R.id.btnActivatePip);
        if (btnActivatePip == null) {
            throw missing(rootView, R.id.btnActivatePip);
        }
        View btnCopy = ViewBindings.findChildViewById(rootView, R.id.btnCopy);
        if (btnCopy == null) {
            throw missing(rootView, R.id.btnCopy);
        }
        View btnCopyMemo = ViewBindings.findChildViewById(rootView, R.id.btnCopyMemo);
        if (btnCopyMemo == null) {
            throw missing(rootView, R.id.btnCopyMemo);
        }
        View btnReminder = ViewBindings.findChildViewById(rootView, R.id.btnReminder);
        if (btnReminder == null) {
            throw missing(rootView, R.id.btnReminder);
        }
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            throw missing(rootView, R.id.imageView);
        }
        View memo = ViewBindings.findChildViewById(rootView, R.id.memo);
        if (memo == null) {
            throw missing(rootView, R.id.memo);
        }
        View MemoWarn = ViewBindings.findChildViewById(rootView, R.id.MemoWarn);
        if (MemoWarn == null) {
            throw missing(rootView, R.id.MemoWarn);
        }
        View OwnerName = ViewBindings.findChildViewById(rootView, R.id.OwnerName);
        if (OwnerName == null) {
            throw missing(rootView, R.id.OwnerName);
        }
        TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
        if (textView16 == null) {
            throw missing(rootView, R.id.textView16);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        TextView txtAddress = ViewBindings.findChildViewById(rootView, R.id.txtAddress);
        if (txtAddress == null) {
            throw missing(rootView, R.id.txtAddress);
        }
        TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, R.id.txtAddressTitle);
        if (txtAddressTitle == null) {
            throw missing(rootView, R.id.txtAddressTitle);
        }
        TextView txtDedicatedHelper = ViewBindings.findChildViewById(rootView, R.id.txtDedicatedHelper);
        if (txtDedicatedHelper == null) {
            throw missing(rootView, R.id.txtDedicatedHelper);
        }
        TextView txtMemo = ViewBindings.findChildViewById(rootView, R.id.txtMemo);
        if (txtMemo == null) {
            throw missing(rootView, R.id.txtMemo);
        }
        TextView txtMemoTitle = ViewBindings.findChildViewById(rootView, R.id.txtMemoTitle);
        if (txtMemoTitle == null) {
            throw missing(rootView, R.id.txtMemoTitle);
        }
        TextView txtNetworkName = ViewBindings.findChildViewById(rootView, R.id.txtNetworkName);
        if (txtNetworkName == null) {
            throw missing(rootView, R.id.txtNetworkName);
        }
        TextView txtOwnerName = ViewBindings.findChildViewById(rootView, R.id.txtOwnerName);
        if (txtOwnerName == null) {
            throw missing(rootView, R.id.txtOwnerName);
        }
        TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
        if (txtTitle == null) {
            throw missing(rootView, R.id.txtTitle);
        }
        View warning = ViewBindings.findChildViewById(rootView, R.id.warning);
        if (warning == null) {
            throw missing(rootView, R.id.warning);
        }
        return new FragmentDedicatedBinding((View) rootView, btnActivatePip, btnCopy, btnCopyMemo, btnReminder, imageView, memo, MemoWarn, OwnerName, textView16, toolbar, txtAddress, txtAddressTitle, txtDedicatedHelper, txtMemo, txtMemoTitle, txtNetworkName, txtOwnerName, txtTitle, warning);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so the compiler
     * sees each failing branch end. The message carries the id's full resource name in the
     * package:id/name form, for example one ending in id/btnCopy.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
