package uihelpers;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

import app.api.Resource;
import app.di.ViewUtils;
import com.app.syrolia.api.Status;
import com.app.syrolia.exchange.ExchangeSubmitFragment;
import com.app.syrolia.history.exchange.ExchangePreview;
import kotlin.text.StringsKt;

/**
 * Observer of a screen's live data; index picks the screen and the data. 14 (the only index in use):
 * the refreshed quote of the convert confirmation sheet (ExchangeSubmitViewModel.previewStatus,
 * every 10 s), which replaces the amount received and the ratio shown. A failed refresh keeps the
 * quote on screen.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object target;
    public final int index;

    public LiveDataObserver(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        ExchangeSubmitFragment fragment = (ExchangeSubmitFragment) target;
        Resource<ExchangePreview> result = (Resource<ExchangePreview>) value;
        if (fragment.binding == null || result == null || result.status != Status.SUCCESS || result.data == null) {
            return;
        }
        // The same text as the sheet's first quote: the amount, then "تومان" for TMN or the symbol.
        String symbol = fragment.getArgs().to.getSymbol();
        String unit = "TMN".equals(symbol) ? "تومان" : symbol;
        try {
            fragment.binding.txtAmount.setText(ViewUtils.formatAmount(new BigDecimal(result.data.getAmount())) + " " + unit);
        } catch (NumberFormatException e) {
            return;
        }
        CharSequence text = fragment.binding.txtAmount.getText();
        ViewUtils.applySpan(fragment.binding.txtAmount, 0.5f, StringsKt.indexOf(text, String.valueOf(unit), 0, false), text.length());
        fragment.binding.txtRatio.setText(result.data.getRatio());
    }
}
