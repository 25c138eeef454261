/*
 * Holds the views of two layouts, told apart by variant (0 or 1). Fields use types that both
 * layouts' views share, so one field can hold different widgets: firstView holds a MaterialButton
 * in variant 0 and a ChipGroup in variant 1. Each constructor takes its views in its own order and
 * assigns every field once. getRoot returns rootView for either variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class DetailsBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final Button button;

  public final ImageView image;

  public final View firstView;

  /**
   * A ConstraintLayout in variant 0 and a Button in variant 1.
   */
  public final View secondView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * A FrameLayout in variant 0 and a LinearLayout in variant 1.
   */
  public final ViewGroup container;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  /**
   * Variant 0: button is the second argument here but the fifth in the variant 1 constructor, so
   * keep the two orders apart when editing either.
   */
  public DetailsBinding(ConstraintLayout rootView, Button button, ImageView image,
      MaterialButton firstView, ConstraintLayout secondView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, FrameLayout container,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, TextView tenthText) {
    this.variant = 0;
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.container = container;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
  }

  /**
   * Returns rootView whatever variant holds.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant 1: its three leading TextViews come before button, unlike variant 0, where button
   * directly follows the root.
   */
  public DetailsBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      TextView thirdText, Button button, Button secondView, TextView fourthText,
      ChipGroup firstView, TextView fifthText, TextView sixthText, ImageView image,
      LinearLayout container, TextView seventhText, TextView eighthText, TextView ninthText,
      TextView tenthText) {
    this.variant = 1;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.button = button;
    this.secondView = secondView;
    this.fourthText = fourthText;
    this.firstView = firstView;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.image = image;
    this.container = container;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
  }
}
