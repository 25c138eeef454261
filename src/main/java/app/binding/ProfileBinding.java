package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Three layouts share this class. Variant 0 has a CoordinatorLayout root; variants 1 and 2 have
 * ConstraintLayout roots. The general View fields hold different widget types in each.
 */
public final class ProfileBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final ImageView image;

  public final TextView mainText;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  // Variant 1 (item_ticket_other) under the names TicketMessageAdapter uses: the message text and
  // its date; null in the other variants.
  public final TextView txtContent;

  public final TextView txtDate;

  /**
   * In variant 2, mainText is a MaterialButton and firstView a Button.
   */
  public ProfileBinding(ConstraintLayout rootView, ImageView image, MaterialButton mainText,
      Button firstView, View secondView, ImageView thirdView, ImageView fourthView) {
    this.variant = 2;
    this.txtContent = null;
    this.txtDate = null;
    this.rootView = rootView;
    this.image = image;
    this.mainText = mainText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * The root as its layout has it: a ConstraintLayout in variant 1, and in the others whichever
   * group the constructor was given (variant 0's is a CoordinatorLayout).
   */
  public final ViewGroup getRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * In variant 1, firstView is a Guideline, a layout helper rather than a drawn widget.
   */
  public ProfileBinding(ConstraintLayout rootView, TextView mainText, Guideline firstView,
      TextView thirdView, ImageView image, TextView fourthView, TextView secondView) {
    this.variant = 1;
    this.txtContent = fourthView;
    this.txtDate = secondView;
    this.rootView = rootView;
    this.mainText = mainText;
    this.firstView = firstView;
    this.thirdView = thirdView;
    this.image = image;
    this.fourthView = fourthView;
    this.secondView = secondView;
  }

  /**
   * In variant 0, fourthView holds the Toolbar.
   */
  public ProfileBinding(CoordinatorLayout rootView, Button firstView, ImageView image,
      TextView mainText, Toolbar fourthView, TextView thirdView, View secondView) {
    this.variant = 0;
    this.txtContent = null;
    this.txtDate = null;
    this.rootView = rootView;
    this.firstView = firstView;
    this.image = image;
    this.mainText = mainText;
    this.fourthView = fourthView;
    this.thirdView = thirdView;
    this.secondView = secondView;
  }
}
