/*
 * Shows one deposit's details on a screen inflated from fragment_deposit_details. The deposit
 * comes from navigation arguments: NavArgsLazy reads the Bundle through ArgumentsProvider and
 * builds DepositDetailsFragmentArgs from it. onViewCreated finds every required child view and
 * builds the binding, then fills in amount, status, date and transaction id from that one deposit.
 * Tapping the txid copies it to the clipboard. The binding is set in onViewCreated and cleared in
 * onDestroyView, so it is non-null only while the view exists.
 */
package com.app.syrolia.history.deosit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import ui.deposit.DepositDetailsFragmentArgs;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositStatus;

import androidx.core.content.ContextCompat;

import app.di.ViewUtils;

import databinding.DepositDetailsBinding;

import java.math.BigDecimal;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.syrolia.ui.ClickListenerWrapper;

import androidx.viewbinding.ViewBindings;

public final class DepositDetailsFragment extends Fragment implements View.OnClickListener {

    public static final int STABLE;

    /**
     * Set only after every lookup in onViewCreated succeeds, and cleared in onDestroyView. Each
     * use re-checks it with checkNotNull, which throws if it is read outside that window.
     */
    public DepositDetailsBinding binding;

    /**
     * Despite its name, this holds the navigation arguments, not a view model. getValue() builds
     * DepositDetailsFragmentArgs from the Bundle that ArgumentsProvider returns, and reuses it on
     * later calls.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DepositDetailsFragmentArgs.class), new ArgumentsProvider(this));

    static {
        STABLE = 0;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed views, because the fragment object can outlive its
        // view, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        // A null view yields null, so the id check below is false instead of throwing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.txtTxid) {
            // Copies the txid from the navigation arguments rather than from the TextView's text,
            // then confirms with a toast.
            ViewUtils.copyToClipboard(DepositDetailsFragment.this, ((DepositDetailsFragmentArgs) this.viewModel.getValue()).deposit.getTxid());
            ViewUtils.showToast(this, this.getString(R.string.information_copy));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // i7 always holds the id currently being looked up, so the failure path at the end can
        // name the first view that is missing.
        int i7;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup runs only if the one before it succeeded. textView10, textView38 and
        // textView42 must exist but are not handed to the binding.
        i7 = R.id.textView10;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
        if (textView2 != null) {
            i7 = R.id.textView38;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView38);
            if (textView3 != null) {
                i7 = R.id.textView42;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView42);
                if (textView4 != null) {
                    i7 = R.id.textView43;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView43);
                    if (textView5 != null) {
                        i7 = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            i7 = R.id.txtAmount;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                            if (textView6 != null) {
                                i7 = R.id.txtDate;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                                if (textView7 != null) {
                                    i7 = R.id.txtDepositMessage;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDepositMessage);
                                    if (textView8 != null) {
                                        i7 = R.id.txtStatus;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                                        if (textView9 != null) {
                                            i7 = R.id.txtStatus2;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus2);
                                            if (textView10 != null) {
                                                i7 = R.id.txtTxid;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTxid);
                                                if (textView11 != null) {
                                                    // The root cast requires the layout's root to be a
                                                    // CoordinatorLayout; textView43 is the only one of
                                                    // the numbered text views the binding keeps.
                                                    this.binding = new DepositDetailsBinding((CoordinatorLayout) view, textView5, toolbar, textView6, textView7, textView8, textView9, textView10, textView11);
                                                    // Navigation-icon taps are routed to
                                                    // ClickListenerWrapper, built with this fragment and
                                                    // the value 12.
                                                    toolbar.setNavigationOnClickListener(new ClickListenerWrapper(DepositDetailsFragment.this, 12));
                                                    // Every field filled below comes from this one
                                                    // deposit. The txid click listener is set last, so
                                                    // onClick cannot run before this point.
                                                    Deposit deposit = ((DepositDetailsFragmentArgs) this.viewModel.getValue()).deposit;
                                                    DepositDetailsBinding depositDetailsBinding = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding);
                                                    ((TextView) depositDetailsBinding.txtAmount).setText(ViewUtils.formatAmount(new BigDecimal(deposit.getAmount())) + " " + ViewUtils.getCurrencySymbol(deposit.getCurrency()));
                                                    DepositDetailsBinding depositDetailsBinding2 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding2);
                                                    // Reads back the amount text built just above,
                                                    // number then a space then the currency symbol, so
                                                    // the symbol's position can be found in it.
                                                    CharSequence text = ((TextView) depositDetailsBinding2.txtAmount).getText();
                                                    Intrinsics.checkNotNullExpressionValue(text, "binding.txtAmount.text");
                                                    // The currency part of the amount text is shown smaller
                                                    int currencyStart = StringsKt.indexOf(text, ViewUtils.getCurrencySymbol(deposit.getCurrency()), 0, false);
                                                    DepositDetailsBinding depositDetailsBinding3 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding3);
                                                    // The range always ends at the full text length, so
                                                    // everything from the symbol to the end is affected.
                                                    int length = ((TextView) depositDetailsBinding3.txtAmount).getText().length();
                                                    DepositDetailsBinding depositDetailsBinding4 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding4);
                                                    TextView textView12 = (TextView) depositDetailsBinding4.txtAmount;
                                                    Intrinsics.checkNotNullExpressionValue(textView12, "binding.txtAmount");
                                                    // Applies the 0.5f factor from currencyStart to the
                                                    // end. For example, with text "12.5 X" and symbol
                                                    // "X", indexOf returns 5 and length is 6, so only
                                                    // the symbol changes. The case-sensitive search
                                                    // starts at 0 and takes the first match.
                                                    ViewUtils.highlightText(textView12, 0.5f, currencyStart, length);
                                                    DepositDetailsBinding depositDetailsBinding5 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding5);
                                                    TextView statusView = depositDetailsBinding5.txtStatus;
                                                    // Both the status title and the color are looked up
                                                    // from the raw status string through DepositStatus's
                                                    // companion.
                                                    DepositStatus.StatusLookup lookup = DepositStatus.Companion;
                                                    statusView.setText(lookup.getTitleByValue(deposit.getStatus()));
                                                    // colorByValue is a color resource id; it is turned
                                                    // into an actual color below with the root view's
                                                    // context.
                                                    int colorByValue = lookup.getColorByValue(deposit.getStatus());
                                                    DepositDetailsBinding depositDetailsBinding6 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding6);
                                                    TextView textView13 = depositDetailsBinding6.txtStatus;
                                                    DepositDetailsBinding depositDetailsBinding7 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding7);
                                                    Context context = ((CoordinatorLayout) depositDetailsBinding7.root).getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                                                    textView13.setTextColor(ContextCompat.getColor(context, colorByValue));
                                                    DepositDetailsBinding depositDetailsBinding8 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding8);
                                                    TextView textView14 = (TextView) depositDetailsBinding8.txtDepositMessage;
                                                    Intrinsics.checkNotNullExpressionValue(textView14, "binding.txtDepositMessage");
                                                    String status = deposit.getStatus();
                                                    DepositStatus depositStatus = DepositStatus.DONE;
                                                    // 0 and 8 are View.VISIBLE and View.GONE. The
                                                    // deposit message shows only when the status equals
                                                    // DONE's value; otherwise it takes no space. A null
                                                    // status compares unequal.
                                                    textView14.setVisibility(Intrinsics.areEqual(status, depositStatus.getValue()) ? 0 : 8);
                                                    DepositDetailsBinding depositDetailsBinding9 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding9);
                                                    // The same DONE check puts ic_check_circle_small in
                                                    // the end slot of txtStatus. A 0 in any slot means
                                                    // no drawable there.
                                                    depositDetailsBinding9.txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(deposit.getStatus(), depositStatus.getValue()) ? R.drawable.ic_check_circle_small : 0, 0);
                                                    DepositDetailsBinding depositDetailsBinding10 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding10);
                                                    ((TextView) depositDetailsBinding10.txtStatus2).setText(lookup.getTitleByValue(deposit.getStatus()));
                                                    // The pattern is passed unchanged to ViewUtils.formatDate,
                                                    // which decides what its letters mean.
                                                    DepositDetailsBinding depositDetailsBinding11 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding11);
                                                    ((TextView) depositDetailsBinding11.txtDate).setText(ViewUtils.formatDate(deposit.getTs(), "Y/m/d - H:i:s"));
                                                    DepositDetailsBinding depositDetailsBinding12 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding12);
                                                    ((TextView) depositDetailsBinding12.txtTxid).setText(deposit.getTxid());
                                                    // The txid view uses this fragment as its click
                                                    // listener; onClick recognises it by R.id.txtTxid.
                                                    DepositDetailsBinding depositDetailsBinding13 = this.binding;
                                                    Intrinsics.checkNotNull(depositDetailsBinding13);
                                                    ((TextView) depositDetailsBinding13.txtTxid).setOnClickListener(this);
                                                    // Returning here skips the throw below, so the
                                                    // exception is reached only when some lookup came
                                                    // back null.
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
        // Turns the id of the first missing view into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DepositDetailsFragment() {
        // Passing the layout id lets Fragment inflate fragment_deposit_details itself, so
        // onViewCreated only binds to the inflated view.
        super(R.layout.fragment_deposit_details);
    }
}
