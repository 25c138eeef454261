/*
 * Gives one ConstraintLayout row of four TextViews three sets of names: the generic first to
 * fourth texts, labelC to labelF, and the withdraw-row names. Each set points at the same four
 * objects in the same order. variant is whatever the caller passes and does not change what
 * getRoot returns.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /** Names of the four texts in a deposit row (ui.deposit.DepositListAdapter). */
  public final TextView labelC;
  public final TextView labelD;
  public final TextView labelE;
  public final TextView labelF;

  /** Names of the four texts in a withdraw row (app.withdraw.ui.WithdrawListAdapter). */
  public final TextView txtAbbreviation;
  public final TextView txtAmount;
  public final TextView txtDate;
  public final TextView txtStatus;

  /**
   * Every branch returns rootView.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * variant is stored without a range check. firstText becomes labelC and txtAbbreviation, and
   * fourthText becomes labelF and txtStatus.
   */
  public StatsBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.labelC = firstText;
    this.labelD = secondText;
    this.labelE = thirdText;
    this.labelF = fourthText;
    this.txtAbbreviation = firstText;
    this.txtAmount = secondText;
    this.txtDate = thirdText;
    this.txtStatus = fourthText;
  }
}
