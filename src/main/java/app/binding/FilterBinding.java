/*
 * Keeps the views of the history filter sheet, so the sheet and the pickers it opens share one set
 * of references. The constructor takes each view once and copies three of them into second fields.
 * A picker that writes tvMarket, fromCoinText or toCoinText therefore changes the same label the
 * sheet reads as btnMarket, btnCurrency or btnCurrency2.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of the history filter sheet (layout fragment_filter); FilterFragment looks the views up
 * itself and builds it. tvMarket is the market label (btnMarket) as MarketPickerDialog names it;
 * fromCoinText and toCoinText are the two coin labels (btnCurrency, btnCurrency2) as ClubCallbackAdapter names them.
 */
public final class FilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TextView btnCurrency;
    public final TextView btnCurrency2;
    public final TextView btnFrom;
    public final TextView btnMarket;
    public final TextView tvMarket;
    public final TextView fromCoinText;
    public final TextView toCoinText;
    public final Button btnReset;
    public final MaterialButton btnSubmit;
    public final TextView btnTo;
    public final Chip chip1;
    public final Chip chip2;
    public final Chip chip3;
    public final ChipGroup chipGroup;
    /**
     * ConstraintLayout Groups: setting a group's visibility shows or hides every view it
     * references at once, so the coin, market or status section can be dropped as a whole.
     */
    public final Group groupCoins;
    public final Group groupMarket;
    public final Group groupStatus;

    public FilterBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnCurrency, TextView btnCurrency2,
            TextView btnFrom, TextView btnMarket, Button btnReset, MaterialButton btnSubmit, TextView btnTo, Chip chip1,
            Chip chip2, Chip chip3, ChipGroup chipGroup, Group groupCoins, Group groupMarket, Group groupStatus) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCurrency = btnCurrency;
        this.btnCurrency2 = btnCurrency2;
        this.btnFrom = btnFrom;
        this.btnMarket = btnMarket;
        // Each alias comes from the same parameter as its original, and both fields are final, so
        // a pair can never point at different views.
        this.tvMarket = btnMarket;
        this.fromCoinText = btnCurrency;
        this.toCoinText = btnCurrency2;
        this.btnReset = btnReset;
        this.btnSubmit = btnSubmit;
        this.btnTo = btnTo;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chipGroup = chipGroup;
        this.groupCoins = groupCoins;
        this.groupMarket = groupMarket;
        this.groupStatus = groupStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
