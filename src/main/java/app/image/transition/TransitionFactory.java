package app.image.transition;

import h5.a_2;

public interface TransitionFactory<R> {
    /**
     * DrawableCrossFadeFactory uses the data source to skip animation for memory-cache hits.
     */
    Transition<R> build(a_2 dataSource, boolean flag);
}
