/*
 * Bitmap form of TranscodeTransitionFactory, turning bitmaps into drawables for the given drawable
 * transition factory.
 */
package app.image.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTransitionFactory extends TranscodeTransitionFactory<Bitmap> {
    public BitmapTransitionFactory(TransitionFactory<Drawable> transitionFactory) {
        super(transitionFactory);
    }
}
