/*
 * Binds the views of one of four dialog-style layouts to a single object. Each constructor fixes
 * variant (0 to 3) and places that layout's views into rootLayout and the same six generic View
 * slots. Only variant 0 is built here, by inflate. It inflates fragment_alarm without attaching
 * it, looks up six required child ids in a fixed order, and throws NullPointerException naming the
 * first id it cannot find. submitButton and contentText always hold the same objects as submitView
 * and contentView.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class AlarmDialogBinding {
  // Which layout this binding was built for.
  public final int variant;

  /**
   * In variant 2 this is the inner ConstraintLayout argument, not the top-level view; the
   * CoordinatorLayout goes to cancelView.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Holds a Button in variants 0, 1 and 3, and the CoordinatorLayout in variant 2, so check
   * variant before casting it.
   */
  public final View cancelView;

  /**
   * The close ImageView in variant 0, the AppBarLayout in 3, a TextView in 1 and the extended FAB
   * in 2.
   */
  public final View closeView;

  public final View submitView;

  /**
   * The icon ImageView in variant 0, a ConstraintLayout in 3, a TextView in 1 and the EditText in
   * 2.
   */
  public final View iconView;

  public final View contentView;

  public final View titleView;

  // submitView and contentView under the names ClubWebFragment and ClubWebViewClient use (in
  // variant 3 the Toolbar and the WebView).
  public final View submitButton;
  public final View contentText;

  /**
   * Variant 0, the one inflate builds; its arguments follow the order in which inflate finds the
   * views.
   */
  public AlarmDialogBinding(ConstraintLayout rootLayout, Button cancelButton,
      ImageView closeButton, MaterialButton submitButton, ImageView iconImage,
      TextView contentText, TextView titleText) {
    this.variant = 0;
    this.submitButton = submitButton;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.cancelView = cancelButton;
    this.closeView = closeButton;
    this.submitView = submitButton;
    this.iconView = iconImage;
    this.contentView = contentText;
    this.titleView = titleText;
  }

  /**
   * Both branches return rootLayout, so the result is the same for any variant.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public AlarmDialogBinding(ConstraintLayout rootLayout, AppBarLayout appBar, Button button,
      ConstraintLayout firstLayout, Toolbar toolbar, WebView webView,
      ConstraintLayout secondLayout) {
    this.variant = 3;
    this.submitButton = toolbar;
    this.contentText = webView;
    this.rootLayout = rootLayout;
    this.closeView = appBar;
    this.cancelView = button;
    this.iconView = firstLayout;
    this.submitView = toolbar;
    this.contentView = webView;
    this.titleView = secondLayout;
  }

  public AlarmDialogBinding(ConstraintLayout rootLayout, MaterialButton materialButton,
      Button button, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    this.variant = 1;
    this.submitButton = materialButton;
    this.contentText = firstText;
    this.rootLayout = rootLayout;
    this.submitView = materialButton;
    this.cancelView = button;
    this.contentView = firstText;
    this.titleView = secondText;
    this.closeView = thirdText;
    this.iconView = fourthText;
  }

  public AlarmDialogBinding(CoordinatorLayout coordinator, ExtendedFloatingActionButton fab,
      TextView firstText, ConstraintLayout rootLayout, EditText editText, TextView secondText,
      Toolbar toolbar) {
    this.variant = 2;
    this.submitButton = toolbar;
    this.contentText = firstText;
    this.cancelView = coordinator;
    this.closeView = fab;
    this.contentView = firstText;
    this.rootLayout = rootLayout;
    this.iconView = editText;
    this.titleView = secondText;
    this.submitView = toolbar;
  }

  /**
   * The inflated root is cast to ConstraintLayout, so the layout's root must be one; passing false
   * leaves attaching the view to parent to the caller.
   */
  public static AlarmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_alarm, parent, false);
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // not found. For example, with btnCancel and btnClose present but btnSubmit absent, id is
    // R.id.btnSubmit when the block exits.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlarmDialogBinding((ConstraintLayout) rootView, cancelButton, closeButton,
          submitButton, iconImage, contentText, titleText);
    }
    // Turns the numeric id into its resource name, so the message shows the id's name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
