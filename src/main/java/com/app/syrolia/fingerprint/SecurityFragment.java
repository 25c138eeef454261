/*
 * Runs a security settings screen with switches for fingerprint, single sign-on, PIN code and
 * two-step auth, plus a change-password entry. onViewCreated looks up and binds the layout's
 * views, hides account items for guests, sends clicks to onClick and observes the view model's
 * LiveData and MainActivity.pinStatus. onResume syncs the switches from the global flags in G each
 * time the screen returns. onClick routes by view id: PIN taps launch MainActivity's launchers,
 * SSO taps start a coroutine in the view model, fingerprint taps start biometric auth, and the
 * two-step card navigates or asks for confirmation first. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.app.syrolia.fingerprint;

import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.bank.addcard.DeleteCardDialogAction;
// The lazy-owner lambdas of the view model lazy (this package's classes of these names serve
// FingerprintActivity): the same ones the registration screens use.
import com.app.syrolia.register.CreationExtrasProvider;
import com.app.syrolia.register.ViewModelFactoryProvider;
import com.app.syrolia.register.ViewModelStoreProvider;
import app.binding.ChangeMobileBinding;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.example.pincode.LockActivity;

import app.syrolia.ui.BaseFragment;
import core.BiometricErrorCallback;
import core.BiometricSuccessCallback;
import core.ExchangeConfirmAction;
import core.FragmentObserver;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ScreenClickListener;

import app.syrolia.ui.BiometricAuthHelper;
import app.syrolia.ui.ConfirmBottomSheet;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;

import app.di.ViewUtils;

public final class SecurityFragment extends BaseFragment implements View.OnClickListener {

    /** No navigation flags: the two-step deactivation is opened with an empty Bundle. */
    public static final int NO_FLAGS = 0;

    /**
     * View binding set in onViewCreated and cleared in onDestroyView. Each access asserts non-null
     * with checkNotNull, so a click, observer or onResume that reads it outside that window
     * throws.
     */
    public ChangeMobileBinding binding;
    /**
     * Created once in the constructor. ViewModelLazy creates the view model only on the first
     * getValue, then keeps returning that same instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public SecurityFragment() {
        super(R.layout.fragment_security);
        // FragmentProvider returns this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner, so the fragment is its own store owner and the view model is scoped
        // to this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);

        // LazyThreadSafetyMode.NONE skips synchronization, so this owner lazy must not be read
        // from two threads at once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        // The one owner lazy feeds the store, extras and factory lambdas, so all three resolve the
        // same owner.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    public final SecurityViewModel getViewModel() {
        // The first call here builds the view model through the store and factory lambdas; later
        // calls return the cached instance.
        return (SecurityViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, and the method then does nothing.
        Integer valueOf = view != null ? view.getId() : null;
        if (valueOf != null) {
            // Each nested test rules out one id, and the code for a matched id sits after its if
            // block. From outermost to innermost, these are change-password, the two-step card,
            // fingerprint, SSO, and PIN code at the centre.
            if (valueOf.intValue() != R.id.btnChangePass) {
                if (valueOf.intValue() != R.id.btnEnable2fa) {
                    if (valueOf.intValue() != R.id.swFingerPrint) {
                        if (valueOf.intValue() != R.id.swSSO) {
                            if (valueOf.intValue() == R.id.swPinCode) {
                                G.Companion.getClass();
                                // No PIN stored yet: open the lock screen to set one
                                if (Intrinsics.areEqual(G.selectedNetwork, "")) {
                                    MainActivity.Companion companion = MainActivity.Companion;
                                    ActivityResultLauncher<Intent> activityResultLauncher = MainActivity.pinSetLauncher;
                                    // A launcher that was never assigned makes the call below
                                    // throw UninitializedPropertyAccessException naming launcher;
                                    // that call always throws, so the line after it never runs.
                                    if (activityResultLauncher == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                                        throw null;
                                    }
                                    AppCompatActivity appCompatActivity = (AppCompatActivity) requireActivity();
                                    Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
                                    // Starts LockActivity through pinSetLauncher with extras BACK
                                    // true, TYPE "TYPE_ACTIVE" and COUNT 2. The activity result
                                    // comes back to the callback registered with that launcher,
                                    // not to this fragment.
                                    Intent intent = new Intent(appCompatActivity, LockActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("BACK", true);
                                    bundle.putString("TYPE", "TYPE_ACTIVE");
                                    bundle.putInt("COUNT", 2);
                                    intent.putExtras(bundle);
                                    activityResultLauncher.launch(intent);
                                    return;
                                }
                                // A non-empty G.selectedNetwork takes this path. That value is
                                // passed as the password argument to o_2.c, together with
                                // pinCheckLauncher and the constants false, 3 and true.
                                MainActivity.Companion companion2 = MainActivity.Companion;
                                ActivityResultLauncher<Intent> activityResultLauncher2 = MainActivity.pinCheckLauncher;
                                if (activityResultLauncher2 != null) {
                                    String str = G.selectedNetwork;
                                    Intrinsics.checkNotNullParameter(str, "password");
                                    o_2.c((AppCompatActivity) requireActivity(), activityResultLauncher2, str, false, 3, true);
                                    return;
                                }
                                // Reached only when pinCheckLauncher is null; the exception names
                                // launcherDeactive.
                                Intrinsics.throwUninitializedPropertyAccessException("launcherDeactive");
                                throw null;
                            }
                            // Any id other than the five handled ones ends here with no action.
                            return;
                        }
                        // SSO tap. A compound button toggles before its click listener runs, so
                        // isChecked is already the new state: checked starts ExchangeConfirmAction
                        // with 1, unchecked with 0.
                        ChangeMobileBinding changeMobileBinding = this.binding;
                        Intrinsics.checkNotNull(changeMobileBinding);
                        if (((SwitchCompat) changeMobileBinding.swSSO).isChecked()) {
                            SecurityViewModel viewModel = getViewModel();
                            // The coroutine runs on the IO dispatcher in the view model's scope,
                            // so it outlives this view and is cancelled only when the view model
                            // is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExchangeConfirmAction(viewModel, 1, null));
                            return;
                        } else {
                            SecurityViewModel viewModel2 = getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExchangeConfirmAction(viewModel2, 0, null));
                            return;
                        }
                    }
                    // Fingerprint tap. The helper is given this fragment's host activity, cast to
                    // AppCompatActivity (a host of another type throws ClassCastException), plus
                    // error and success callbacks bound to this fragment. authenticateOrEnroll
                    // then starts it; this branch does not change the switch itself.
                    BiometricAuthHelper biometricAuthHelper = new BiometricAuthHelper((AppCompatActivity) ViewUtils.findActivity(this), new BiometricErrorCallback(this), new BiometricSuccessCallback(this));
                    BiometricAuthHelper.authenticateOrEnroll(biometricAuthHelper);
                    return;
                }
                // The two-step card reads switchOtp, whose state onResume sets from
                // G.otpEnabled.
                ChangeMobileBinding changeMobileBinding2 = this.binding;
                Intrinsics.checkNotNull(changeMobileBinding2);
                // Turning two-step auth off asks for confirmation first
                if (((SwitchCompat) changeMobileBinding2.switchOtp).isChecked()) {
                    // The negative button label comes from string resources through G's context,
                    // while the title, body and positive label are inline strings.
                    String string = G.Companion.getContext().getString(R.string.cancel_2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("TITLE", "هشدار");
                    bundle2.putString("CONTENT", "\u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f!\n\u062a\u0648\u0635\u06cc\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645 \u0645\u06af\u0631 \u062f\u0631 \u0645\u0648\u0627\u0631\u062f \u0636\u0631\u0648\u0631\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648 \u0639\u0627\u0645\u0644\u06cc \u0631\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0646\u06a9\u0646\u06cc\u062f \u0686\u0631\u0627 \u06a9\u0647 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u06a9\u0627\u0647\u0634 \u0633\u0637\u062d \u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0628\u0631\u0627\u06cc \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u062d\u0633\u0627\u0628 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0648 \u0647\u0646\u06af\u0627\u0645 \u0628\u0631\u062f\u0627\u0634\u062a \u0628\u0627\u06cc\u062f \u0641\u0639\u0627\u0644 \u0628\u0627\u0634\u062f.\n\u0627\u06af\u0631 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u0648\u062f \u062a\u0627 24 \u0633\u0627\u0639\u062a \u067e\u0633 \u0627\u0632 \u0622\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u062d\u0633\u0627\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0648 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0648 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u062f\u0627\u0634\u062a.");
                    bundle2.putString("POSITIVE_TEXT", "متوجه شدم، ادامه بده");
                    bundle2.putString("NEGATIVE_TEXT", string);
                    bundle2.putBoolean("NEGATIVE_SHOW", true);
                    ConfirmBottomSheet instance = new ConfirmBottomSheet();
                    instance.setArguments(bundle2);
                    // The sheet's answer is handled by DeleteCardDialogAction with selector 1,
                    // given this fragment and the sheet. The sheet is shown on the child fragment
                    // manager with an empty tag.
                    instance.listener = new DeleteCardDialogAction(this, instance, 1);
                    instance.show(getChildFragmentManager(), "");
                    return;
                }
                // When two-step auth is off, the card opens the downloadApp destination with an
                // empty bundle and no navigation options.
                Bundle bundle3 = new Bundle();
                FragmentKt.findNavController(this).navigate(R.id.action_security_to_downloadApp, bundle3, null);
                return;
            }
            // Change-password tap: navigates to its destination with an empty bundle.
            Bundle bundle4 = new Bundle();
            FragmentKt.findNavController(this).navigate(R.id.action_security_to_changePass, bundle4, null);
            return;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so dropping the binding here releases the view
        // references. Any later access fails the checkNotNull guards.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        // Reruns each time the screen comes back, for example when the lock screen returns. The
        // switches are therefore reset from G's global flags even if another screen changed them.
        super.onResume();
        ChangeMobileBinding changeMobileBinding = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding);
        SwitchCompat switchCompat = (SwitchCompat) changeMobileBinding.switchOtp;
        G.Companion.getClass();
        switchCompat.setChecked(G.otpEnabled);
        ChangeMobileBinding changeMobileBinding2 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding2);
        ((SwitchCompat) changeMobileBinding2.swSSO).setChecked(G.ssoEnabled);
        ChangeMobileBinding changeMobileBinding3 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding3);
        ((SwitchCompat) changeMobileBinding3.swPinCode).setChecked(!Intrinsics.areEqual(G.selectedNetwork, ""));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Look up every view of the layout; the id of the first missing one is reported
        int i = R.id.btnChangePass;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnChangePass);
        if (textView != null) {
            i = R.id.btnEnable2fa;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.btnEnable2fa);
            if (cardView != null) {
                i = R.id.divider;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
                if (findChildViewById != null) {
                    i = R.id.divider2;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.divider2);
                    if (findChildViewById2 != null) {
                        i = R.id.divider3;
                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.divider3);
                        if (findChildViewById3 != null) {
                            i = R.id.imageView7;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView7);
                            if (imageView != null) {
                                i = R.id.swFingerPrint;
                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swFingerPrint);
                                if (switchCompat != null) {
                                    i = R.id.swPinCode;
                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swPinCode);
                                    if (switchCompat2 != null) {
                                        i = R.id.swSSO;
                                        SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swSSO);
                                        if (switchCompat3 != null) {
                                            i = R.id.switchOtp;
                                            SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchOtp);
                                            if (switchCompat4 != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.txtEnable2fa;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtEnable2fa);
                                                    if (textView2 != null) {
                                                        // Built only after all twelve child lookups succeed.
                                                        // The root cast requires the fragment's root view to
                                                        // be a CoordinatorLayout.
                                                        this.binding = new ChangeMobileBinding((CoordinatorLayout) view, textView, cardView, findChildViewById, findChildViewById2, findChildViewById3, imageView, switchCompat, switchCompat2, switchCompat3, switchCompat4, toolbar, textView2);
                                                        G.Companion.getClass();
                                                        // The two-step card and change-password button show
                                                        // (VISIBLE, 0) only when G.isGuest is
                                                        // false, and are GONE (8) otherwise.
                                                        cardView.setVisibility(!G.isGuest ? 0 : 8);
                                                        ChangeMobileBinding changeMobileBinding = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding);
                                                        View view2 = changeMobileBinding.btnChangePass;
                                                        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnChangePass");
                                                        view2.setVisibility(!G.isGuest ? 0 : 8);
                                                        ChangeMobileBinding changeMobileBinding2 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding2);
                                                        // The label is picked once from G.otpEnabled here;
                                                        // onResume does not refresh it.
                                                        changeMobileBinding2.txtEnable2fa.setText(getString(G.otpEnabled ? R.string.disable_two_step_auth : R.string.enable_two_step_auth));
                                                        ChangeMobileBinding changeMobileBinding3 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding3);
                                                        // Change-password, the two-step card and three of
                                                        // the switches send clicks to onClick. switchOtp
                                                        // gets no listener, so it only shows state and the
                                                        // card handles two-step taps.
                                                        changeMobileBinding3.btnChangePass.setOnClickListener(this);
                                                        ChangeMobileBinding changeMobileBinding4 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding4);
                                                        ((CardView) changeMobileBinding4.btnEnable2fa).setOnClickListener(this);
                                                        ChangeMobileBinding changeMobileBinding5 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding5);
                                                        ((Toolbar) changeMobileBinding5.toolbar).setNavigationOnClickListener(new ScreenClickListener(this, 9));
                                                        ChangeMobileBinding changeMobileBinding6 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding6);
                                                        ((SwitchCompat) changeMobileBinding6.swFingerPrint).setOnClickListener(this);
                                                        ChangeMobileBinding changeMobileBinding7 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding7);
                                                        ((SwitchCompat) changeMobileBinding7.swSSO).setOnClickListener(this);
                                                        ChangeMobileBinding changeMobileBinding8 = this.binding;
                                                        Intrinsics.checkNotNull(changeMobileBinding8);
                                                        ((SwitchCompat) changeMobileBinding8.swPinCode).setOnClickListener(this);
                                                        // All five observers use the view lifecycle, so they
                                                        // stop at onDestroyView and do not fire while the
                                                        // binding is null. Each one receives this fragment
                                                        // and a numeric selector.
                                                        getViewModel().fingerprintState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
                                                        getViewModel().otpState.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 16));
                                                        getViewModel().ssoState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 14));
                                                        MainActivity.Companion.getClass();
                                                        // pinStatus is read statically from MainActivity, so
                                                        // it is shared with other screens; this observer
                                                        // sees whatever value they post.
                                                        MainActivity.pinStatus.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 11));
                                                        getViewModel().securityState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the pending id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
