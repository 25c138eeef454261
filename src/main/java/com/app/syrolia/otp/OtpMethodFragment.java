/*
 * Screen that lets the user choose how to register the secret held in the shared OtpViewModel:
 * open an external app through a link, go to the QR screen, or go to the manual screen.
 * onViewCreated binds the layout's views and sends their clicks to onClick, which switches on the
 * view id and navigates with a directions object carrying messageLiveData's value. The view model
 * comes from the activity's store, so the value written by PasteOtpFragment is read here, and
 * every navigation path needs it to be non-null. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.app.syrolia.otp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.binding.CoordinatorBinding;
import app.syrolia.ui.ClickHandler4;
import app.di.ViewUtils;
import app.otp.HiltOtpMethodFragment;
import app.otp.ManualOtpAction;
import app.otp.MarketActionListener;
import app.otp.QrOtpAction;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtpMethodFragment extends HiltOtpMethodFragment implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Holds the views found in onViewCreated until onDestroyView clears it; it is null outside
     * that span, so each access goes through checkNotNull.
     */
    public CoordinatorBinding binding;

    /**
     * Builds OtpViewModel lazily from the activity's ViewModelStore, factory and extras, so this
     * fragment shares one instance with the other OTP screens; the first getValue needs the
     * fragment attached.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new ViewModelStoreProvider(this),
            new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));

    public OtpMethodFragment() {
        // Fragment inflates this layout, and onViewCreated expects its root view to be a
        // CoordinatorLayout.
        super(R.layout.fragment_otp_method);
    }

    public OtpViewModel getViewModel() {
        return ((OtpViewModel) this.viewModelLazy.getValue());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Look up every view of the layout; the first missing one is reported below.
        int missingId = R.id.btnNextStep;
        ExtendedFloatingActionButton nextButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnNextStep);
        if (nextButton != null) {
            missingId = R.id.btnOtpAutomate;
            TextView automateButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpAutomate);
            if (automateButton != null) {
                missingId = R.id.btnOtpManually;
                TextView manualButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpManually);
                if (manualButton != null) {
                    // missingId moves ahead before each lookup, so when one returns null it names
                    // that view; if btnOtpQrCode is absent, the chain falls through with missingId
                    // set to btnOtpQrCode.
                    missingId = R.id.btnOtpQrCode;
                    TextView qrCodeButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpQrCode);
                    if (qrCodeButton != null) {
                        missingId = R.id.textView15;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                        if (titleView != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast assumes the root passed to onViewCreated is the
                                // layout's CoordinatorLayout.
                                this.binding = new CoordinatorBinding((CoordinatorLayout) view, nextButton, automateButton,
                                        manualButton, qrCodeButton, titleView, toolbar);
                                // Navigation-icon clicks go to their own handler, not to onClick.
                                toolbar.setNavigationOnClickListener(new ClickHandler4(this, 11));
                                CoordinatorBinding localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                // Four bound views share this fragment as listener; onClick tells
                                // them apart by id alone.
                                localBinding.mainText.setOnClickListener(this);
                                localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                ((TextView) localBinding.firstTextView).setOnClickListener(this);
                                localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                ((TextView) localBinding.secondTextView).setOnClickListener(this);
                                localBinding = this.binding;
                                Intrinsics.checkNotNull(localBinding);
                                ((ExtendedFloatingActionButton) localBinding.fabView).setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into the
        // resource name shown in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the old view tree be collected while the fragment itself
        // stays alive, as on the back stack.
        this.binding = null;
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.btnOtpAutomate) {
            if (id == null || id != R.id.btnOtpQrCode) {
                if (id == null || id != R.id.btnOtpManually) {
                    if (id != null && id == R.id.btnNextStep) {
                        this.navigateToSecretStep();
                    }
                } else {
                    // messageLiveData is set by PasteOtpFragment before it navigates here; if it
                    // is still null, checkNotNull throws and no navigation happens.
                    String secret = (String) this.getViewModel().messageLiveData.getValue();
                    Intrinsics.checkNotNull(secret);
                    ManualOtpAction action = new ManualOtpAction(secret);
                    NavController controller = NavHostFragment.findNavController(this);
                    controller.navigate(action);
                }
            } else {
                String secret = (String) this.getViewModel().messageLiveData.getValue();
                Intrinsics.checkNotNull(secret);
                // Same steps as the manual branch, but the secret goes into the QR screen's
                // directions.
                QrOtpAction action = new QrOtpAction(secret);
                NavController controller = NavHostFragment.findNavController(this);
                controller.navigate(action);
            }
        } else {
            // Hand the key to an authenticator app through the otp_uri link.
            try {
                // savedSecret's value fills the first format argument of otp_uri and
                // messageLiveData's value the second.
                String uri = getString(R.string.otp_uri, this.getViewModel().savedSecret.getValue(),
                        this.getViewModel().messageLiveData.getValue());
                Intrinsics.checkNotNullExpressionValue(uri, "getString(R.string.otp_u…iewModel.secretKey.value)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                // When no installed app handles the link, startActivity throws
                // ActivityNotFoundException; the catch shows a toast and skips
                // navigateToSecretStep, so the user stays here to pick another method.
                startActivity(intent);
                // Navigation runs right after the external app is launched, so coming back to this
                // app shows the next step.
                this.navigateToSecretStep();
            } catch (ActivityNotFoundException e) {
                ViewUtils.showToast(this, "\u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u06af\u0648\u06af\u0644 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c \u0631\u0648\u0634 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f!");
            }
        }
    }

    /**
     * Shared by the next-step button and a successful launch of the external app; like the other
     * branches it needs messageLiveData to hold a non-null secret.
     */
    public void navigateToSecretStep() {
        String secret = (String) this.getViewModel().messageLiveData.getValue();
        Intrinsics.checkNotNull(secret);
        MarketActionListener action = new MarketActionListener(secret);
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigate(action);
    }
}
