package app.image.transition;

import a6.h_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import h5.a_2;

import java.util.Objects;

public abstract class TranscodeTransitionFactory<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableFactory;

    public TranscodeTransitionFactory(TransitionFactory<Drawable> transitionFactory) {
        this.drawableFactory = transitionFactory;
    }

    @Override
    public final Transition<R> build(a_2 dataSource, boolean flag) {
        // Builds a new wrapper on each call around whatever the drawable factory returns.
        return new BitmapTransition(this.drawableFactory.build(dataSource, flag));
    }

    public final class BitmapTransition implements Transition<R> {
        public final Transition<Drawable> drawableTransition;

        public BitmapTransition(Transition<Drawable> transition) {
            this.drawableTransition = transition;
        }

        @Override
        public final boolean transition(R r, Transition.TransitionOptions transitionOptions) {
            // The options must be an h_2, or this cast throws.
            h_2 viewTarget = (h_2) transitionOptions;
            Resources resources = viewTarget.d.getResources();
            // Only the bitmap subclass is expected to use this transition.
            Objects.requireNonNull((BitmapTransitionFactory) TranscodeTransitionFactory.this);
            // The resource must be a Bitmap. It is wrapped so the drawable transition can animate
            // it.
            Drawable drawable = new BitmapDrawable(resources, (Bitmap) r);
            return this.drawableTransition.transition(drawable, viewTarget);
        }
    }
}
