/*
 * Transition that cross-fades an ImageView from its current drawable to the newly loaded one.
 */
package app.image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class CrossFadeTransition implements Transition {
    public final boolean crossFadeEnabled;
    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public final boolean transition(Object obj, Transition.TransitionOptions transitionOptions) {
        Drawable drawable = (Drawable) obj;
        ViewAdapter imageTarget = (ViewAdapter) transitionOptions;
        // The target view must be an ImageView or this cast throws; a missing current drawable
        // becomes a transparent color, so the image fades in from nothing.
        Drawable drawable2 = ((ImageView) imageTarget.getView()).getDrawable();
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off the new layer fades in over the old one, which stays fully drawn.
        transitionDrawable.setCrossFadeEnabled(this.crossFadeEnabled);
        transitionDrawable.startTransition(this.duration);
        imageTarget.setDrawable(transitionDrawable);
        return true;
    }
}
