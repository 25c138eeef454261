/*
 * Shows a bottom sheet with a fixed Persian message asking the user to complete identity
 * verification before using a feature. The constructor builds a lazy DepositTmnViewModel whose
 * store, extras and factory all come from this fragment through one shared lazy owner.
 * onCreateView inflates the binding, onViewCreated fills in the texts and wires the buttons,
 * onActivityCreated sets the window animation, and onDestroyView drops the binding.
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AlarmDialogBinding;
import app.syrolia.ui.ClickListenerWrapper;
import app.di.ViewUtils;

import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositTmnViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class DepositSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the view callbacks use it without null
     * checks.
     */
    public AlarmDialogBinding binding;

    public static final Companion Companion = new Companion();

    public final ViewModelLazy viewModel$delegate;

    public DepositSheet() {
        // FragmentProvider returns this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner. LazyKt.lazy caches that, so the three providers passed below share
        // one owner, and the view model itself is created only when the delegate is first read.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DepositTmnViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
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
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base call, the close image gets this class as its listener and the texts are
        // fixed: the title reads "Identity verification", the body asks the user to complete
        // identity verification to use this feature, and the submit label reads "Got it".
        super.onViewCreated(view, bundle);
        ((ImageView) this.binding.closeView).setOnClickListener(this);
        ((TextView) this.binding.titleView).setText("احراز هویت");
        ((TextView) this.binding.contentView).setText("برای استفاده از این ویژگی نیاز است احراز هویت خود را تکمیل کنید!");
        ViewUtils.applyButtonStyle((Button) this.binding.cancelView);
        ((MaterialButton) this.binding.submitView).setText("متوجه شدم");
        ((ImageView) this.binding.iconView).setBackgroundResource(R.drawable.start_kyc);
        ImageView imageView = (ImageView) this.binding.closeView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        // 0 is View.VISIBLE, so the close image is shown whatever visibility the layout gave it.
        imageView.setVisibility(0);
        ((MaterialButton) this.binding.submitView).setOnClickListener(new ClickListenerWrapper(this, 6));
        ((Button) this.binding.cancelView).setOnClickListener(new NavClickListener(this, 2));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs once the dialog exists; if there is no dialog or window, the animation style is not
        // set.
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
        // Only the close image uses this class as its listener; the submit and cancel buttons have
        // their own, so other ids are ignored here.
        if (num != null && num.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the view hierarchy be freed while the fragment itself may
        // live on.
        this.binding = null;
    }

    public static final class Companion {
    }
}
