/*
 * Reacts to two exchange-screen LiveData streams, chosen by kind: mode 0 handles a newly selected
 * source coin, any other mode handles the result of an exchange preview request. A new coin clears
 * both amount fields, sets the view model's isReady flag that ChartDataObserver waits for, saves
 * the coin and reloads availability and prices, then refreshes symbol, name, icon and submit
 * button text. A preview result dismisses the loading dialog; success may navigate to the confirm
 * screen with the typed amount and a margin error shows a minimum or maximum message. Both
 * outcomes then set previewResult back to null.
 */
package app.exchange.ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.api.Resource;
import app.binding.FragmentExchangeBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.ViewUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class CoinSelectionObserver implements Observer<Object> {
    // 0: the selected source coin; otherwise: the exchange preview result
    public final int kind;
    public final ExchangeFragment fragment;

    public CoinSelectionObserver(ExchangeFragment exchangeFragment, int kind) {
        this.kind = kind;
        this.fragment = exchangeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String limitText;
        String symbolText;
        String buttonText;
        String otherSymbol = null;
        String iconSymbol = "";
        switch (this.kind) {
            case 0:
                ExchangeFragment exchangeFragment = this.fragment;
                Coin coin = (Coin) value;
                int zero = ExchangeFragment.ZERO;
                Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
                FragmentExchangeBinding binding = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Both amounts are cleared before the flag and coroutines below, so text entered
                // for the previous coin does not stay on screen next to the new one.
                binding.edtFrom.getText().clear();
                FragmentExchangeBinding binding2 = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.txtTo.setText("");
                // This releases ChartDataObserver's pair mode, which drops every pair update while
                // the flag is false.
                exchangeFragment.getViewModel().isReady = true;
                ExchangeViewModel viewModel = exchangeFragment.getViewModel();
                // Launched in the view model's scope with no extra context, so it uses that
                // scope's dispatcher and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveFirstCoinContinuationKt.saveFirstCoin(viewModel, coin, cont));
                FragmentExchangeBinding binding3 = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding3);
                TextView textView = binding3.txtFromSymbol;
                String symbol = coin == null ? null : coin.getSymbol();
                // A coin whose symbol equals "TMN" shows the R.string.toman text instead of its
                // raw symbol; any other coin shows its symbol as is.
                if (Intrinsics.areEqual(symbol, "TMN")) {
                    symbolText = exchangeFragment.getString(R.string.toman);
                } else {
                    symbolText = coin == null ? null : coin.getSymbol();
                }
                textView.setText(symbolText);
                FragmentExchangeBinding binding4 = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.txtFromName.setText(coin == null ? null : coin.getName());
                RequestManager requestManager = Glide.with(exchangeFragment);
                // iconSymbol starts empty and takes the coin's symbol only when the coin and its
                // symbol are both non-null; a null coin or a null symbol both pass the empty
                // string to getCoinIconUrl.
                if (coin != null && (iconSymbol = coin.getSymbol()) == null) {
                    iconSymbol = "";
                }
                RequestBuilder<Drawable> requestBuilder = requestManager.load(ViewUtils.getCoinIconUrl(exchangeFragment, iconSymbol));
                FragmentExchangeBinding binding5 = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding5);
                requestBuilder.into(binding5.imgFrom);
                G.Companion companion = G.Companion;
                // This launch runs only when G.isGuest is false. It goes to the IO
                // dispatcher.
                if (!G.isGuest) {
                    ExchangeViewModel viewModel2 = exchangeFragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> LoadAvailableContinuationKt.loadAvailable(viewModel2, cont));
                }
                FragmentExchangeBinding binding6 = exchangeFragment.binding;
                Intrinsics.checkNotNull(binding6);
                TextView textView2 = (Button) binding6.bottomSheetLayout.btnSubmit;
                // The button text reads fromCoin and toCoin from the view model rather than the
                // coin argument. If fromCoin's symbol is "TMN" the text is a fixed prefix plus
                // toCoin's symbol, else if toCoin's is "TMN" another prefix plus fromCoin's
                // symbol, else one fixed text; a missing other coin appends the text null.
                Coin fromCoin = exchangeFragment.getViewModel().fromCoin.getValue();
                if (Intrinsics.areEqual(fromCoin == null ? null : fromCoin.getSymbol(), "TMN")) {
                    StringBuilder buyText = new StringBuilder("خرید ");
                    Coin toCoin = exchangeFragment.getViewModel().toCoin.getValue();
                    if (toCoin != null) {
                        otherSymbol = toCoin.getSymbol();
                    }
                    buttonText = buyText.append(otherSymbol).toString();
                } else {
                    Coin targetCoin = exchangeFragment.getViewModel().toCoin.getValue();
                    if (Intrinsics.areEqual(targetCoin == null ? null : targetCoin.getSymbol(), "TMN")) {
                        StringBuilder sellText = new StringBuilder("فروش ");
                        Coin sourceCoin = exchangeFragment.getViewModel().fromCoin.getValue();
                        if (sourceCoin != null) {
                            otherSymbol = sourceCoin.getSymbol();
                        }
                        buttonText = sellText.append(otherSymbol).toString();
                    } else {
                        buttonText = "تبدیل سریع";
                    }
                }
                textView2.setText(buttonText);
                ExchangeViewModel viewModel3 = exchangeFragment.getViewModel();
                // Prices are requested last, after every view update, and for guests as well as
                // signed-in users.
                viewModel3.loadPrices();
                return;
            default:
                ExchangeFragment hostFragment = this.fragment;
                Resource<ExchangePreview> resource = (Resource) value;
                int zeroValue = ExchangeFragment.ZERO;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // A null value leaves the screen and the dialog untouched.
                if (resource != null) {
                    // The loading dialog is dismissed for every non-null resource before its
                    // status is read, so a status other than SUCCESS or ERROR closes it and then
                    // does nothing else.
                    ViewUtils.getLoadingDialog(hostFragment).dismiss();
                    Status status = resource.status;
                    if (status == Status.SUCCESS) {
                        FragmentExchangeBinding binding7 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        // Clears the highlight and message that an earlier margin error may have
                        // left on the source field.
                        binding7.layoutFrom.setSelected(false);
                        FragmentExchangeBinding binding8 = hostFragment.binding;
                        Intrinsics.checkNotNull(binding8);
                        binding8.txtError.setText("");
                        // Navigation needs isChartEnabled and an amount that is not NaN; the
                        // amount is upper-cased with Locale.ROOT so nan and NaN both match, while
                        // a null amount or preview passes, and the checks below then throw
                        // NullPointerException for a null preview or coin.
                        if (hostFragment.getViewModel().isChartEnabled) {
                            ExchangePreview preview = (ExchangePreview) resource.data;
                            String amount;
                            String upperAmount;
                            if (preview != null && (amount = preview.getAmount()) != null) {
                                upperAmount = amount.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperAmount, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            } else {
                                upperAmount = null;
                            }
                            if (!Intrinsics.areEqual(upperAmount, "NAN")) {
                                ExchangePreview confirmedPreview = (ExchangePreview) resource.data;
                                Coin selectedFromCoin = hostFragment.getViewModel().fromCoin.getValue();
                                Coin selectedToCoin = hostFragment.getViewModel().toCoin.getValue();
                                FragmentExchangeBinding binding9 = hostFragment.binding;
                                Intrinsics.checkNotNull(binding9);
                                EditText edtFrom = binding9.edtFrom;
                                Intrinsics.checkNotNullExpressionValue(edtFrom, "binding.edtFrom");
                                // Commas are stripped and the number rewritten without exponent,
                                // e.g. 1,250.5 becomes 1250.5 and 1E3 becomes 1000; text that is
                                // not a number after stripping makes BigDecimal throw
                                // NumberFormatException out of onChanged.
                                String fromText = ViewUtils.readText(edtFrom);
                                Pattern commaPattern = Pattern.compile(",");
                                Intrinsics.checkNotNullExpressionValue(commaPattern, "compile(pattern)");
                                Intrinsics.checkNotNullParameter(fromText, "input");
                                String withoutCommas = commaPattern.matcher(fromText).replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(withoutCommas, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                                String plainString = new BigDecimal(withoutCommas).toPlainString();
                                Intrinsics.checkNotNullExpressionValue(plainString, "BigDecimal(\n            \u2026        ).toPlainString()");
                                Intrinsics.checkNotNull(confirmedPreview);
                                Intrinsics.checkNotNull(selectedFromCoin);
                                Intrinsics.checkNotNull(selectedToCoin);
                                ExchangeToExchangeSubmitAction actionExchangeFragmentToExchangeConfirmFragment = new ExchangeToExchangeSubmitAction(confirmedPreview, selectedFromCoin, selectedToCoin, plainString);
                                ViewUtils.navigateSafe(FragmentKt.findNavController(hostFragment), R.id.exchangeFragment, actionExchangeFragmentToExchangeConfirmFragment);
                            }
                        }
                        // Reset before the amount update, whether or not navigation happened, so
                        // previewResult no longer holds this result once the success path ends.
                        hostFragment.getViewModel().previewResult.setValue(null);
                        try {
                            FragmentExchangeBinding binding10 = hostFragment.binding;
                            Intrinsics.checkNotNull(binding10);
                            TextView textView3 = binding10.txtTo;
                            ExchangePreview resultPreview = (ExchangePreview) resource.data;
                            // new BigDecimal throws for a null amount or one such as NaN; the
                            // catch then returns and txtTo keeps its previous text.
                            textView3.setText(ViewUtils.formatAmount(new BigDecimal(resultPreview == null ? null : resultPreview.getAmount())));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } else if (status == Status.ERROR) {
                        // For a margin_error message the bound shown is chosen by comparing the
                        // entered amount with the minimum, e.g. entered 5 with minimum 10 shows
                        // the minimum text, entered 500 shows the maximum text.
                        if (Intrinsics.areEqual(resource.message, "margin_error")) {
                            try {
                                ExchangePreview minPreview = (ExchangePreview) resource.data;
                                String minAmount = minPreview == null ? null : minPreview.getMinAmount();
                                ExchangePreview maxPreview = (ExchangePreview) resource.data;
                                String maxAmount = maxPreview == null ? null : maxPreview.getMaxAmount();
                                ExchangePreview amountPreview = (ExchangePreview) resource.data;
                                String currentAmount = amountPreview == null ? null : amountPreview.getAmount();
                                FragmentExchangeBinding binding11 = hostFragment.binding;
                                Intrinsics.checkNotNull(binding11);
                                // The field is marked selected before any parsing, so a null limit
                                // or unparsable amount jumps to the empty catch and can leave the
                                // highlight with no new message.
                                binding11.layoutFrom.setSelected(true);
                                FragmentExchangeBinding binding12 = hostFragment.binding;
                                Intrinsics.checkNotNull(binding12);
                                TextView textView4 = binding12.txtError;
                                FragmentExchangeBinding binding13 = hostFragment.binding;
                                Intrinsics.checkNotNull(binding13);
                                EditText amountInput = binding13.edtFrom;
                                Intrinsics.checkNotNullExpressionValue(amountInput, "binding.edtFrom");
                                String enteredAmount = ViewUtils.readNumber(amountInput);
                                BigDecimal entered = new BigDecimal(enteredAmount);
                                BigDecimal minimum = new BigDecimal(minAmount);
                                if (entered.compareTo(minimum) < 0) {
                                    limitText = hostFragment.getString(R.string.min_amount, ViewUtils.formatAmount(minimum));
                                } else {
                                    limitText = hostFragment.getString(R.string.max_amount, ViewUtils.formatAmount(new BigDecimal(maxAmount)));
                                }
                                textView4.setText(limitText);
                                FragmentExchangeBinding binding14 = hostFragment.binding;
                                Intrinsics.checkNotNull(binding14);
                                binding14.txtTo.setText(ViewUtils.formatAmount(new BigDecimal(currentAmount)));
                            } catch (Exception ignored) {
                            }
                        } else {
                            ViewUtils.showError(hostFragment, resource.message);
                        }
                        // Both error branches end here with previewResult reset, as the success
                        // branch does.
                        hostFragment.getViewModel().previewResult.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
