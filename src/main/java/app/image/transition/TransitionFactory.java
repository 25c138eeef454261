/*
 * Chooses a transition for each load from its data source.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource, boolean flag);
}
