/*
 * Wraps a single LinearLayout root, set once as rootView.
 */
package app.binding;

import android.widget.LinearLayout;

public final class LinearBinding {
  public final LinearLayout rootView;

  public LinearBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }
}
