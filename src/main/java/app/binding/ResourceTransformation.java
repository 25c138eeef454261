package app.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Sends a drawable resource to one of two converters according to its runtime type.
 */
public final class ResourceTransformation implements v5.b_2 {
  public final Object bitmapContext;

  public final Object bitmapConverter;

  public final Object otherConverter;

  /**
   * Arguments are untyped and cast on every call to h. A wrong type therefore fails there with
   * ClassCastException, not here.
   */
  public ResourceTransformation(Object bitmapContext, Object bitmapConverter,
      Object otherConverter) {
    this.bitmapContext = bitmapContext;
    this.bitmapConverter = bitmapConverter;
    this.otherConverter = otherConverter;
  }

  @Override
  public final j5.w_2 h(j5.w_2 resource, h5.h_2 options) {
    Drawable drawable = (Drawable) resource.get();
    if (drawable instanceof BitmapDrawable) {
      // Bitmaps are wrapped first and handed to the bitmap converter.
      return ((v5.b_2) bitmapConverter).h(
          q5.d_2.e(((BitmapDrawable) drawable).getBitmap(), (k5.c_2) bitmapContext), options);
    }
    if (drawable instanceof u5.c_2) {
      return ((v5.b_2) otherConverter).h(resource, options);
    }
    // A drawable that matches neither type yields null rather than a resource.
    return null;
  }
}
