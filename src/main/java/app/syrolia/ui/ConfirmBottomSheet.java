/*
 * Shows a confirmation bottom sheet whose title, body, button labels and cancel visibility come
 * from argument keys. onCreateView inflates the layout and builds the binding, onViewCreated fills
 * it and wires both buttons to this object's onClick, and onDestroyView clears the binding, so the
 * views may be touched only between those two calls. Submit calls the listener; cancel dismisses
 * the sheet.
 */
package app.syrolia.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.R;

import com.app.syrolia.databinding.FragmentConfirmBinding;

public final class ConfirmBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; each use in onViewCreated rechecks it and
     * throws if it is null.
     */
    public FragmentConfirmBinding binding;
    /**
     * Assigned from outside; while it is null, tapping submit does nothing.
     */
    public ConfirmListener listener;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_bottom_confirm, viewGroup, false);
        // i always holds the id of the view being looked up, so when a lookup fails the exception
        // below names that exact view.
        int i = R.id.btnCancel;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatButton != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
            if (imageView != null) {
                i = R.id.btnSubmit;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                if (appCompatButton2 != null) {
                    i = R.id.txtContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtContent);
                    if (textView != null) {
                        i = R.id.txtTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                        if (textView2 != null) {
                            // Built only once all five children are found; the root is cast to
                            // ConstraintLayout, so the layout's root must be one.
                            FragmentConfirmBinding fragmentConfirmBinding = new FragmentConfirmBinding((ConstraintLayout) inflate, appCompatButton, imageView, appCompatButton2, textView, textView2);
                            this.binding = fragmentConfirmBinding;
                            ConstraintLayout root = fragmentConfirmBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; e.g. if btnSubmit is missing, i is R.id.btnSubmit
        // and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        boolean defaultShow = true;
        String str = null;
        // Null when there are no arguments or no CONTENT key; that null drives the visibility
        // below and is also set as the text.
        String string = getArguments() != null ? getArguments().getString("CONTENT") : null;
        FragmentConfirmBinding fragmentConfirmBinding = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding);
        TextView textView = fragmentConfirmBinding.txtContent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtContent");
        // 0 is View.VISIBLE and 8 is View.GONE: a null body hides the text view, while any
        // non-null string, even an empty one, shows it.
        textView.setVisibility((string != null ? 1 : 0) != 0 ? 0 : 8);
        FragmentConfirmBinding fragmentConfirmBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding2);
        // With no arguments or no TITLE key, the title is set to null and so shows no text.
        fragmentConfirmBinding2.txtTitle.setText(getArguments() != null ? getArguments().getString("TITLE") : null);
        FragmentConfirmBinding fragmentConfirmBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding3);
        fragmentConfirmBinding3.txtContent.setText(string);
        FragmentConfirmBinding fragmentConfirmBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding4);
        ((AppCompatButton) fragmentConfirmBinding4.btnSubmit).setText(getArguments() != null ? getArguments().getString("POSITIVE_TEXT") : null);
        FragmentConfirmBinding fragmentConfirmBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding5);
        AppCompatButton appCompatButton = (AppCompatButton) fragmentConfirmBinding5.btnCancel;
        // Same rule for the cancel label: no arguments or no NEGATIVE_TEXT key leaves it null.
        if (getArguments() != null) {
            str = getArguments().getString("NEGATIVE_TEXT");
        }
        appCompatButton.setText(str);
        FragmentConfirmBinding fragmentConfirmBinding6 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding6);
        ((AppCompatButton) fragmentConfirmBinding6.btnSubmit).setOnClickListener(this);
        FragmentConfirmBinding fragmentConfirmBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding7);
        ((AppCompatButton) fragmentConfirmBinding7.btnCancel).setOnClickListener(this);
        FragmentConfirmBinding fragmentConfirmBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentConfirmBinding8);
        // The default of true applies when there are no arguments or when the arguments lack
        // NEGATIVE_SHOW.
        AppCompatButton appCompatButton2 = (AppCompatButton) fragmentConfirmBinding8.btnCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.btnCancel");
        // the cancel button shows unless the arguments turn it off
        appCompatButton2.setVisibility(!(getArguments() != null ? getArguments().getBoolean("NEGATIVE_SHOW", defaultShow) : defaultShow) ? 8 : 0);
    }

    /**
     * Swaps the dialog window's animation style; when there is no dialog or window yet, nothing
     * changes.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        // window is assigned inside the condition, so it is only read after both null checks pass.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnSubmit) {
            ConfirmListener confirmListener = this.listener;
            // Submit only notifies the listener; this method does not dismiss the sheet.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.btnCancel) {
            // Cancel closes the sheet without calling the listener.
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the fragment does not hold old views; onViewCreated must run
        // again before binding is used.
        this.binding = null;
    }
}
