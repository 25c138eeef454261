/*
 * Keyframe animation that holds one fixed value and no keyframes. Whatever it reports comes from
 * the value callback, which gets that value as both ends of the interpolation at the current
 * progress.
 */
package app.animation;

import java.util.Collections;

import app.keyframe.Keyframe;
import app.value.ActivityLoginBinding;

public final class ConstantKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    @Override // app.animation.BaseKeyframeAnimation
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // app.animation.BaseKeyframeAnimation
    public final A getStaticValue() {
        ActivityLoginBinding<A> activityLoginBinding = this.valueCallback;
        A value = this.value;
        float progress = this.progress;
        // Start and end frames are both 0 and the fixed value fills both value slots, so the
        // callback sees no range to interpolate and the result depends on the callback and
        // progress alone.
        return activityLoginBinding.computeValue(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override // app.animation.BaseKeyframeAnimation
    public final A getValue(Keyframe<K> keyframe, float progress) {
        return getStaticValue();
    }

    @Override // app.animation.BaseKeyframeAnimation
    public final void notifyListeners() {
        ActivityLoginBinding<A> activityLoginBinding = this.valueCallback;
        if (activityLoginBinding != null) {
            super.notifyListeners();
        }
    }

    @Override // app.animation.BaseKeyframeAnimation
    public final void setProgress(float progress) {
        // Only stores progress; with no keyframes there is nothing else to advance.
        this.progress = progress;
    }

    public ConstantKeyframe(ActivityLoginBinding<A> activityLoginBinding, A value) {
        super(Collections.emptyList());
        setValueCallback(activityLoginBinding);
        this.value = value;
    }
}
