/*
 * Screen with a QR-code image that is opened with a secretKey argument and then leads to the next
 * step. onViewCreated binds the views and observes the shared OtpViewModel's otpResult through
 * ResultDispatcher while the view exists. The next-step click navigates with the secretKey read
 * from this fragment's own arguments through NavArgsLazy. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.app.syrolia.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ResultDispatcher;
import app.codec.QrOtpBinding;
import app.otp.ChartWebViewClient;
import app.otp.HiltQrOtpFragment;
import app.otp.QrOtpArgs;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class QrOtpFragment extends HiltQrOtpFragment implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public QrOtpBinding binding;

    /**
     * Shares one OtpViewModel with the other OTP screens, because the store, factory and extras
     * all come from the activity.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));


    /**
     * Reads QrOtpArgs from the fragment's arguments on first getValue; ArgumentsProvider throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy secretKeyLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(QrOtpArgs.class), new ArgumentsProvider(this));

    public QrOtpFragment() {
        super(R.layout.fragment_qr_otp);
    }

    public OtpViewModel getViewModel() {
        return (OtpViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Look up every view of the layout; the first missing one is reported below.
        int missingId = R.id.btnNextStep;
        ExtendedFloatingActionButton nextButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnNextStep);
        if (nextButton != null) {
            missingId = R.id.imgQrCode;
            ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgQrCode);
            if (qrCodeImage != null) {
                missingId = R.id.textView15;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                if (titleView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The cast assumes the root passed to onViewCreated is the layout's
                        // CoordinatorLayout.
                        this.binding = new QrOtpBinding((CoordinatorLayout) view, nextButton, qrCodeImage, titleView, toolbar, 2);
                        toolbar.setNavigationOnClickListener(new ClickHandler4(this, 12));
                        QrOtpBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ExtendedFloatingActionButton) binding.nextStepButton).setOnClickListener(this);
                        // Using the view's lifecycle owner removes the observer at onDestroyView,
                        // so a recreated view does not add a second observer; ResultDispatcher
                        // receives each otpResult update.
                        getViewModel().otpResult.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 20));
                        return;
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then names the first view not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the old view tree can be collected while the fragment
        // stays alive.
        this.binding = null;
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        // Only next step is handled; other ids and a null view are ignored.
        if (id != null && id == R.id.btnNextStep) {
            // The secret comes from this fragment's navigation arguments, not from the view model.
            ChartWebViewClient action = new ChartWebViewClient(((QrOtpArgs) this.secretKeyLazy.getValue()).secretKey);
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigate(action);
        }
    }
}
