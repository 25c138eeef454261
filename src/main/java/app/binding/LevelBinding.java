/*
 * Holds the level screen's views so the fragment and its observer can reach them as fields. The
 * constructor stores the views it is given and stores textView4..textView8 again under section
 * names. It also derives five box fields from the parents of txtLevel, txt24HourUpgrade,
 * txt30DayUpgrade, txtMakerFee and txtDailyWithdrawTmn. It does not implement ViewBinding and has
 * no inflate, bind or getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of fragment_level (LevelFragment) that the screen and its limitations observer use.
 * The five section titles are textView4..textView8; each section's box (layout*) is the parent of
 * its first value view. The observer shows titles and boxes once the limitations arrive.
 */
public final class LevelBinding {
    public final TextView btnAllUserLevels;
    public final ImageView item1;
    public final ImageView item2;
    public final ImageView item3;
    public final ImageView item4;
    public final ImageView item5;
    public final ProgressBar progress24Hour;
    public final ProgressBar progress30Day;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final Toolbar toolbar;
    public final TextView txt24HourUpgrade;
    public final TextView txt30DayUpgrade;
    public final TextView txtDailyWithdrawOther;
    public final TextView txtDailyWithdrawTmn;
    public final TextView txtLevel;
    public final TextView txtMakerFee;
    public final TextView txtMonthlyCap;
    public final TextView txtTakerFee;
    public final TextView txtTotalDailyWithdraw;
    public final TextView txtTotalMonthlyWithdraw;

    // Section titles, in layout order.
    public final TextView titleUpgrade;
    public final TextView titleFees;
    public final TextView titleLimits;
    public final TextView titleDailyWithdraw;
    public final TextView titleMonthlyWithdraw;

    // Section boxes.
    public final View layoutLevel;
    public final View layoutUpgrade24Hour;
    public final View layoutUpgrade30Day;
    public final View layoutFees;
    public final View layoutLimits;

    public LevelBinding(TextView btnAllUserLevels, ImageView item1, ImageView item2, ImageView item3, ImageView item4,
            ImageView item5, ProgressBar progress24Hour, ProgressBar progress30Day, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar,
            TextView txt24HourUpgrade, TextView txt30DayUpgrade, TextView txtDailyWithdrawOther,
            TextView txtDailyWithdrawTmn, TextView txtLevel, TextView txtMakerFee, TextView txtMonthlyCap,
            TextView txtTakerFee, TextView txtTotalDailyWithdraw, TextView txtTotalMonthlyWithdraw) {
        // The constructor does no lookup or null check for these stored fields. Only the five
        // views whose parents are read below must be non-null.
        this.btnAllUserLevels = btnAllUserLevels;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.progress24Hour = progress24Hour;
        this.progress30Day = progress30Day;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.txt24HourUpgrade = txt24HourUpgrade;
        this.txt30DayUpgrade = txt30DayUpgrade;
        this.txtDailyWithdrawOther = txtDailyWithdrawOther;
        this.txtDailyWithdrawTmn = txtDailyWithdrawTmn;
        this.txtLevel = txtLevel;
        this.txtMakerFee = txtMakerFee;
        this.txtMonthlyCap = txtMonthlyCap;
        this.txtTakerFee = txtTakerFee;
        this.txtTotalDailyWithdraw = txtTotalDailyWithdraw;
        this.txtTotalMonthlyWithdraw = txtTotalMonthlyWithdraw;
        // The title fields share objects with the numbered ones: titleUpgrade is textView4,
        // titleFees textView5, titleLimits textView6, titleDailyWithdraw textView7 and
        // titleMonthlyWithdraw textView8.
        this.titleUpgrade = textView4;
        this.titleFees = textView5;
        this.titleLimits = textView6;
        this.titleDailyWithdraw = textView7;
        this.titleMonthlyWithdraw = textView8;
        // Boxes are read from the live hierarchy, so the value views must already sit inside their
        // layout when this runs. A null txtLevel or similar throws NullPointerException here, and
        // a detached view gives a null box. The cast from ViewParent assumes each parent is a
        // View. For example, if txtMakerFee sits directly in its card, layoutFees is that card;
        // wrapping txtMakerFee in an extra LinearLayout would make layoutFees that LinearLayout
        // instead.
        this.layoutLevel = (View) txtLevel.getParent();
        this.layoutUpgrade24Hour = (View) txt24HourUpgrade.getParent();
        this.layoutUpgrade30Day = (View) txt30DayUpgrade.getParent();
        this.layoutFees = (View) txtMakerFee.getParent();
        this.layoutLimits = (View) txtDailyWithdrawTmn.getParent();
    }
}
