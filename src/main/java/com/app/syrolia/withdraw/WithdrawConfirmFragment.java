/*
 * Shows a confirmation screen for a transfer described by navigation arguments and sends the codes
 * the user enters. The constructor only wires lazies: the view model is scoped to this fragment
 * through a shared owner lazy, and the arguments are parsed from the fragment's Bundle on first
 * use. onViewCreated builds the binding from the inflated layout, writes the amount, coin and
 * address into a message, highlights two ranges of it, and observes four view model LiveData
 * values. onClick then handles paste, mail-code and submit actions, the last two as coroutines in
 * the view model's scope.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.di.ViewUtils;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.withdraw.WithdrawConfirmFragmentBase;
import app.withdraw.WithdrawConfirmFragmentArgs;
import app.withdraw.WithdrawConfirmObserver;
import app.withdraw.ConfirmWithdrawCoroutineKt;
import app.withdraw.SendMailCodeCoroutineKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.ScreenClickListener;
import app.navigation2.LiveDataObserver;
import app.staking.ui.SwitchObserver;

import app.binding.FragmentWithdrawConfirmBinding;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class WithdrawConfirmFragment extends WithdrawConfirmFragmentBase implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onViewCreated and cleared in onDestroyView. Every use goes through checkNotNull, so a
     * click handled after the view is gone throws NullPointerException rather than touching stale
     * views.
     */
    public FragmentWithdrawConfirmBinding binding;
    /**
     * Nothing is created until the first getValue, which builds the view model through the three
     * providers wired in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final NavArgsLazy<WithdrawConfirmFragmentArgs> navArgs;

    static {
        DEFAULT_VALUE = 0;
    }

    public WithdrawConfirmFragment() {
        super(R.layout.fragment_withdraw_confirm);
        // The store, extras and factory providers below share one lazy owner, so all three read
        // from the same object, resolved at most once. That owner is this fragment itself, so the
        // view model is kept in this fragment's own store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WithdrawConfirmViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // The arguments Bundle is read only when getValue is first called; a fragment with null
        // arguments throws IllegalStateException at that read, not during construction.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawConfirmFragmentArgs.class),
                new FragmentArgumentsProvider(this));
    }

    /**
     * Called several times while the message is built; NavArgsLazy keeps the parsed args after the
     * first call, so later calls return the same object.
     */
    public final WithdrawConfirmFragmentArgs getNavArgs() {
        return (WithdrawConfirmFragmentArgs) navArgs.getValue();
    }

    /**
     * Creates the view model on the first call; later calls return the same instance.
     */
    public final WithdrawConfirmViewModel getViewModel() {
        return (WithdrawConfirmViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            // missingId is set before each lookup, so when the chain stops, it holds the id of the
            // view that was just found to be null.
            missingId = R.id.btnPaste;
            TextView btnPaste = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
            if (btnPaste != null) {
                missingId = R.id.btnSendEmail;
                TextView btnSendEmail = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendEmail);
                if (btnSendEmail != null) {
                    missingId = R.id.btnSubmit;
                    Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                    if (btnSubmit != null) {
                        missingId = R.id.constraintLayout;
                        // constraintLayout, containerSend and textView27 only have to exist; they
                        // are checked but not passed to the binding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                            missingId = R.id.constraintLayout2;
                            ConstraintLayout constraintLayout2 =
                                    (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2);
                            if (constraintLayout2 != null) {
                                missingId = R.id.containerSend;
                                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.containerSend) != null) {
                                    // Casts the root view, so a layout whose root is not a
                                    // CoordinatorLayout throws ClassCastException here.
                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                    missingId = R.id.edtEmailCode;
                                    EditText edtEmailCode =
                                            (EditText) ViewBindings.findChildViewById(view, R.id.edtEmailCode);
                                    if (edtEmailCode != null) {
                                        missingId = R.id.edtGoogleCode;
                                        EditText edtGoogleCode =
                                                (EditText) ViewBindings.findChildViewById(view, R.id.edtGoogleCode);
                                        if (edtGoogleCode != null) {
                                            missingId = R.id.textView27;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView27) != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.txtMessage;
                                                    TextView txtMessage =
                                                            (TextView) ViewBindings.findChildViewById(view, R.id.txtMessage);
                                                    if (txtMessage != null) {
                                                        missingId = R.id.txtUsername;
                                                        TextView txtUsername =
                                                                (TextView) ViewBindings.findChildViewById(view, R.id.txtUsername);
                                                        if (txtUsername != null) {
                                                            // The binding is assigned before any listener or
                                                            // observer is registered, so code reached from them
                                                            // can read the field.
                                                            this.binding = new FragmentWithdrawConfirmBinding(appbar,
                                                                    btnPaste, btnSendEmail, btnSubmit, constraintLayout2,
                                                                    edtEmailCode, edtGoogleCode, toolbar, txtMessage,
                                                                    txtUsername);

                                                            // Every observer in this method is tied to the
                                                            // view's lifecycle owner, not the fragment's. It is
                                                            // therefore removed when the view is destroyed, and
                                                            // recreating the view does not stack duplicate
                                                            // observers on the same view model.
                                                            getViewModel().getSecretKeyLive().observe(getViewLifecycleOwner(),
                                                                    new WithdrawConfirmObserver(this, 0));

                                                            FragmentWithdrawConfirmBinding binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            binding2.toolbar.setNavigationOnClickListener(
                                                                    new ScreenClickListener(this, 16));

                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            // btnPaste, btnSendEmail and btnSubmit all share
                                                            // this fragment as listener; onClick tells them
                                                            // apart by view id.
                                                            binding2.btnPaste.setOnClickListener(this);

                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            binding2.btnSendEmail.setOnClickListener(this);

                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            ((Button) binding2.btnSubmit).setOnClickListener(this);

                                                            // The message takes two format arguments: the amount
                                                            // with its unit, and the address. Commas are
                                                            // stripped before parsing, so "1,250.5" becomes
                                                            // BigDecimal 1250.5, which is then formatted. A coin
                                                            // of "TMN" is shown as a localized currency word,
                                                            // and any other coin as its own code. An amount that
                                                            // is still not numeric makes the BigDecimal
                                                            // constructor throw NumberFormatException, and view
                                                            // setup fails.
                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            ((TextView) binding2.txtMessage).setText(getString(
                                                                    R.string.withdraw_confirm_text,
                                                                    new StringBuilder()
                                                                            .append(ViewUtils.formatAmount(new BigDecimal(
                                                                                    StringsKt.replace(getNavArgs().amount,
                                                                                            ",", "", false))))
                                                                            .append(' ')
                                                                            .append(Intrinsics.areEqual(getNavArgs().coin,
                                                                                    "TMN") ? "تومان" : getNavArgs().coin)
                                                                            .toString(),
                                                                    getNavArgs().address));

                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            // The text is read back after formatting, so the
                                                            // indexes below refer to the final displayed string,
                                                            // including the amount and address just inserted.
                                                            CharSequence text = ((TextView) binding2.txtMessage).getText();
                                                            Intrinsics.checkNotNullExpressionValue(text, "text");
                                                            // Highlight the amount and the destination address inside the message
                                                            int firstIndex = StringsKt.indexOf(text, "مقدار", 0, false);
                                                            // Both searches start at index 0 and are
                                                            // case-sensitive. The first highlight runs from five
                                                            // characters past the start of the first marker up
                                                            // to the start of the second marker.
                                                            int lastIndex = StringsKt.indexOf(text, "و به مقصد", 0, false
                                                                    );
                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            TextView textView2 = (TextView) binding2.txtMessage;
                                                            Intrinsics.checkNotNullExpressionValue(textView2,
                                                                    "binding.txtMessage");
                                                            ViewUtils.highlightRange(textView2, firstIndex + 5, lastIndex);

                                                            // The second range is found the same way: from five
                                                            // characters past the start of this marker to the
                                                            // start of the next one, using the earliest
                                                            // occurrence of each in the text.
                                                            firstIndex = StringsKt.indexOf(text, "مقصد", 0, false);
                                                            lastIndex = StringsKt.indexOf(text, "توسط", 0, false);
                                                            binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            textView2 = (TextView) binding2.txtMessage;
                                                            Intrinsics.checkNotNullExpressionValue(textView2,
                                                                    "binding.txtMessage");
                                                            ViewUtils.highlightRange(textView2, firstIndex + 5, lastIndex);

                                                            // These three observers, with the one registered
                                                            // above, are the only links from view model results
                                                            // back to this screen.
                                                            getViewModel().getWithdrawResult().observe(getViewLifecycleOwner(),
                                                                    new SwitchObserver(this, 9));
                                                            getViewModel().getCountdown().observe(getViewLifecycleOwner(),
                                                                    new LiveDataObserver(this, 9));
                                                            getViewModel().getTransactionResult().observe(
                                                                    getViewLifecycleOwner(),
                                                                    new WithdrawConfirmObserver(this, 1));
                                                            // Returning here skips the missing-view error below,
                                                            // which is reached only when one lookup in the chain
                                                            // returned null.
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
        }
        // Reports the missing view by resource name rather than by raw id, for example "Missing
        // required view with ID: " followed by the name of txtUsername.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view, so the binding is dropped here to release the
        // destroyed views.
        binding = null;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches none of the three buttons, so the click is
        // ignored.
        Integer intOrNull = view != null ? view.getId() : null;
        // Paste is handled in the outermost else, sending the mail code in the middle else, and
        // submitting in the innermost if; any other id does nothing.
        if (intOrNull == null || intOrNull != R.id.btnPaste) {
            if (intOrNull == null || intOrNull != R.id.btnSendEmail) {
                if (intOrNull != null && intOrNull == R.id.btnSubmit) {
                    // The codes are read from the binding and sent; the result observer then opens
                    // the history or shows the server's message.
                    FragmentWithdrawConfirmBinding binding1 = binding;
                    Intrinsics.checkNotNull(binding1);
                    EditText edtEmailCode = (EditText) binding1.edtEmailCode;
                    Intrinsics.checkNotNullExpressionValue(edtEmailCode, "binding.edtEmailCode");
                    // Both codes are trimmed before sending, so surrounding spaces typed or pasted
                    // by the user are not included.
                    String trimmedEmailCode = ViewUtils.getTrimmedText(edtEmailCode);

                    FragmentWithdrawConfirmBinding binding2 = binding;
                    Intrinsics.checkNotNull(binding2);
                    EditText edtGoogleCode = (EditText) binding2.edtGoogleCode;
                    Intrinsics.checkNotNullExpressionValue(edtGoogleCode, "binding.edtGoogleCode");
                    String trimmedGoogleCode = ViewUtils.getTrimmedText(edtGoogleCode);

                    WithdrawConfirmViewModel viewModel = getViewModel();
                    Objects.requireNonNull(viewModel);
                    // These checks cannot fail on trimmed strings from the binding, but they run
                    // before the coroutine starts, so a null would throw on the click itself.
                    Intrinsics.checkNotNullParameter(trimmedEmailCode, "mailCode");
                    Intrinsics.checkNotNullParameter(trimmedGoogleCode, "googleCode");

                    // The confirm request runs on the main dispatcher (it sets LiveData values) in the view model scope, so it
                    // outlives this view but not the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> ConfirmWithdrawCoroutineKt.confirmWithdrawCoroutine(viewModel, trimmedEmailCode, trimmedGoogleCode, continuation));
                }
            } else {
                // Reads the five navigation args to request a mail code for the same transfer this
                // screen confirms.
                WithdrawConfirmViewModel viewModel2 = getViewModel();
                WithdrawConfirmFragmentArgs nav = getNavArgs();
                String amount = nav.amount;
                String address = nav.address;
                String coin = nav.coin;
                String network = nav.network;
                String tag = nav.tag;

                Objects.requireNonNull(viewModel2);
                // A null in any of the five args, for example a null tag, throws
                // NullPointerException here, and no request is launched.
                Intrinsics.checkNotNullParameter(amount, "amount");
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(coin, "coin");
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(tag, "tag");

                // The arguments are passed to the coroutine in the order coin, amount, network,
                // address, tag, which differs from the order they were read above. It runs on the
                // main dispatcher in the view model's scope, so it continues even if the view is
                // destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> SendMailCodeCoroutineKt.sendMailCodeCoroutine(viewModel2, coin, amount, network, address, tag, continuation));
            }
        } else {
            // Pasting always fills the Google code field, never the email code field, and replaces
            // whatever it held before.
            FragmentWithdrawConfirmBinding binding2 = binding;
            Intrinsics.checkNotNull(binding2);
            EditText edtGoogleCode = (EditText) binding2.edtGoogleCode;
            String clipboardText = ViewUtils.getClipboardText(this);
            edtGoogleCode.setText(clipboardText);
        }
    }
}
