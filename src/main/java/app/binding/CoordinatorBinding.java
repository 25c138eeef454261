package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Two layouts share this class, and the general View fields hold different widget types in each.
 * The stored variant records which constructor ran.
 */
public final class CoordinatorBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ViewGroup rootView;

  public final View fabView;

  public final View firstTextView;

  public final View secondTextView;

  public final View thirdTextView;

  public final TextView mainText;

  public final View toolbarView;

  /**
   * This general constructor takes variant from the caller and accepts any View in each slot.
   */
  public CoordinatorBinding(ViewGroup rootView, View fabView, View firstTextView,
      View secondTextView, View thirdTextView, TextView mainText, View toolbarView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.fabView = fabView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.mainText = mainText;
    this.toolbarView = toolbarView;
  }

  /**
   * The root as its layout has it: a ConstraintLayout in variant 0, and in the others whichever
   * group the constructor was given (variant 1's is a CoordinatorLayout).
   */
  public final ViewGroup getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * Fixes variant at 1. mainText comes third here, before the three text views, unlike the general
   * constructor.
   */
  public CoordinatorBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton fabView,
      TextView mainText, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      Toolbar toolbarView) {
    this.variant = 1;
    this.rootView = rootView;
    this.fabView = fabView;
    this.mainText = mainText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.toolbarView = toolbarView;
  }

  /** The news article sheet (BelveNorFragment): its WebView; null in the other variants. */
  public View toolbarH;

  /** fragment_belve_nor_article (BelveNorFragment): variant 2, the root and the article WebView. */
  public CoordinatorBinding(ConstraintLayout rootView, android.webkit.WebView toolbarH) {
    this.variant = 2;
    this.rootView = rootView;
    this.fabView = null;
    this.firstTextView = null;
    this.secondTextView = null;
    this.thirdTextView = null;
    this.mainText = null;
    this.toolbarView = null;
    this.toolbarH = toolbarH;
  }
}
