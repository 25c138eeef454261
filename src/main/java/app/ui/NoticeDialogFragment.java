/*
 * A bottom sheet built on AlarmDialogBinding. onCreateView inflates the layout and keeps the
 * binding. onViewCreated fills in the icon, title, text and button labels and attaches the click
 * handlers. onActivityCreated sets the sheet's window animation, and onDestroyView drops the
 * binding. The binding field is the only state these callbacks share, so every view access must
 * happen while the view exists.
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

import app.binding.AlarmDialogBinding;
import app.syrolia.ui.ClickHandler4;

import com.app.syrolia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Explains why the app asks for the notification permission; shown by alarmFilterCoroutine (tag
 * "NotificationExplainFragment") when the system wants a rationale first. Submit closes it and asks
 * for the permission through MainActivity's launcher (ClickHandler4 kind 3); cancel and the close
 * icon only close it (ScreenClickListener kind 1).
 */
public final class NoticeDialogFragment extends BottomSheetDialogFragment {
    public static final Factory Factory = new Factory();

    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated reads it without a check,
     * so it relies on onCreateView having run first.
     */
    public AlarmDialogBinding binding;

    public static final class Factory {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = AlarmDialogBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Throws at once on a null view, before the base class receives it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.iconView).setBackgroundResource(R.drawable.notification);
        ((TextView) this.binding.titleView).setText("اعلان‌ها");
        ((TextView) this.binding.contentView).setText("برای اطلاع از اعلان‌ها، اخبار و وضعیت سفارش‌ها، اجازه ارسال اعلان را به برنامه بدهید.");
        ((MaterialButton) this.binding.submitView).setText("اجازه می‌دهم");
        ((Button) this.binding.cancelView).setText(getString(R.string.cancel_2));
        ((MaterialButton) this.binding.submitView).setOnClickListener(new ClickHandler4(this, 3));
        ((Button) this.binding.cancelView).setOnClickListener(new ScreenClickListener(this, 1));
        ((ImageView) this.binding.closeView).setOnClickListener(new ScreenClickListener(this, 1));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each step yields null when the fragment has no dialog or the dialog has no window, and
        // then no animation style is set; otherwise the style goes on the window's own attributes.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base class tears down the view, so the fragment no longer keeps the
        // destroyed view tree; a recreated view gets a new binding from onCreateView.
        this.binding = null;
    }
}
