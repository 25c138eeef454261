/*
 * Binds the views of one exchange (both currencies, their amounts and prices, the ratio, date and
 * status) into a ViewBinding whose root is the CoordinatorLayout. The constructor takes fifteen
 * views but fills twenty-one fields, because six fields are second references to views already
 * passed in, not new views. Text set through an alias changes the one shared view, so code using
 * both names cannot expect them to show different content.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one exchange's details (layout fragment_exchange_details). The amounts and prices
 * are also reachable under the names the details observer uses: txtFromAmount = txtFrom2,
 * txtToAmount = txtTo2, txtFirstPrice(Title) = txtFromPrice (txtFromTitle), txtSecondPrice(Title)
 * = txtToPrice (txtToTitle).
 */
public final class ExchangeDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView textView38;
    public final TextView textView40;
    public final Toolbar toolbar;
    public final TextView txtDate;
    public final TextView txtFrom;
    public final TextView txtFrom2;
    public final TextView txtFromPrice;
    public final TextView txtFromTitle;
    public final TextView txtRatio;
    public final TextView txtStatus;
    public final TextView txtTo;
    public final TextView txtTo2;
    public final TextView txtToPrice;
    public final TextView txtToTitle;
    public final TextView txtFromAmount;
    public final TextView txtToAmount;
    public final TextView txtFirstPrice;
    public final TextView txtFirstPriceTitle;
    public final TextView txtSecondPrice;
    public final TextView txtSecondPriceTitle;

    /**
     * The first fifteen fields follow argument order exactly. Nearly every argument is a TextView,
     * so a misordered call compiles but puts values in the wrong place.
     */
    public ExchangeDetailsBinding(CoordinatorLayout root, TextView textView38, TextView textView40, Toolbar toolbar,
            TextView txtDate, TextView txtFrom, TextView txtFrom2, TextView txtFromPrice, TextView txtFromTitle,
            TextView txtRatio, TextView txtStatus, TextView txtTo, TextView txtTo2, TextView txtToPrice,
            TextView txtToTitle) {
        this.root = root;
        this.textView38 = textView38;
        this.textView40 = textView40;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
        this.txtFrom = txtFrom;
        this.txtFrom2 = txtFrom2;
        this.txtFromPrice = txtFromPrice;
        this.txtFromTitle = txtFromTitle;
        this.txtRatio = txtRatio;
        this.txtStatus = txtStatus;
        this.txtTo = txtTo;
        this.txtTo2 = txtTo2;
        this.txtToPrice = txtToPrice;
        this.txtToTitle = txtToTitle;
        // From here on the assignments copy references: the aliasing is fixed at construction, so
        // moving an argument also moves whatever its alias points to.
        this.txtFromAmount = txtFrom2;
        this.txtToAmount = txtTo2;
        this.txtFirstPrice = txtFromPrice;
        this.txtFirstPriceTitle = txtFromTitle;
        this.txtSecondPrice = txtToPrice;
        this.txtSecondPriceTitle = txtToTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
