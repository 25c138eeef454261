/*
 * Shows a bottom-sheet confirmation of a currency exchange. It fills its rows from navigation
 * arguments: the source amount and coin, the target coin, and a preview carrying the target
 * amount, a ratio and up to two price rows. Arguments come through argsLazy and the ViewModel
 * through viewModelLazy, and both are resolved on first use rather than at construction.
 * onCreateView builds the binding, onViewCreated fills the text and registers observers, and
 * onDestroyView drops the binding, so binding is only non-null between those callbacks. Submit
 * hands work to the ViewModel on a background coroutine, while cancel and close pop the back
 * stack.
 */
package com.app.syrolia.exchange;

import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.exchange.ui.ConvertContinuationKt;
import app.exchange.ui.ExchangeSubmitFragmentArgs;
import app.exchange.ui.HiltBottomSheetFragment;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.PriceDetails;
import com.app.syrolia.util.G;
import com.google.android.material.button.MaterialButton;

import app.di.ViewUtils;

import app.syrolia.ui.DispatchObserver;
import uihelpers.LiveDataObserver;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import java.math.BigDecimal;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import app.binding.DetailBinding;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

public final class ExchangeSubmitFragment extends HiltBottomSheetFragment implements View.OnClickListener {

    /**
     * Holds the views found in onCreateView and is set to null in onDestroyView. Any use outside
     * the view lifecycle therefore fails the checkNotNull calls that guard each access.
     */
    public DetailBinding binding;

    public static final int INITIAL_STATE = 0;

    /**
     * Parses ExchangeSubmitFragmentArgs from this fragment's Bundle on the first getArgs call.
     * ArgumentsSupplier throws if the fragment has no arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ExchangeSubmitFragmentArgs.class), new ArgumentsSupplier(this));

    /**
     * Built in the constructor, but the ViewModel itself is looked up or created only when
     * getViewModel is first called.
     */
    public final ViewModelLazy viewModelLazy;

    public ExchangeSubmitFragment() {
        // FragmentSupplier returns this fragment, so the fragment is its own ViewModelStoreOwner.
        // The owner Lazy resolves it at most once.
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerSupplier(fragmentSupplier));

        // All three suppliers share ownerLazy, so the store, the creation extras and the factory
        // all come from one owner.
        final ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(ownerLazy);
        final CreationExtrasSupplier creationExtrasSupplier = new CreationExtrasSupplier(ownerLazy);
        final ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, ownerLazy);
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeSubmitViewModel.class), viewModelStoreSupplier, creationExtrasSupplier, viewModelFactorySupplier);
    }

    public final ExchangeSubmitFragmentArgs getArgs() {
        return (ExchangeSubmitFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * The first call obtains the ViewModel through the store, extras and factory suppliers. Later
     * calls return the instance ViewModelLazy already holds.
     */
    public final ExchangeSubmitViewModel getViewModel() {
        return (ExchangeSubmitViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.btnSubmit) {
            // Guests do not submit: the sheet is left by navigating up, with no call to the
            // ViewModel.
            if (G.isGuest) {
                ViewUtils.getNavController(this).navigateUp();
            } else {
                DetailBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // The progress overlay is shown before the background work is launched, so it is
                // visible while the coroutine runs.
                ViewUtils.showView(binding.progressbar);
                ExchangeSubmitViewModel viewModel = getViewModel();
                // The work runs in viewModelScope on the IO dispatcher, so it belongs to the
                // ViewModel rather than the view. It keeps running if the sheet's view is
                // destroyed and is cancelled when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ConvertContinuationKt.convert(viewModel, cont));
            }
        } else if ((id != null && id == R.id.btnClose) || (id != null && id == R.id.btnCancel)) {
            // Cancel and close both just pop this destination off the back stack, without touching
            // the ViewModel.
            FragmentKt.findNavController(this).popBackStack();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the inflated view itself for the
        // framework to attach.
        final View inflate = layoutInflater.inflate(R.layout.fragment_exchange_submit, viewGroup, false);

        // Before each lookup, i is set to the id about to be checked, so when a lookup returns
        // null, i still names that view. For example, if btnClose is absent, the chain stops right
        // after i becomes R.id.btnClose, and the exception below reports that resource name.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (button != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
            if (imageView != null) {
                i = R.id.btnSubmit;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                if (materialButton != null) {
                    i = R.id.constraintLayout4;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout4);
                    if (constraintLayout != null) {
                        i = R.id.price1_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.price1_title);
                        if (textView != null) {
                            i = R.id.price1_value;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.price1_value);
                            if (textView2 != null) {
                                i = R.id.price2_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.price2_title);
                                if (textView3 != null) {
                                    i = R.id.price2_value;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.price2_value);
                                    if (textView4 != null) {
                                        i = R.id.progressbar;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.progressbar);
                                        if (frameLayout != null) {
                                            i = R.id.textView6;
                                            // textView6 must exist but is not kept in the binding;
                                            // only its presence is checked.
                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView6) != null) {
                                                i = R.id.textView77;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView77);
                                                if (textView6 != null) {
                                                    i = R.id.textView81;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView81);
                                                    if (textView7 != null) {
                                                        i = R.id.textView83;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView83);
                                                        if (textView8 != null) {
                                                            i = R.id.txtAmount;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtAmount);
                                                            if (textView9 != null) {
                                                                i = R.id.txtFrom;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtFrom);
                                                                if (textView10 != null) {
                                                                    i = R.id.txtRatio;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtRatio);
                                                                    if (textView11 != null) {
                                                                        // The inflated root becomes the binding's root and
                                                                        // must be a ConstraintLayout, or this cast throws
                                                                        // ClassCastException.
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                        this.binding = new DetailBinding(constraintLayout2, button, imageView, materialButton, constraintLayout, textView, textView2, textView3, textView4, frameLayout, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                        ConstraintLayout root = this.binding.getRoot();
                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // All three buttons share onClick, which tells them apart by view id.
        binding.btnClose.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Everything from here to the catch is skipped at the first exception. Examples are a
        // NumberFormatException when an amount is not numeric, or the missing-arguments error from
        // getArgs. Rows not yet filled are left as they were.
        try {
            int startIndex, endIndex;
            // A target symbol of TMN is shown as the Persian unit word instead of the symbol. Both
            // branches then compute where the unit sits inside the amount text.
            if (Intrinsics.areEqual(getArgs().to.getSymbol(), "TMN")) {
                DetailBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // The target amount comes from the preview, not from the amount argument, and goes
                // through toString into BigDecimal before formatting.
                binding.txtAmount.setText(ViewUtils.formatAmount(new BigDecimal(getArgs().preview.getAmount().toString())) + " تومان");
                DetailBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);

                final CharSequence amountText = binding2.txtAmount.getText();
                Intrinsics.checkNotNullExpressionValue(amountText, "binding.txtAmount.text");

                // startIndex is the first occurrence of the unit word and endIndex is the full
                // text length, so the range runs from the unit to the end of the text.
                startIndex = StringsKt.indexOf(amountText, "تومان", 0, false);
                DetailBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                endIndex = binding3.txtAmount.getText().length();
            } else {
                DetailBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.txtAmount.setText(ViewUtils.formatAmount(new BigDecimal(getArgs().preview.getAmount().toString())) + " " + getArgs().to.getSymbol());
                DetailBinding binding5 = this.binding;
                Intrinsics.checkNotNull(binding5);

                final CharSequence amountText = binding5.txtAmount.getText();
                Intrinsics.checkNotNullExpressionValue(amountText, "binding.txtAmount.text");

                // Worked example: if the formatted amount were 12 and the symbol BTC, the text is
                // "12 BTC", indexOf gives 3 and the length is 6, so the range is 3 to 6. If the
                // number part itself contained the symbol text, its first occurrence would set the
                // start.
                startIndex = StringsKt.indexOf(amountText, String.valueOf(getArgs().to.getSymbol()), 0, false);
                DetailBinding binding6 = this.binding;
                Intrinsics.checkNotNull(binding6);
                endIndex = binding6.txtAmount.getText().length();
            }

            DetailBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            TextView textView = binding7.txtAmount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtAmount");
            // ViewUtils.applySpan is given 0.5f and only the unit range computed above, so the
            // number part before startIndex is outside it.
            ViewUtils.applySpan(textView, 0.5f, startIndex, endIndex);
            StringBuilder sb = new StringBuilder();
            // The source line uses the raw amount argument, not the preview amount. For TMN it
            // shows the R.string.toman resource rather than the hard-coded word used for the
            // target line.
            sb.append(ViewUtils.formatAmount(new BigDecimal(getArgs().amount)));
            sb.append(' ');
            sb.append(Intrinsics.areEqual(getArgs().from.getSymbol(), "TMN") ? getString(R.string.toman) : getArgs().from.getSymbol());
            String sb2 = sb.toString();
            DetailBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            binding8.txtFrom.setText(sb2);
            DetailBinding binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            // The ratio is shown exactly as the preview supplies it, with no formatting.
            binding9.txtRatio.setText(getArgs().preview.getRatio());
            // A price row is filled and shown only when its PriceDetails is present; otherwise
            // both its value and title are hidden.
            if (getArgs().preview.getPrice1() != null) {
                TextView priceTitle;
                PriceDetails price1 = getArgs().preview.getPrice1();
                String str;
                String unit = price1 == null ? null : price1.getUnit();
                // The unit is trimmed only for this comparison; the untrimmed unit is what gets
                // appended to the text.
                if (Intrinsics.areEqual(unit == null ? null : StringsKt.trim(unit).toString(), "تومان")) {
                    // A row priced in the unit word reads price, space, unit, then " ≈ ". For
                    // example, price 1000 gives "1000 تومان ≈ ". Other units get " ≈ " followed
                    // directly by the unit and then the price.
                    StringBuilder stringBuilder = new StringBuilder();
                    PriceDetails price15 = getArgs().preview.getPrice1();
                    stringBuilder.append(price15 == null ? null : price15.getPrice());
                    stringBuilder.append(' ');
                    PriceDetails price16 = getArgs().preview.getPrice1();
                    stringBuilder.append(price16 == null ? null : price16.getUnit());
                    stringBuilder.append(" ≈ ");
                    DetailBinding binding11 = this.binding;
                    Intrinsics.checkNotNull(binding11);
                    binding11.price1Value.setText(stringBuilder.toString());
                    DetailBinding binding12 = this.binding;
                    Intrinsics.checkNotNull(binding12);
                    TextView textView2 = binding12.price1Title;
                    // The title is built the same way in both branches: a fixed Persian label
                    // followed by the price's symbol.
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(" قیمت ");
                    PriceDetails price14 = getArgs().preview.getPrice1();
                    sb3.append(price14 == null ? null : price14.getSymbol());
                    priceTitle = textView2;
                    str = sb3.toString();
                } else {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(" ≈ ");
                    PriceDetails price12 = getArgs().preview.getPrice1();
                    stringBuilder2.append(price12 == null ? null : price12.getUnit());
                    PriceDetails price13 = getArgs().preview.getPrice1();
                    stringBuilder2.append(price13 == null ? null : price13.getPrice());
                    DetailBinding binding13 = this.binding;
                    Intrinsics.checkNotNull(binding13);
                    binding13.price1Value.setText(stringBuilder2.toString());
                    DetailBinding binding14 = this.binding;
                    Intrinsics.checkNotNull(binding14);
                    TextView textView3 = binding14.price1Title;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(" قیمت ");
                    PriceDetails price17 = getArgs().preview.getPrice1();
                    sb4.append(price17 == null ? null : price17.getSymbol());
                    priceTitle = textView3;
                    str = sb4.toString();
                }
                // priceTitle and str are chosen inside the branches, so this one setText covers
                // both cases.
                priceTitle.setText(str);
                DetailBinding binding15 = this.binding;
                Intrinsics.checkNotNull(binding15);
                ViewUtils.showView(binding15.price1Value);
                DetailBinding binding16 = this.binding;
                Intrinsics.checkNotNull(binding16);
                ViewUtils.showView(binding16.price1Title);
            } else {
                DetailBinding binding17 = this.binding;
                Intrinsics.checkNotNull(binding17);
                ViewUtils.hideView(binding17.price1Value);
                DetailBinding binding18 = this.binding;
                Intrinsics.checkNotNull(binding18);
                ViewUtils.hideView(binding18.price1Title);
            }
            // Same rules as the first price row, applied to the preview's second price.
            if (getArgs().preview.getPrice2() != null) {
                TextView priceTitle2;
                PriceDetails price2 = getArgs().preview.getPrice2();
                String str2;
                String unit2 = price2 == null ? null : price2.getUnit();
                if (Intrinsics.areEqual(unit2 == null ? null : StringsKt.trim(unit2).toString(), "تومان")) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    PriceDetails price25 = getArgs().preview.getPrice2();
                    stringBuilder3.append(price25 == null ? null : price25.getPrice());
                    stringBuilder3.append(' ');
                    PriceDetails price26 = getArgs().preview.getPrice2();
                    stringBuilder3.append(price26 == null ? null : price26.getUnit());
                    stringBuilder3.append(" ≈ ");
                    DetailBinding binding20 = this.binding;
                    Intrinsics.checkNotNull(binding20);
                    binding20.price2Value.setText(stringBuilder3.toString());
                    DetailBinding binding21 = this.binding;
                    Intrinsics.checkNotNull(binding21);
                    TextView textView9 = binding21.price2Title;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(" قیمت ");
                    PriceDetails price24 = getArgs().preview.getPrice2();
                    sb5.append(price24 == null ? null : price24.getSymbol());
                    priceTitle2 = textView9;
                    str2 = sb5.toString();
                } else {
                    StringBuilder stringBuilder4 = new StringBuilder();
                    stringBuilder4.append(" ≈ ");
                    PriceDetails price22 = getArgs().preview.getPrice2();
                    stringBuilder4.append(price22 == null ? null : price22.getUnit());
                    PriceDetails price23 = getArgs().preview.getPrice2();
                    stringBuilder4.append(price23 == null ? null : price23.getPrice());
                    DetailBinding binding22 = this.binding;
                    Intrinsics.checkNotNull(binding22);
                    binding22.price2Value.setText(stringBuilder4.toString());
                    DetailBinding binding23 = this.binding;
                    Intrinsics.checkNotNull(binding23);
                    TextView textView10 = binding23.price2Title;
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(" قیمت ");
                    PriceDetails price27 = getArgs().preview.getPrice2();
                    sb6.append(price27 == null ? null : price27.getSymbol());
                    priceTitle2 = textView10;
                    str2 = sb6.toString();
                }
                priceTitle2.setText(str2);
                DetailBinding binding24 = this.binding;
                Intrinsics.checkNotNull(binding24);
                ViewUtils.showView(binding24.price2Value);
                DetailBinding binding25 = this.binding;
                Intrinsics.checkNotNull(binding25);
                ViewUtils.showView(binding25.price2Title);
            } else {
                DetailBinding binding26 = this.binding;
                Intrinsics.checkNotNull(binding26);
                ViewUtils.hideView(binding26.price2Value);
                DetailBinding binding27 = this.binding;
                Intrinsics.checkNotNull(binding27);
                ViewUtils.hideView(binding27.price2Title);
            }
        } catch (Exception e) {
            // problems while filling in the preview are ignored
        }
        // The observers are registered after the try, so they are attached even when filling the
        // preview failed. Tying them to the view lifecycle owner stops delivery once the view is
        // destroyed.
        getViewModel().previewResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 12));
        getViewModel().previewStatus.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 14));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        Window window;
        super.onActivityCreated(bundle);
        final Dialog dialog = getDialog();
        // Without a dialog or a window, attributes stays null and no animation style is set.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            attributes = null;
        } else {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            final WindowManager.LayoutParams layoutParams = attributes;
            // The window's existing LayoutParams object is changed in place; no new params object
            // is created.
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references, since the fragment instance can
        // outlive its view.
        binding = null;
    }
}
