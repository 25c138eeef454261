/*
 * Transition that does nothing: it returns false, reporting that it did not put the resource on
 * the view.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public final class NoTransition<R> implements Transition<R> {
    /**
     * One shared instance serves every resource type through an unchecked cast, as it holds no
     * state.
     */
    public static final NoTransition<?> INSTANCE = new NoTransition<>();
    public static final NoTransitionFactory NO_TRANSITION_FACTORY = new NoTransitionFactory();

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public final Transition<R> build(DataSource dataSource, boolean flag) {
            return (Transition<R>) NoTransition.INSTANCE;
        }
    }

    @Override
    public final boolean transition(R r, Transition.TransitionOptions transitionOptions) {
        return false;
    }
}
