/*
 * Gate screen shown before MainActivity: it builds its view binding by hand, wires the fingerprint
 * and logout buttons to onClick, and reacts to FingerprintViewModel through LiveData observers.
 * Tapping the fingerprint button runs BiometricAuthHelper; on success a progress bar appears and a
 * delayed action follows. onCreate also builds a launcher from two callbacks: one continues to
 * MainActivity, the other switches the screen to a lockout whose timer starts at 00:30. Logout
 * asks for confirmation, waits for the view model's logout job, then opens MainActivity. The
 * static authLauncher is shared across instances, and onDestroy clears it only in the instance
 * that set it.
 */
package com.app.syrolia.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import base.BaseActivity;
import base.FingerprintObserver;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;

import app.binding.ItemBalanceBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.BiometricAuthHelper;
import app.syrolia.ui.ConfirmDialogFragment;

import com.app.syrolia.util.G;

import kotlin.Unit;

import app.di.ViewUtils;

public final class FingerprintActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives any single instance; onCreate sets it, and onDestroy clears it only
     * while it still holds this instance's launcher.
     */
    public static ActivityResultLauncher<Intent> authLauncher;
    /**
     * Remembers which launcher this instance stored in authLauncher, so onDestroy can tell whether
     * a newer instance has replaced it since.
     */
    private ActivityResultLauncher<Intent> ownAuthLauncher;
    public static int attemptCount = 0;
    /**
     * End of the lock-out, in epoch seconds, as the view model last reported it.
     */
    public static int lockedUntil;
    public boolean isFingerprintEnabled;
    /**
     * Created on the first getValue(). The three provider lambdas delay reading the store, factory
     * and extras until then, because before onCreate the activity is not yet attached and cannot
     * supply them.
     */
    public final ViewModelLazy viewModel;
    public ItemBalanceBinding binding;
    public boolean isTimerRunning;

    public FingerprintActivity() {
        ViewModelFactoryProvider vmFactoryProducer = new ViewModelFactoryProvider(this);
        ViewModelStoreProvider vmStoreProducer = new ViewModelStoreProvider(this);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FingerprintViewModel.class), vmStoreProducer, vmFactoryProducer, extrasProducer);
    }

    /**
     * Every call returns the one instance kept in this activity's ViewModelStore, so onCreate and
     * the callbacks all share the same view model.
     */
    public final FingerprintViewModel getViewModel() {
        return (FingerprintViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before inflating, so the inflated views resolve their attributes against this
        // theme.
        setTheme(R.style.Theme_SyroLia);
        // Inflated with no parent. The root is cast to ConstraintLayout when the binding is built
        // and then becomes the content view.
        View decorView = getLayoutInflater().inflate(R.layout.activity_fingerprint, null, false);
        // Id of the view currently looked up, reported if it is missing
        int viewId = R.id.btnFingerprint;

        ImageView btnFingerprint = (ImageView) ViewBindings.findChildViewById(decorView, R.id.btnFingerprint);
        // Each lookup runs only if the previous view was found, and viewId moves forward first.
        // For example, if btnLogout is absent, the code falls through to the throw with viewId
        // still set to btnLogout, and nothing is bound or observed.
        if (btnFingerprint != null) {
            viewId = R.id.btnLogout;
            TextView btnLogout = (TextView) ViewBindings.findChildViewById(decorView, R.id.btnLogout);
            if (btnLogout != null) {
                viewId = R.id.progressbar;
                FrameLayout progressbar = (FrameLayout) ViewBindings.findChildViewById(decorView, R.id.progressbar);
                if (progressbar != null) {
                    viewId = R.id.textView79;
                    TextView textViewTitle = (TextView) ViewBindings.findChildViewById(decorView, R.id.textView79);
                    if (textViewTitle != null) {
                        viewId = R.id.textView80;
                        TextView textViewDesc = (TextView) ViewBindings.findChildViewById(decorView, R.id.textView80);
                        if (textViewDesc != null) {
                            viewId = R.id.timer;
                            TextView tvTimer = (TextView) ViewBindings.findChildViewById(decorView, R.id.timer);
                            if (tvTimer != null) {
                                // All six views exist at this point. The binding is kept in the
                                // field because the callbacks below and authenticate read it
                                // later.
                                binding = new ItemBalanceBinding((ConstraintLayout) decorView, btnFingerprint, btnLogout, progressbar, textViewTitle, textViewDesc, tvTimer);
                                setContentView(binding.getRoot());

                                // Checks that the String it receives is non-null, ignores it, and
                                // unlocks through continueToApp.
                                final class UnlockCallback extends Lambda implements Function1 {
                                    UnlockCallback() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object p0) {
                                        Intrinsics.checkNotNullParameter((String) p0, "it");
                                        continueToApp();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Switches the screen to the lockout view. It hides the
                                // fingerprint button and title, makes the description and timer
                                // visible (0 is View.VISIBLE), sets the timer text to 00:30 and
                                // passes 30 to lockFor, the same count the text shows.
                                final class LockoutCallback extends Lambda implements Function0 {
                                    LockoutCallback() {
                                        super(0);
                                    }

                                    @Override
                                    public final Object invoke() {
                                        // Each read re-checks the field as a Kotlin lateinit
                                        // property and throws if it was never set; the field is
                                        // assigned above, before this callback is created.
                                        ItemBalanceBinding binding1 = binding;
                                        if (binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.hide(binding1.btnFingerprint);
                                        ItemBalanceBinding binding2 = binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.hide(binding2.textView79);
                                        ItemBalanceBinding binding3 = binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View descriptionView = binding3.textView80;
                                        Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.textView80");
                                        descriptionView.setVisibility(0);
                                        ItemBalanceBinding binding4 = binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View timerView = binding4.timer;
                                        Intrinsics.checkNotNullExpressionValue(timerView, "binding.timer");
                                        timerView.setVisibility(0);
                                        ItemBalanceBinding binding5 = binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding5.timer.setText("00:30");

                                        getViewModel().lockFor(30);
                                        return Unit.INSTANCE;
                                    }
                                }
                                Function1 onCorrect = new UnlockCallback();
                                Function0 onError = new LockoutCallback();

                                // Both callbacks are handed over together. The returned launcher
                                // is stored both statically and in ownAuthLauncher for the check
                                // in onDestroy.
                                authLauncher = o_2.d(this, onCorrect, onError);
                                ownAuthLauncher = authLauncher;

                                // These observers are bound to this activity's lifecycle, so they
                                // receive values only while it is started and are removed when it
                                // is destroyed.
                                getViewModel().lockState.observe(this, new FingerprintObserver(this, 0));
                                ItemBalanceBinding binding6 = binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Both buttons route to onClick, which tells them apart by view
                                // id.
                                binding6.btnFingerprint.setOnClickListener(this);
                                ItemBalanceBinding binding7 = binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding7.btnLogout.setOnClickListener(this);
                                getViewModel().logoutResult.observe(this, new FingerprintObserver(this, 15));
                                getViewModel().profileResult.observe(this, new FingerprintObserver(this, 13));
                                getViewModel().tokenResult.observe(this, new FingerprintObserver(this, 10));
                                getViewModel().errorEvent.observe(this, new FingerprintObserver(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first view that was not found.
        String missingId = decorView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither button, so nothing happens. The
        // fingerprint button starts authentication; the logout button asks for confirmation first.
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.btnFingerprint) {
            if (id != null && id == R.id.btnLogout) {
                ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstanceDefaults("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f", "\u0628\u0644\u0647", "\u062e\u06cc\u0631",
                        "\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f \u0648 \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f!", 40);
                // After a confirmed logout the app goes on as a guest.
                dialog.listener = () -> getViewModel().logout().invokeOnCompletion(cause -> {
                    // invokeOnCompletion may call back off the main thread, and it fires whether
                    // the logout job finished, failed or was cancelled. Navigation is therefore
                    // posted to the UI thread and happens in every case.
                    runOnUiThread(this::navigateToMain);
                    return Unit.INSTANCE;
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        } else {
            authenticate();
        }
    }

    /**
     * Unlocked: the gate is not shown again in this process, and the app opens.
     */
    public final void continueToApp() {
        G.isUnlocked = true;
        navigateToMain();
    }

    /**
     * The fingerprint path: the prompt opens at once.
     */
    public final void showFingerprint() {
        authenticate();
    }

    /**
     * Neither a PIN nor the fingerprint guards the app, so the gate lets the user through.
     */
    public final void showPasscode() {
        continueToApp();
    }

    public final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the gate from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }

    /**
     * Builds a new BiometricAuthHelper on each call, with a callback that discards its string and
     * one that runs on success, and hands it to authenticateOrEnroll.
     */
    public final void authenticate() {
        final class AuthSuccessCallback extends Lambda implements Function0 {
            AuthSuccessCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ItemBalanceBinding binding1 = binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar appears at once, and FingerprintResetAction runs 300 ms later.
                ViewUtils.show((FrameLayout) binding1.progressbar);
                FingerprintActivity activity = FingerprintActivity.this;
                FingerprintResetAction runnable = new FingerprintResetAction(activity);
                // postDelayed runs the action on the main thread through the view's handler. The
                // method reference adapts the Function0 to a Runnable.
                binding1.progressbar.postDelayed(runnable::invoke, 300L);

                return Unit.INSTANCE;
            }
        }
        Function0 onSuccess = new AuthSuccessCallback();

        BiometricAuthHelper helper = new BiometricAuthHelper(this, NoOpStringCallback.instance, onSuccess);
        BiometricAuthHelper.authenticateOrEnroll(helper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later instance may already have replaced the static launcher. It is cleared only while
        // it still holds this instance's own launcher, so a newer live screen keeps its launcher.
        if (authLauncher == ownAuthLauncher) {
            authLauncher = null;
        }
        ownAuthLauncher = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 100 together with RESULT_OK (-1) shows a toast and opens MainActivity;
        // any other result leaves the gate on screen.
        if (requestCode == 100 && resultCode == -1) {
            ViewUtils.toast(this, "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f");
            navigateToMain();
        }
    }
}
