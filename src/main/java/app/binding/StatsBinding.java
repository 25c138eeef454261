package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shared by layouts with identical fields; only the caller-supplied variant tells them apart.
 */
public final class StatsBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Every branch returns rootView, so variant never changes the result; values other than 0 and 1
   * take the default branch.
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

  public StatsBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
