package app.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Sends a drawable resource to one of two converters according to its runtime type.
 */
public final class ResourceTransformation implements ResourceTranscoder {
  public final Object bitmapContext;

  public final Object bitmapConverter;

  public final Object otherConverter;

  /**
   * Arguments are untyped and cast on every call to transcode. A wrong type therefore fails there with
   * ClassCastException, not here.
   */
  public ResourceTransformation(Object bitmapContext, Object bitmapConverter,
      Object otherConverter) {
    this.bitmapContext = bitmapContext;
    this.bitmapConverter = bitmapConverter;
    this.otherConverter = otherConverter;
  }

  @Override
  public final Resource transcode(Resource resource, Options options) {
    Drawable drawable = (Drawable) resource.get();
    if (drawable instanceof BitmapDrawable) {
      // Bitmaps are wrapped first and handed to the bitmap converter.
      return ((ResourceTranscoder) bitmapConverter).transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapContext), options);
    }
    if (drawable instanceof GifDrawable) {
      return ((ResourceTranscoder) otherConverter).transcode(resource, options);
    }
    // A drawable that matches neither type yields null rather than a resource.
    return null;
  }
}
