/*
 * Shows a bottom sheet with a title and message taken from its arguments and a fixed "OK" button.
 * onCreateView binds the layout by hand, looking up each required child and failing with the
 * missing view's resource name. onViewCreated reads the two Text arguments and sets the texts and
 * listeners, onActivityCreated applies the sheet's window animation, and onDestroyView drops the
 * binding.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CoordinatorBinding;
import app.di.ViewUtils;
import app.syrolia.ui.ClickHandler4;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class WarningSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView and cleared in onDestroyView; the view callbacks in between use it
     * without null checks.
     */
    public CoordinatorBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false keeps the inflater from attaching the view to the container, because the
        // fragment adds the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_warning, viewGroup, false);
        // i is set to each id just before that view is looked up, so it always names the view
        // being sought. For example, if btnCancel and btnClose are found but btnSubmit is not, i
        // is R.id.btnSubmit when control falls out of the nested checks.
        int i = R.id.btnCancel;

        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);

        if (button != null) {
            i = R.id.btnClose;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);

            if (imageView != null) {
                i = R.id.btnSubmit;

                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);

                if (materialButton != null) {
                    i = R.id.imgIcon;

                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.imgIcon);

                    if (lottieAnimationView != null) {
                        i = R.id.txtContent;

                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);

                        if (textView != null) {
                            i = R.id.txtTitle;

                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);

                            if (textView2 != null) {
                                // The children are passed in the order they were looked up: cancel
                                // button, close image, submit button, animation view, content
                                // text, then title text.
                                this.binding = new CoordinatorBinding((ConstraintLayout) view, button, imageView, materialButton, lottieAnimationView, textView, textView2, 3);
                                ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Text text = null;
        // Arguments are optional: with no bundle, or no parcelable under TITLE or TEXT, the
        // matching Text stays null and its view gets null text.
        Text text2 = arguments != null ? (Text) arguments.getParcelable("TITLE") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            text = (Text) arguments2.getParcelable("TEXT");
        }
        ((ImageView) this.binding.firstTextView).setOnClickListener(this);
        ((TextView) this.binding.toolbarView).setText(text2 != null ? text2.getText() : null);
        // The message Text goes to mainText, and the title Text was given to toolbarView just
        // above; getText is called only when a Text is present.
        this.binding.mainText.setText(text != null ? text.getText() : null);
        // The Button-typed fabView is styled here and gets a ScreenClickListener below, and
        // secondTextView gets the Persian label meaning "OK".
        ViewUtils.applyButtonStyle((Button) this.binding.fabView);
        ((MaterialButton) this.binding.secondTextView).setText("باشه");
        ImageView imageView = (ImageView) this.binding.firstTextView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        // 0 is View.VISIBLE; the image shown here is the one that got this class as its click
        // listener above.
        imageView.setVisibility(0);
        ((MaterialButton) this.binding.secondTextView).setOnClickListener(new ClickHandler4(this, 2));
        ((Button) this.binding.fabView).setOnClickListener(new ScreenClickListener(this, 0));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // With no dialog or window, the animation style is not applied.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onClick(View view) {
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        // Only the close image uses this class as its listener, so any other id falls through and
        // the sheet stays open.
        if (num != null && num.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment itself may be kept.
        this.binding = null;
    }

    public static final class Companion {
    }
}
