package app.codec;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_qr_otp (QrOtpFragment). nextStepButton is btnNextStep.
 */
public final class QrOtpBinding {
    /** Which layout built this binding (the trailing int of the constructor). */
    public final int variant;

    public final CoordinatorLayout rootView;

    public final ExtendedFloatingActionButton btnNextStep;
    public final ImageView imgQrCode;
    public final TextView textView15;
    public final Toolbar toolbar;

    // The same views under the names other callers use.
    public final ExtendedFloatingActionButton nextStepButton;

    /** Root: the CoordinatorLayout of fragment_qr_otp. */
    public QrOtpBinding(CoordinatorLayout root, ExtendedFloatingActionButton btnNextStep, ImageView imgQrCode, TextView textView15, Toolbar toolbar, int variant) {
        this.rootView = root;
        this.variant = variant;
        this.btnNextStep = btnNextStep;
        this.imgQrCode = imgQrCode;
        this.textView15 = textView15;
        this.toolbar = toolbar;
        this.nextStepButton = btnNextStep;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
