/*
 * Bottom-sheet dialog for changing the mobile number with a six-digit verification code.
 * onCreateView inflates the layout into a ChangeMobileBinding, onViewCreated wires click
 * listeners, a code watcher and three LiveData observers from ChangeMobileViewModel, and
 * onDestroyView drops the binding. The view model is resolved lazily through the supplier classes
 * and is scoped to this fragment. Tapping the timer text asks for a new code only when
 * countdownSeconds is 120 or more. Every method that reads binding needs it non-null, that is,
 * between onCreateView and onDestroyView.
 */
package app.auth.fragments;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import app.syrolia.ui.ClickListenerWrapper;
import app.syrolia.ui.LiveDataObserver2;
import app.syrolia.ui.ObserverDispatcher;
import app.syrolia.ui.ResultDispatcher;
import app.binding.ChangeMobileBinding;
import app.di.ViewUtils;
import app.ui.ScreenClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.auth.ChangeMobileViewModel;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangeMobileFragment extends BaseAuthBottomSheetFragment implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView; the checkNotNull calls throw if it is read
     * outside that window.
     */
    public ChangeMobileBinding binding;

    /**
     * Creates the ChangeMobileViewModel on the first getValue call and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public ChangeMobileFragment() {
        // The owner chain starts from this fragment, so the view model lives in this fragment's
        // own store and not the activity's. The three suppliers share ownerLazy, so the owner is
        // resolved once. LazyThreadSafetyMode.NONE skips locking, which relies on the lazy being
        // read from one thread, as fragment callbacks are.
        OwnerFragmentSupplier fragmentSupplier = new OwnerFragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProviderSupplier(fragmentSupplier));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangeMobileViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }

    /**
     * Reverses showProgress: it hides the indicator and gives the button back the same label that
     * onViewCreated puts on btnSubmit. The second view must be a Button or the cast throws.
     */
    public final void hideProgress(View view, View view2) {
        ViewUtils.hide(view);
        ((Button) view2).setText("\u062a\u0627\u06cc\u06cc\u062f");
    }

    public final ChangeMobileViewModel getViewModel() {
        return (ChangeMobileViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows the progress view and clears the button text; hideProgress undoes both steps.
     */
    public final void showProgress(View view, View view2) {
        ViewUtils.show(view);
        ((Button) view2).setText("");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        // Each link from dialog to window to attributes may be null, and if any is, the method
        // returns without setting an animation.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams == null) {
            return;
        }
        // windowAnimations takes a style resource, which here gives the sheet window its enter and
        // exit animations.
        layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
    }

    @Override
    public final void onClick(View view) {
        // A null view maps to a null id. That id enters the first branch below but fails its inner
        // id test, so nothing happens.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // Any id other than btnClose enters this branch; only btnClose reaches dismiss in the
        // else.
        if (viewId == null || viewId.intValue() != R.id.btnClose) {
            if (viewId != null && viewId.intValue() == R.id.txtTimer) {
                Log.d("DEVLOG", "CLICKKKKKKKKKK");
                Log.d("DEVLOG", String.valueOf(getViewModel().countdownSeconds.getValue()));
                Object value = getViewModel().countdownSeconds.getValue();
                // countdownSeconds must already hold a value when the timer text is clicked,
                // otherwise checkNotNull throws.
                Intrinsics.checkNotNull(value);
                // A new code can only be requested once the countdown is back at its start value.
                if (((Number) value).intValue() >= 120) {
                    Log.d("DEVLOG", "SEDDDDD");
                    ChangeMobileViewModel viewModel = getViewModel();
                    String str = getViewModel().mobileNumber;
                    // mobileNumber must be set on the view model before a resend, or checkNotNull
                    // throws.
                    Intrinsics.checkNotNull(str);
                    viewModel.sendChangeMobileVerificationCode(str);
                    ChangeMobileBinding changeMobileBinding = this.binding;
                    Intrinsics.checkNotNull(changeMobileBinding);
                    // The timer text is made unclickable right after the request, so repeated taps
                    // send no more codes. Nothing in this method makes it clickable again.
                    changeMobileBinding.txtTimer.setClickable(false);
                }
            }
        } else {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View changeMobileViewInflated = layoutInflater.inflate(R.layout.fragment_change_mobile, viewGroup, false);
        // Each required child view is looked up in turn. missingId is updated before every lookup,
        // so when one lookup returns null, it holds the id of that first missing view. For
        // example, if btnSubmit is absent, the chain stops with missingId set to R.id.btnSubmit.
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.btnClose;
                ImageView btnClose = (ImageView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.btnClose);
                if (btnClose != null) {
                    missingId = R.id.btnSubmit;
                    MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.btnSubmit);
                    if (btnSubmit != null) {
                        missingId = R.id.btnSubmitProgress;
                        CircularProgressIndicator btnSubmitProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.btnSubmitProgress);
                        if (btnSubmitProgress != null) {
                            missingId = R.id.edtMobile;
                            TextInputLayout edtMobile = (TextInputLayout) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.edtMobile);
                            if (edtMobile != null) {
                                missingId = R.id.edtMobileInput;
                                TextInputEditText edtMobileInput = (TextInputEditText) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.edtMobileInput);
                                if (edtMobileInput != null) {
                                    missingId = R.id.edtVerificationCode;
                                    PinView edtVerificationCode = (PinView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.edtVerificationCode);
                                    if (edtVerificationCode != null) {
                                        missingId = R.id.txtContent;
                                        TextView txtContent = (TextView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.txtContent);
                                        if (txtContent != null) {
                                            missingId = R.id.txtMessage;
                                            TextView txtMessage = (TextView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.txtMessage);
                                            if (txtMessage != null) {
                                                missingId = R.id.txtTimer;
                                                TextView txtTimer = (TextView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.txtTimer);
                                                if (txtTimer != null) {
                                                    missingId = R.id.txtTitle;
                                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(changeMobileViewInflated, R.id.txtTitle);
                                                    if (txtTitle != null) {
                                                        // The binding is built only when all twelve children
                                                        // are found, and the inflated root is cast to
                                                        // ConstraintLayout.
                                                        this.binding = new ChangeMobileBinding((ConstraintLayout) changeMobileViewInflated,
                                                                animationView, btnCancel, btnClose, btnSubmit, btnSubmitProgress, edtMobile,
                                                                edtMobileInput, edtVerificationCode, txtContent, txtMessage, txtTimer, txtTitle);
                                                        ConstraintLayout root = this.binding.getRoot();
                                                        return root;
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
        // Reached only when a lookup failed; the resource name of missingId goes into the
        // exception message.
        String resourceName = changeMobileViewInflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and no longer holds
        // the destroyed view tree. Any later access through checkNotNull then throws.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Text text = null;
        // TITLE and TEXT are read as Text parcelables when arguments exist, and are null
        // otherwise.
        Text title = arguments == null ? null : (Text) arguments.getParcelable("TITLE");
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            text = (Text) arguments2.getParcelable("TEXT");
        }
        // The close icon and the timer text both route to onClick, which tells them apart by view
        // id.
        ChangeMobileBinding changeMobileBinding = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding);
        ((ImageView) changeMobileBinding.btnClose).setOnClickListener(this);
        ChangeMobileBinding changeMobileBinding2 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding2);
        changeMobileBinding2.txtTimer.setOnClickListener(this);
        ChangeMobileBinding changeMobileBinding3 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding3);
        TextView verificationCodeView = (PinView) changeMobileBinding3.edtVerificationCode;
        // The watcher enables btnSubmit only when the code is exactly six characters, so deleting
        // a digit disables it again.
        verificationCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                ChangeMobileBinding watcherBinding = ChangeMobileFragment.this.binding;
                Intrinsics.checkNotNull(watcherBinding);
                ((MaterialButton) watcherBinding.btnSubmit).setEnabled(editable != null && editable.length() == 6);
                // Submit automatically once the full six-digit code is entered.
                if (editable != null && editable.length() == 6) {
                    ChangeMobileBinding submitBinding = ChangeMobileFragment.this.binding;
                    Intrinsics.checkNotNull(submitBinding);
                    ((MaterialButton) submitBinding.btnSubmit).performClick();
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        ChangeMobileBinding changeMobileBinding4 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding4);
        ((Button) changeMobileBinding4.btnCancel).setText("\u0644\u063a\u0648");
        ChangeMobileBinding changeMobileBinding5 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding5);
        ((MaterialButton) changeMobileBinding5.btnSubmit).setText("\u062a\u0627\u06cc\u06cc\u062f");
        ChangeMobileBinding changeMobileBinding6 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding6);
        View imageView = (ImageView) changeMobileBinding6.btnClose;
        // Visibility 0 is View.VISIBLE, so the close icon is always shown on this sheet.
        imageView.setVisibility(0);
        // Submit and cancel clicks go to ScreenClickListener and ClickListenerWrapper, each built
        // with this fragment, rather than to onClick.
        ChangeMobileBinding changeMobileBinding7 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding7);
        ((MaterialButton) changeMobileBinding7.btnSubmit).setOnClickListener(new ScreenClickListener(this, 5));
        ChangeMobileBinding changeMobileBinding8 = this.binding;
        Intrinsics.checkNotNull(changeMobileBinding8);
        ((Button) changeMobileBinding8.btnCancel).setOnClickListener(new ClickListenerWrapper(this, 9));
        // Observers are bound to getViewLifecycleOwner, so they stop when the view is destroyed
        // and cannot reach the nulled binding. Registering them again on each onViewCreated
        // therefore does not pile up duplicates.
        getViewModel().verificationStatus.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 6));
        getViewModel().changeStatus.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
        // countdownSeconds is the same LiveData that onClick checks against 120 before it allows a
        // resend.
        getViewModel().countdownSeconds.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 3));
    }
}
