/*
 * Applies a loaded resource to a target, returning whether it did so.
 */
package app.image.transition;

public interface Transition<R> {

    public interface TransitionOptions {
    }

    boolean transition(R r, TransitionOptions transitionOptions);
}
