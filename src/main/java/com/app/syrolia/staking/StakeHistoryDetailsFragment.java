/*
 * Shows the details of one staked item passed in through navigation arguments and lets the user
 * start a redeem through a confirmation dialog. The constructor sets up two lazies: one for
 * StakeHistoryDetailsViewModel, built from the supplier classes in this package, and one for the
 * arguments, read from the fragment's Bundle. onViewCreated checks that each expected view exists,
 * builds the binding, copies the item from the arguments into a field, fills the views from it and
 * then observes the view model's detailsLiveData while the view lives. onClick handles the redeem
 * button: it picks a dialog message from the item's type and status and calls showConfirmDialog.
 * The binding is set in onViewCreated and cleared in onDestroyView, and onClick needs the item
 * that onViewCreated stores.
 */
package com.app.syrolia.staking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.staking.ui.StakeHistoryDetailsBaseFragment;
import app.staking.ui.StakeHistoryDetailsFragmentArgs;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import databinding.FragmentStakeHistoryDetailsBinding;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ConfirmListener;

import app.syrolia.ui.ClickHandler4;
import app.syrolia.ui.ConfirmDialogFragment;
import app.syrolia.ui.ResultDispatcher;

import app.di.ViewUtils;

/**
 * Handles its own clicks as a View.OnClickListener; onViewCreated registers the redeem button with
 * it.
 */
public final class StakeHistoryDetailsFragment extends StakeHistoryDetailsBaseFragment implements View.OnClickListener {
    /**
     * Navigation arguments, read on the first getValue through ArgumentsSupplier; in this class
     * that first read is in onViewCreated, so a fragment opened without arguments fails there with
     * IllegalStateException.
     */
    public final NavArgsLazy args;

    /**
     * View binding for the current view. It is non-null from its assignment in onViewCreated until
     * onDestroyView, which is why each use below goes through Objects.requireNonNull, which throws
     * NullPointerException if the binding is null.
     */
    public FragmentStakeHistoryDetailsBinding binding;

    /**
     * Staked item taken from the arguments in onViewCreated. Reading it before then, or after the
     * arguments gave null, throws UninitializedPropertyAccessException.
     */
    public StakedItem item;
    /**
     * Lazy holder of StakeHistoryDetailsViewModel; the model is looked up or created on the first
     * getValue, which in this class is the detailsLiveData subscription at the end of
     * onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public StakeHistoryDetailsFragment() {
        // onViewCreated expects the views of the layout passed here; each id it checks must exist
        // in this layout.
        super(R.layout.fragment_stake_history_details);
        // The fragment itself is the owner that reaches the store, extras and factory suppliers
        // through the lazy below.
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // LazyThreadSafetyMode.NONE means no locking: the owner is resolved once on first use, and
        // the lazy is meant to be read from one thread, the main thread where fragment callbacks
        // run. This one lazy is shared by the three suppliers on the next line, so each of them
        // resolves the same owner.
        Lazy defaultLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerProducer));
        // The store, extras and factory producers run when viewModel.getValue() is first called,
        // not during construction, so nothing here needs the fragment to be attached yet.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StakeHistoryDetailsViewModel.class), new ViewModelStoreSupplier(defaultLazy), new CreationExtrasSupplier(defaultLazy), new ViewModelFactorySupplier(this, defaultLazy));
        // NavArgsLazy turns the Bundle from ArgumentsSupplier into StakeHistoryDetailsFragmentArgs
        // on the first getValue.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StakeHistoryDetailsFragmentArgs.class), new ArgumentsSupplier(this));
    }

    /**
     * Shows the redeem confirmation dialog with fixed title and button labels. str becomes the
     * message and may be null; onClick passes null when the item's status is NEW.
     */
    public final void showConfirmDialog(String str) {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.Companion.newInstance$default("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f", "\u0628\u0644\u0647", "\u062e\u06cc\u0631", str, 32);
        // The listener is set on the dialog instance before show, so it is in place before the
        // dialog's views exist.
        confirmDialogFragment.listener = new ConfirmListener(this, 9);
        // Shown through the child fragment manager, so the dialog belongs to this fragment and
        // goes away with it.
        confirmDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed, so the fragment does not keep the old view
        // tree alive while it outlives its view (for example on the back stack). onViewCreated
        // builds a fresh binding the next time.
        this.binding = null;
    }

    @Override // app.staking.ui.StakeHistoryDetailsBaseFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Kotlin parameter check: a null view throws NullPointerException before anything else
        // runs.
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class handles the view before any lookup here, so its work comes before the
        // binding exists.
        super.onViewCreated(view, bundle);
        // Every view of the layout must be present; the id of the first missing one ends up in the exception below.
        int i = R.id.apyTitle;
        // The checks are nested rather than returning early: a null at any depth skips all inner
        // code and falls through to the throw after the outermost if. Title views such as
        // apyTitle, durationTitle, payTimeTitle, statusTitle and typeTitle are only checked for
        // presence and are not passed to the binding, so nothing below changes them.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.apyTitle)) != null) {
            i = R.id.btnRedeem;
            // btnRedeem is kept because it gets this fragment as its click listener and may be
            // hidden further down.
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnRedeem);
            if (button != null) {
                i = R.id.cancelTime;
                // cancelTime, deliverTime and endTime are kept as label views, so they can be
                // hidden together with their value views when the matching time is empty.
                TextView cancelTime = (TextView) ViewBindings.findChildViewById(view, R.id.cancelTime);
                if (cancelTime != null) {
                    i = R.id.deliverTime;
                    TextView deliverTime = (TextView) ViewBindings.findChildViewById(view, R.id.deliverTime);
                    if (deliverTime != null) {
                        i = R.id.details;
                        // details must exist, but it is not stored in the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.details)) != null) {
                            i = R.id.durationTitle;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.durationTitle)) != null) {
                                i = R.id.endTime;
                                // endTime is the label paired with txtEndTime; both are hidden
                                // when the item has no end time.
                                TextView endTime = (TextView) ViewBindings.findChildViewById(view, R.id.endTime);
                                if (endTime != null) {
                                    i = R.id.imgCoin;
                                    // imgCoin receives the round coin logo that Glide loads
                                    // further down.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin);
                                    if (imageView != null) {
                                        i = R.id.payTimeTitle;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.payTimeTitle)) != null) {
                                            i = R.id.purchaseDate;
                                            // purchaseDate and startTime are presence-only labels;
                                            // their value views, txtPurchaseDate and txtStartTime,
                                            // are always filled and never hidden.
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.purchaseDate)) != null) {
                                                i = R.id.startTime;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.startTime)) != null) {
                                                    i = R.id.statusTitle;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.statusTitle)) != null) {
                                                        i = R.id.toolbar;
                                                        // The toolbar gets its navigation click handler
                                                        // right after the binding is built.
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.txtAmount;
                                                            // txtAmount gets the formatted amount followed by
                                                            // the coin symbol, with a span over the symbol.
                                                            TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                                                            if (txtAmount != null) {
                                                                i = R.id.txtApy;
                                                                // txtApy gets the APY value followed by a percent
                                                                // sign.
                                                                TextView txtApy = (TextView) ViewBindings.findChildViewById(view, R.id.txtApy);
                                                                if (txtApy != null) {
                                                                    i = R.id.txtDuration;
                                                                    // txtDuration gets the duration followed by a fixed
                                                                    // suffix.
                                                                    TextView txtDuration = (TextView) ViewBindings.findChildViewById(view, R.id.txtDuration);
                                                                    if (txtDuration != null) {
                                                                        i = R.id.txtEndTime;
                                                                        TextView txtEndTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtEndTime);
                                                                        if (txtEndTime != null) {
                                                                            i = R.id.txtMessage;
                                                                            // txtMessage must exist but is not stored, so its
                                                                            // layout text is never changed here.
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.txtMessage)) != null) {
                                                                                i = R.id.txtPayTime;
                                                                                TextView txtPayTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtPayTime);
                                                                                // txtPayTime gets a date, or a fixed label when the
                                                                                // item has no pay time.
                                                                                if (txtPayTime != null) {
                                                                                    i = R.id.txtPurchaseDate;
                                                                                    TextView txtPurchaseDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtPurchaseDate);
                                                                                    if (txtPurchaseDate != null) {
                                                                                        i = R.id.txtStartTime;
                                                                                        TextView txtStartTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtStartTime);
                                                                                        if (txtStartTime != null) {
                                                                                            i = R.id.txtStatus;
                                                                                            // txtStatus and txtStatus2 both get the status
                                                                                            // label; only txtStatus also gets a color and, for
                                                                                            // FINISHED items, the check icon.
                                                                                            TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                                                                                            if (txtStatus != null) {
                                                                                                i = R.id.txtStatus2;
                                                                                                TextView txtStatus2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus2);
                                                                                                if (txtStatus2 != null) {
                                                                                                    i = R.id.txtType;
                                                                                                    TextView txtType = (TextView) ViewBindings.findChildViewById(view, R.id.txtType);
                                                                                                    if (txtType != null) {
                                                                                                        i = R.id.txtcancelTime;
                                                                                                        // txtcancelTime and txtdeliverTime are the value
                                                                                                        // views paired with the cancelTime and deliverTime
                                                                                                        // labels; each pair is hidden together.
                                                                                                        TextView txtcancelTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtcancelTime);
                                                                                                        if (txtcancelTime != null) {
                                                                                                            i = R.id.txtdeliverTime;
                                                                                                            TextView txtdeliverTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtdeliverTime);
                                                                                                            if (txtdeliverTime != null) {
                                                                                                                i = R.id.typeTitle;
                                                                                                                // typeTitle is the last lookup; only when it
                                                                                                                // succeeds is the binding built.
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.typeTitle)) != null) {
                                                                                                                    // The binding constructor is positional: root first,
                                                                                                                    // then the kept views in this exact order, so adding
                                                                                                                    // or reordering a view needs the same change in
                                                                                                                    // FragmentStakeHistoryDetailsBinding. The root is
                                                                                                                    // cast to CoordinatorLayout, so a layout whose root
                                                                                                                    // is another type throws ClassCastException here.
                                                                                                                    FragmentStakeHistoryDetailsBinding it = new FragmentStakeHistoryDetailsBinding((CoordinatorLayout) view, button, cancelTime, deliverTime, endTime, imageView, toolbar, txtAmount, txtApy, txtDuration, txtEndTime, txtPayTime, txtPurchaseDate, txtStartTime, txtStatus, txtStatus2, txtType, txtcancelTime, txtdeliverTime);
                                                                                                                    // Stored before any use below; from here until
                                                                                                                    // onDestroyView, this.binding is non-null.
                                                                                                                    this.binding = it;
                                                                                                                    // Clicks on the redeem button go to onClick, which
                                                                                                                    // acts only when the view id is R.id.btnRedeem.
                                                                                                                    button.setOnClickListener(this);
                                                                                                                    // The first read of args: a fragment with no
                                                                                                                    // arguments throws IllegalStateException from
                                                                                                                    // ArgumentsSupplier, and the item is taken as it is,
                                                                                                                    // even if it is null.
                                                                                                                    this.item = ((StakeHistoryDetailsFragmentArgs) this.args.getValue()).item;
                                                                                                                    FragmentStakeHistoryDetailsBinding binding = this.binding;
                                                                                                                    Objects.requireNonNull(binding);
                                                                                                                    // The toolbar navigation click is wired before the
                                                                                                                    // item check below, so it is set even when the item
                                                                                                                    // is null.
                                                                                                                    binding.toolbar.setNavigationOnClickListener(new ClickHandler4(this, 14));
                                                                                                                    StakedItem stakedItem = this.item;
                                                                                                                    // Copied to a local so the rest of the method works
                                                                                                                    // on one non-null value; a null item stops here with
                                                                                                                    // UninitializedPropertyAccessException before any
                                                                                                                    // view is filled.
                                                                                                                    if (stakedItem == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("item");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // DiskCacheStrategy.ALL keeps both the downloaded
                                                                                                                    // data and the transformed result on disk, so
                                                                                                                    // opening the screen again for the same coin can be
                                                                                                                    // served from the cache.
                                                                                                                    BaseRequestOptions baseOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions().diskCac\u2026gy(DiskCacheStrategy.ALL)");
                                                                                                                    // The cast holds because diskCacheStrategy on a
                                                                                                                    // RequestOptions returns a RequestOptions.
                                                                                                                    RequestOptions imageOptions = (RequestOptions) baseOptions;
                                                                                                                    FragmentStakeHistoryDetailsBinding binding2 = this.binding;
                                                                                                                    Objects.requireNonNull(binding2);
                                                                                                                    // Glide.with on a View ties the request to the
                                                                                                                    // fragment or activity that holds the view, so the
                                                                                                                    // load is cleared along with that owner.
                                                                                                                    RequestManager with = Glide.with(binding2.root);
                                                                                                                    FragmentStakeHistoryDetailsBinding binding3 = this.binding;
                                                                                                                    Objects.requireNonNull(binding3);
                                                                                                                    // The root view's context resolves the logo format
                                                                                                                    // string R.string.coin_logo.
                                                                                                                    Context context = binding3.root.getContext();
                                                                                                                    Object[] formatArgs = new Object[1];
                                                                                                                    String coin = stakedItem.getCoin();
                                                                                                                    // A null coin throws NullPointerException here,
                                                                                                                    // before the logo or any text is set.
                                                                                                                    Intrinsics.checkNotNull(coin);
                                                                                                                    String lowerCoin = coin.toLowerCase(Locale.ROOT);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(lowerCoin, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                                                                                                    // The lowercased coin is the only format argument
                                                                                                                    // for R.string.coin_logo; a coin BTC, for example,
                                                                                                                    // fills the placeholder with btc.
                                                                                                                    formatArgs[0] = lowerCoin;
                                                                                                                    // Builds the logo request: load the formatted
                                                                                                                    // string, apply disk caching, give up after 60000 ms
                                                                                                                    // (60 s), scale with optional fit-center and crop to
                                                                                                                    // a circle. The optional variant skips fit-center
                                                                                                                    // for resource types it cannot transform instead of
                                                                                                                    // failing the load.
                                                                                                                    RequestBuilder logoRequest = ((RequestBuilder) ((RequestBuilder) with.load(context.getString(R.string.coin_logo, formatArgs)).apply(imageOptions).timeout(60000)).optionalFitCenter()).apply(RequestOptions.circleCropTransform());
                                                                                                                    FragmentStakeHistoryDetailsBinding binding4 = this.binding;
                                                                                                                    Objects.requireNonNull(binding4);
                                                                                                                    // into replaces any earlier request on imgCoin, so a
                                                                                                                    // rebuilt view does not keep loading an old logo.
                                                                                                                    logoRequest.into(binding4.imgCoin);
                                                                                                                    FragmentStakeHistoryDetailsBinding binding5 = this.binding;
                                                                                                                    Objects.requireNonNull(binding5);
                                                                                                                    TextView amountView = binding5.txtAmount;
                                                                                                                    // The text is the formatted amount, one space, then
                                                                                                                    // the coin symbol; the span range computed below
                                                                                                                    // relies on the symbol being at the end of this
                                                                                                                    // text.
                                                                                                                    StringBuilder sb = new StringBuilder();
                                                                                                                    sb.append(ViewUtils.formatAmount(new BigDecimal(stakedItem.getAmount())));
                                                                                                                    sb.append(' ');
                                                                                                                    String coin2 = stakedItem.getCoin();
                                                                                                                    // Coin is checked again; a null coin would already
                                                                                                                    // have thrown at the logo step above.
                                                                                                                    Intrinsics.checkNotNull(coin2);
                                                                                                                    sb.append(ViewUtils.getCoinSymbol(coin2));
                                                                                                                    amountView.setText(sb.toString());
                                                                                                                    FragmentStakeHistoryDetailsBinding binding6 = this.binding;
                                                                                                                    Objects.requireNonNull(binding6);
                                                                                                                    // The text is read back from the view, so the index
                                                                                                                    // and length below match what the TextView holds.
                                                                                                                    CharSequence text = binding6.txtAmount.getText();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(text, "binding.txtAmount.text");
                                                                                                                    // Finds the first case-sensitive occurrence of the
                                                                                                                    // symbol, starting at index 0. For a 9-character
                                                                                                                    // text ending in a 3-letter symbol that appears
                                                                                                                    // nowhere earlier, symbolStart is 6.
                                                                                                                    int symbolStart = StringsKt.indexOf(text, ViewUtils.getCoinSymbol(stakedItem.getCoin()), 0, false);
                                                                                                                    FragmentStakeHistoryDetailsBinding binding7 = this.binding;
                                                                                                                    Objects.requireNonNull(binding7);
                                                                                                                    // The span ends at the text length, so it runs from
                                                                                                                    // the symbol to the end of the text; in the example
                                                                                                                    // above, from 6 to 9.
                                                                                                                    int length = binding7.txtAmount.getText().length();
                                                                                                                    FragmentStakeHistoryDetailsBinding binding8 = this.binding;
                                                                                                                    Objects.requireNonNull(binding8);
                                                                                                                    TextView amountView2 = binding8.txtAmount;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(amountView2, "binding.txtAmount");
                                                                                                                    // ViewUtils.applySpan receives the view, a factor of
                                                                                                                    // 0.5f and that range. It runs after setText, so the
                                                                                                                    // range refers to the text already in the view.
                                                                                                                    ViewUtils.applySpan(amountView2, 0.5f, symbolStart, length);
                                                                                                                    FragmentStakeHistoryDetailsBinding binding9 = this.binding;
                                                                                                                    Objects.requireNonNull(binding9);
                                                                                                                    TextView statusView = binding9.txtStatus;
                                                                                                                    // getLabel's result becomes the text of both status
                                                                                                                    // views, and getColorRes's result is resolved to the
                                                                                                                    // text color of txtStatus.
                                                                                                                    StakeStatus.Companion companion = StakeStatus.Companion;
                                                                                                                    String status = stakedItem.getStatus();
                                                                                                                    // A null status throws NullPointerException here, so
                                                                                                                    // the status checks further down run only for items
                                                                                                                    // that have a status.
                                                                                                                    Intrinsics.checkNotNull(status);
                                                                                                                    statusView.setText(companion.getLabel(status));
                                                                                                                    FragmentStakeHistoryDetailsBinding binding10 = this.binding;
                                                                                                                    Objects.requireNonNull(binding10);
                                                                                                                    TextView status2View = binding10.txtStatus2;
                                                                                                                    String status2 = stakedItem.getStatus();
                                                                                                                    Intrinsics.checkNotNull(status2);
                                                                                                                    // txtStatus2 gets the same label but keeps its
                                                                                                                    // layout color and has no icon.
                                                                                                                    status2View.setText(companion.getLabel(status2));
                                                                                                                    FragmentStakeHistoryDetailsBinding binding11 = this.binding;
                                                                                                                    Objects.requireNonNull(binding11);
                                                                                                                    // Relative drawables are given as start, top, end,
                                                                                                                    // bottom. Only a FINISHED item gets the check icon
                                                                                                                    // at the end side, and 0 leaves the slot empty for
                                                                                                                    // any other status. In a right-to-left layout the
                                                                                                                    // end side is the left.
                                                                                                                    binding11.txtStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(stakedItem.getStatus(), StakeStatus.FINISHED.getValue()) ? R.drawable.ic_check_circle_small : 0, 0);
                                                                                                                    // getColorRes gets the status without its own null
                                                                                                                    // check; the checkNotNull on the status above
                                                                                                                    // already covers it.
                                                                                                                    int res = companion.getColorRes(stakedItem.getStatus());
                                                                                                                    FragmentStakeHistoryDetailsBinding binding12 = this.binding;
                                                                                                                    Objects.requireNonNull(binding12);
                                                                                                                    TextView statusColorView = binding12.txtStatus;
                                                                                                                    FragmentStakeHistoryDetailsBinding binding13 = this.binding;
                                                                                                                    Objects.requireNonNull(binding13);
                                                                                                                    Context rootContext = binding13.root.getContext();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
                                                                                                                    // ContextCompat.getColor resolves the color resource
                                                                                                                    // against the root's context, so the current view's
                                                                                                                    // theme and configuration apply.
                                                                                                                    statusColorView.setTextColor(ContextCompat.getColor(rootContext, res));
                                                                                                                    FragmentStakeHistoryDetailsBinding binding14 = this.binding;
                                                                                                                    Objects.requireNonNull(binding14);
                                                                                                                    // The APY is shown as its value followed by a
                                                                                                                    // percent sign; 12.5, for example, becomes 12.5%.
                                                                                                                    binding14.txtApy.setText(stakedItem.getApy() + "%");
                                                                                                                    FragmentStakeHistoryDetailsBinding binding15 = this.binding;
                                                                                                                    Objects.requireNonNull(binding15);
                                                                                                                    // Only the exact string FLEXIBLE selects the first
                                                                                                                    // label; any other type, null included, gets the
                                                                                                                    // second, because areEqual handles null without
                                                                                                                    // throwing.
                                                                                                                    binding15.txtType.setText(Intrinsics.areEqual(stakedItem.getType(), "FLEXIBLE") ? "\u0645\u0646\u0639\u0637\u0641" : "\u0642\u0641\u0644 \u0634\u062f\u0647");
                                                                                                                    FragmentStakeHistoryDetailsBinding binding16 = this.binding;
                                                                                                                    Objects.requireNonNull(binding16);
                                                                                                                    // The duration is shown as the number followed by a
                                                                                                                    // fixed suffix, with a space on each side of the
                                                                                                                    // suffix.
                                                                                                                    binding16.txtDuration.setText(stakedItem.getDuration() + " روز ");
                                                                                                                    FragmentStakeHistoryDetailsBinding binding17 = this.binding;
                                                                                                                    Objects.requireNonNull(binding17);
                                                                                                                    // The purchase time goes to formatDate without an
                                                                                                                    // empty check, unlike the start, pay, cancel,
                                                                                                                    // deliver and end times below, which each fall back
                                                                                                                    // when null or empty.
                                                                                                                    binding17.txtPurchaseDate.setText(ViewUtils.formatDate(stakedItem.getPurchaseTime(), "Y/m/d - H:i"));
                                                                                                                    FragmentStakeHistoryDetailsBinding binding18 = this.binding;
                                                                                                                    Objects.requireNonNull(binding18);
                                                                                                                    TextView startTimeView = binding18.txtStartTime;
                                                                                                                    String startTime = stakedItem.getStartTime();
                                                                                                                    // A null or empty start time shows a dash; any other
                                                                                                                    // value goes through formatDate with the same
                                                                                                                    // pattern as the purchase date.
                                                                                                                    startTimeView.setText((startTime == null || startTime.length() == 0) ? "-" : ViewUtils.formatDate(stakedItem.getStartTime(), "Y/m/d - H:i"));
                                                                                                                    FragmentStakeHistoryDetailsBinding binding19 = this.binding;
                                                                                                                    Objects.requireNonNull(binding19);
                                                                                                                    TextView payTimeView = binding19.txtPayTime;
                                                                                                                    String payTime = stakedItem.getPayTime();
                                                                                                                    // A null or empty pay time shows a fixed label
                                                                                                                    // instead of a date.
                                                                                                                    payTimeView.setText((payTime == null || payTime.length() == 0) ? "\u0631\u0648\u0632\u0627\u0646\u0647" : ViewUtils.formatDate(stakedItem.getPayTime(), "Y/m/d - H:i"));
                                                                                                                    String cancelTime2 = stakedItem.getCancelTime();
                                                                                                                    // With no cancel time, the value and its label are
                                                                                                                    // both hidden rather than leaving an empty row.
                                                                                                                    // Otherwise only the value is set, and visibility
                                                                                                                    // stays as the freshly inflated layout has it.
                                                                                                                    if (cancelTime2 == null || cancelTime2.length() == 0) {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding21 = this.binding;
                                                                                                                        Objects.requireNonNull(binding21);
                                                                                                                        ViewUtils.hide(binding21.txtcancelTime);
                                                                                                                        FragmentStakeHistoryDetailsBinding binding22 = this.binding;
                                                                                                                        Objects.requireNonNull(binding22);
                                                                                                                        ViewUtils.hide(binding22.cancelTime);
                                                                                                                    } else {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding20 = this.binding;
                                                                                                                        Objects.requireNonNull(binding20);
                                                                                                                        binding20.txtcancelTime.setText(ViewUtils.formatDate(stakedItem.getCancelTime(), "Y/m/d - H:i"));
                                                                                                                    }
                                                                                                                    String deliverTime2 = stakedItem.getDeliverTime();
                                                                                                                    // Same rule as the cancel time: the label and the
                                                                                                                    // value are hidden together when the deliver time is
                                                                                                                    // null or empty.
                                                                                                                    if (deliverTime2 == null || deliverTime2.length() == 0) {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding24 = this.binding;
                                                                                                                        Objects.requireNonNull(binding24);
                                                                                                                        ViewUtils.hide(binding24.txtdeliverTime);
                                                                                                                        FragmentStakeHistoryDetailsBinding binding25 = this.binding;
                                                                                                                        Objects.requireNonNull(binding25);
                                                                                                                        ViewUtils.hide(binding25.deliverTime);
                                                                                                                    } else {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding23 = this.binding;
                                                                                                                        Objects.requireNonNull(binding23);
                                                                                                                        binding23.txtdeliverTime.setText(ViewUtils.formatDate(stakedItem.getDeliverTime(), "Y/m/d - H:i"));
                                                                                                                    }
                                                                                                                    String endTime2 = stakedItem.getEndTime();
                                                                                                                    // Same rule again for the end time, using the
                                                                                                                    // endTime label and the txtEndTime value.
                                                                                                                    if (endTime2 == null || endTime2.length() == 0) {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding27 = this.binding;
                                                                                                                        Objects.requireNonNull(binding27);
                                                                                                                        ViewUtils.hide(binding27.txtEndTime);
                                                                                                                        FragmentStakeHistoryDetailsBinding binding28 = this.binding;
                                                                                                                        Objects.requireNonNull(binding28);
                                                                                                                        ViewUtils.hide(binding28.endTime);
                                                                                                                    } else {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding26 = this.binding;
                                                                                                                        Objects.requireNonNull(binding26);
                                                                                                                        binding26.txtEndTime.setText(ViewUtils.formatDate(stakedItem.getEndTime(), "Y/m/d - H:i"));
                                                                                                                    }
                                                                                                                    // The redeem button stays visible only for NEW and
                                                                                                                    // PENDING items; any other status, FINISHED for
                                                                                                                    // example, hides it.
                                                                                                                    if (!(Intrinsics.areEqual(stakedItem.getStatus(), StakeStatus.NEW.getValue()) || Intrinsics.areEqual(stakedItem.getStatus(), StakeStatus.PENDING.getValue()))) {
                                                                                                                        FragmentStakeHistoryDetailsBinding binding29 = this.binding;
                                                                                                                        Objects.requireNonNull(binding29);
                                                                                                                        ViewUtils.hide(binding29.btnRedeem);
                                                                                                                    }
                                                                                                                    ((StakeHistoryDetailsViewModel) this.viewModel.getValue()).detailsLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 25));
                                                                                                                    // The success path ends here; falling out of the
                                                                                                                    // nested checks means some view lookup returned
                                                                                                                    // null.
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
        }
        // getResourceName gives the full package:type/entry name for the id in i, so the message
        // names the exact view; for an id it does not know, it throws Resources.NotFoundException
        // instead.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Boxing to Integer lets a null view fail the id check below instead of throwing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.btnRedeem) {
            StakedItem it = this.item;
            // item is set in onViewCreated right after the listener is registered; a click handled
            // before that would throw here.
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            String message;
            // Example: a FLEXIBLE item with status PENDING gets the first message, a non-FLEXIBLE
            // PENDING item gets the second, and a NEW item of either type gets no message.
            if (Intrinsics.areEqual(it.getType(), "FLEXIBLE")) {
                StakedItem it2 = this.item;
                if (it2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                if (Intrinsics.areEqual(it2.getStatus(), StakeStatus.NEW.getValue())) {
                    // A NEW item returns here, so the dialog is shown with a null message.
                    showConfirmDialog(null);
                    return;
                }
                // Message for FLEXIBLE items whose status is not NEW.
                message = "\u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u063a\u0648 \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc \u0633\u0648\u062f \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0627\u0645\u0631\u0648\u0632 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f!";
            } else {
                StakedItem it3 = this.item;
                if (it3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                if (Intrinsics.areEqual(it3.getStatus(), StakeStatus.NEW.getValue())) {
                    showConfirmDialog(null);
                    return;
                }
                // Message for non-FLEXIBLE items whose status is not NEW; its text differs from
                // the FLEXIBLE one.
                message = "\u062f\u0631 \u0635\u0648\u0631\u062a \u0644\u063a\u0648 \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc \u0633\u0648\u062f \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f!";
            }
            // Both non-NEW branches meet here and pass the chosen message to the dialog.
            showConfirmDialog(message);
        }
    }
}
