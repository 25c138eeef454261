/*
 * Wraps a ConstraintLayout root with a caller-given variant number; getRoot returns rootView for
 * every variant, so the number has no effect on it.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarCardBinding {
  // Which layout this binding was built for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }

  public ToolbarCardBinding(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }
}
