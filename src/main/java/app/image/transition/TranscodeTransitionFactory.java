/*
 * Adapts a drawable transition factory to another resource type: build asks the wrapped factory
 * for a transition with the same data source and flag, and BitmapTransition converts each bitmap
 * to a BitmapDrawable before handing it to that transition.
 */
package app.image.transition;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import java.util.Objects;

public abstract class TranscodeTransitionFactory<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableFactory;

    public TranscodeTransitionFactory(TransitionFactory<Drawable> transitionFactory) {
        this.drawableFactory = transitionFactory;
    }

    @Override
    public final Transition<R> build(DataSource dataSource, boolean flag) {
        return new BitmapTransition(this.drawableFactory.build(dataSource, flag));
    }

    public final class BitmapTransition implements Transition<R> {
        public final Transition<Drawable> drawableTransition;

        public BitmapTransition(Transition<Drawable> transition) {
            this.drawableTransition = transition;
        }

        @Override
        public final boolean transition(R r, Transition.TransitionOptions transitionOptions) {
            // The options must be an ViewAdapter, or this cast throws.
            ViewAdapter viewTarget = (ViewAdapter) transitionOptions;
            // The view's resources give the BitmapDrawable the display density used for scaling.
            Resources resources = viewTarget.getView().getResources();
            // Only the bitmap subclass is expected to use this transition.
            Objects.requireNonNull((BitmapTransitionFactory) TranscodeTransitionFactory.this);
            Drawable drawable = new BitmapDrawable(resources, (Bitmap) r);
            // Returns the inner transition's result; for example, when wrapping
            // DrawableCrossFadeFactory, a memory-cache load gets NoTransition and so reports
            // false.
            return this.drawableTransition.transition(drawable, (Transition.TransitionOptions) viewTarget);
        }
    }
}
