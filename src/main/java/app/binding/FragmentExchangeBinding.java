/*
 * Keeps references to the exchange screen's views, so the fragment and the helpers it hands this
 * object to work on the same widgets. The constructor receives every view and the nested
 * chart-sheet binding, then copies six of them into second fields, so a write through either name
 * lands on one view. btnMarket is not final and stays null until the fragment assigns it, so any
 * read before that sees null.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import databinding.BottomSheetChartBinding;

/**
 * The views of the exchange screen (layout fragment_exchange) that
 * com.app.syrolia.exchange.ExchangeFragment looks up and keeps; bottomSheetLayout is the chart sheet.
 */
public final class FragmentExchangeBinding {
    /**
     * A nested binding rather than a View: the chart sheet's own views are reached through it, and
     * webBinding points at the same object.
     */
    public final BottomSheetChartBinding bottomSheetLayout;
    public final TextView btnAll;
    public final ImageView btnHelp;
    public final TextView btnHelpText;
    public final ImageView btnHistory;
    public final Button btnSwap;
    public final ConstraintLayout containerFrom;
    public final LinearLayout containerHint;
    public final EditText edtFrom;
    /**
     * Declared as a TextView although named like an input: the target amount is only shown here,
     * while edtFrom is the EditText that takes the user's input.
     */
    public final TextView edtTo;
    public final LinearLayout helpBtnGroup;
    public final LinearLayout historyBtnGroup;
    public final TextView historyText;
    public final ImageView imgCoinFrom;
    public final ImageView imgCoinTo;
    public final ImageView imgSwap;
    public final NestedScrollView scrollView;
    public final TextView txtAvailable;
    public final TextView txtCoinFrom;
    public final TextView txtCoinTo;
    public final TextView txtError;
    public final TextView txtNameFrom;
    public final TextView txtNameTo;
    /** The same views under the names that app.exchange.ui.CoinSelectionObserver and ChartDataObserver use. */
    public final TextView txtTo;
    public final TextView txtFromSymbol;
    public final TextView txtFromName;
    public final ImageView imgFrom;
    public final ConstraintLayout layoutFrom;
    /** The chart sheet under the name that app.exchange.ui.ExchangeWebViewClient uses. */
    public final BottomSheetChartBinding webBinding;
    /** The open-trade label of the pair (btnOpenTrade), which ExchangeFragment sets after binding. */
    public TextView btnMarket;

    /**
     * No lookups and no null checks: the arguments are stored as given. Many neighbouring
     * parameters share a type, so arguments passed in the wrong order would still compile.
     */
    public FragmentExchangeBinding(BottomSheetChartBinding bottomSheetLayout, TextView btnAll, ImageView btnHelp,
            TextView btnHelpText, ImageView btnHistory, Button btnSwap, ConstraintLayout containerFrom,
            LinearLayout containerHint, EditText edtFrom, TextView edtTo, LinearLayout helpBtnGroup,
            LinearLayout historyBtnGroup, TextView historyText, ImageView imgCoinFrom, ImageView imgCoinTo,
            ImageView imgSwap, NestedScrollView scrollView, TextView txtAvailable, TextView txtCoinFrom,
            TextView txtCoinTo, TextView txtError, TextView txtNameFrom, TextView txtNameTo) {
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnAll = btnAll;
        this.btnHelp = btnHelp;
        this.btnHelpText = btnHelpText;
        this.btnHistory = btnHistory;
        this.btnSwap = btnSwap;
        this.containerFrom = containerFrom;
        this.containerHint = containerHint;
        this.edtFrom = edtFrom;
        this.edtTo = edtTo;
        this.helpBtnGroup = helpBtnGroup;
        this.historyBtnGroup = historyBtnGroup;
        this.historyText = historyText;
        this.imgCoinFrom = imgCoinFrom;
        this.imgCoinTo = imgCoinTo;
        this.imgSwap = imgSwap;
        this.scrollView = scrollView;
        this.txtAvailable = txtAvailable;
        this.txtCoinFrom = txtCoinFrom;
        this.txtCoinTo = txtCoinTo;
        this.txtError = txtError;
        this.txtNameFrom = txtNameFrom;
        this.txtNameTo = txtNameTo;
        // The alias fields take the same arguments as their originals, and both fields of each
        // pair are final, so a pair can never point at different views.
        this.txtTo = edtTo;
        this.txtFromSymbol = txtCoinFrom;
        this.txtFromName = txtNameFrom;
        this.imgFrom = imgCoinFrom;
        this.layoutFrom = containerFrom;
        this.webBinding = bottomSheetLayout;
    }
}
