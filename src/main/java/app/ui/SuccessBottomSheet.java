/*
 * Shows a bottom-sheet dialog built from the fragment_success layout, filling its title and body
 * from the TITLE and TEXT arguments. onCreateView binds the child views into a binding object,
 * onViewCreated fills and wires them, onActivityCreated sets the window animation, and
 * onDestroyView drops the binding. Each use of the binding in onViewCreated checks it with
 * checkNotNull first. The close button and the root view both dismiss the sheet: the close button
 * through this class's own onClick, and the root through NavClickListener code 1.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import actions.ActionClickListener;
import app.binding.FragmentSuccessBinding;
import app.di.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final class SuccessSheetCompanion {
    }

    public static final SuccessSheetCompanion Companion;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public FragmentSuccessBinding binding;

    static {
        Companion = new SuccessSheetCompanion();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names that missing view.
        int i = R.id.btnCancel;
        Button cancel = (Button)ViewBindings.findChildViewById(view, i);
        if(cancel != null) {
            i = R.id.btnClose;
            ImageView close = (ImageView)ViewBindings.findChildViewById(view, i);
            if(close != null) {
                i = R.id.btnSubmit;
                MaterialButton submit = (MaterialButton)ViewBindings.findChildViewById(view, i);
                if(submit != null) {
                    i = R.id.confetti;
                    // The confetti and icon views are only checked for presence; they are not
                    // stored in the binding.
                    if(((LottieAnimationView)ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.imgIcon;
                        if(((LottieAnimationView)ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.txtContent;
                            TextView content = (TextView)ViewBindings.findChildViewById(view, i);
                            if(content != null) {
                                i = R.id.txtTitle;
                                TextView title = (TextView)ViewBindings.findChildViewById(view, i);
                                if(title != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws a ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new FragmentSuccessBinding(root, cancel, close, submit, content, title);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is missing from the inflated layout.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object textArgument = null;
        // With no arguments bundle, or no TITLE or TEXT entry, the matching text view receives
        // null text.
        Text title = this.getArguments() == null ? null : ((Text)this.getArguments().getParcelable("TITLE"));
        if(this.getArguments() != null) {
            textArgument = this.getArguments().getParcelable("TEXT");
        }
        Text text = (Text)textArgument;
        FragmentSuccessBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        closeBinding.btnClose.setOnClickListener(this);
        FragmentSuccessBinding titleBinding = this.binding;
        Intrinsics.checkNotNull(titleBinding);
        titleBinding.txtTitle.setText((title == null ? null : title.getText()));
        FragmentSuccessBinding contentBinding = this.binding;
        Intrinsics.checkNotNull(contentBinding);
        contentBinding.txtContent.setText((text == null ? null : text.getText()));
        FragmentSuccessBinding insetsBinding = this.binding;
        Intrinsics.checkNotNull(insetsBinding);
        ViewUtils.applyInsets(insetsBinding.root);
        FragmentSuccessBinding submitTextBinding = this.binding;
        Intrinsics.checkNotNull(submitTextBinding);
        // The submit label is a fixed string literal rather than a string resource.
        submitTextBinding.btnSubmit.setText("باشه");
        FragmentSuccessBinding visibilityBinding = this.binding;
        Intrinsics.checkNotNull(visibilityBinding);
        View close = visibilityBinding.btnClose;
        close.setVisibility(View.VISIBLE);
        FragmentSuccessBinding submitBinding = this.binding;
        Intrinsics.checkNotNull(submitBinding);
        submitBinding.btnSubmit.setOnClickListener(new ActionClickListener(this, 5));
        FragmentSuccessBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        // Code 1 in NavClickListener dismisses this sheet, so a tap on the root closes it just as
        // the close button does.
        rootBinding.root.setOnClickListener(new NavClickListener(this, 1));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        Dialog dialog = this.getDialog();
        // The dialog or its window may be missing; in that case the animation style is left
        // unchanged.
        if(dialog == null || (dialog.getWindow()) == null) {
            attributes = null;
        }
        else {
            attributes = dialog.getWindow().getAttributes();
        }
        if(attributes != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which fails the check below, so the click is ignored. Any
        // id other than btnClose is ignored too.
        Integer id = view == null ? null : view.getId();
        if(id != null && id.intValue() == R.id.btnClose) {
            this.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, and any later checkNotNull
        // on it throws.
        this.binding = null;
    }
}
