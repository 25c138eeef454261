/*
 * Supplies the cross-fade transition for drawables, skipping animation for memory-cache hits; the
 * flag argument is not used.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public final class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    public CrossFadeTransition crossFadeTransition;
    public final int duration;

    public DrawableCrossFadeFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public final Transition<Drawable> build(DataSource dataSource, boolean flag) {
        // Images from the memory cache appear without animation.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return (Transition<Drawable>) NoTransition.INSTANCE;
        }
        // The transition is created on first use and then reused for every later non-cached load,
        // since it holds only the duration.
        if (this.crossFadeTransition == null) {
            CrossFadeTransition transition = new CrossFadeTransition(this.duration, false);
            this.crossFadeTransition = transition;
        }
        return this.crossFadeTransition;
    }
}
