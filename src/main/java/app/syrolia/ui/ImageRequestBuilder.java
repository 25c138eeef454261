/*
 * Subclasses Glide's RequestOptions so that every chained option call returns this subclass
 * instead of the base type. Each override forwards its arguments unchanged to the superclass and
 * casts the result back. The cast relies on the superclass returning either this instance or a
 * copy made by clone, which keeps this class. Callers can therefore chain calls such as
 * centerCrop().placeholder(drawable).dontAnimate() and still hold an ImageRequestBuilder at the
 * end.
 */
package app.syrolia.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so none of these typed overrides can be overridden again further down.
 */
public final class ImageRequestBuilder extends RequestOptions {
    @Override
    public final ImageRequestBuilder transform(Transformation<Bitmap> setting) {
        // Only Bitmap transformations are accepted. The result is cast back so that transform can
        // sit anywhere in a chain.
        return (ImageRequestBuilder) super.transform(setting);
    }

    @Override
    public final ImageRequestBuilder set(Option option, Object value) {
        // The option and its value are passed through together without their own check; Option is
        // used raw, so the value's type is not matched to the option at compile time.
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final ImageRequestBuilder centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final ImageRequestBuilder timeout(int value) {
        // The int is handed to the superclass unchanged; no range check happens here.
        return (ImageRequestBuilder) super.timeout(value);
    }

    @Override
    public final ImageRequestBuilder centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    /**
     * Same as apply(other), but typed to return this class, so callers need no cast.
     */
    public final ImageRequestBuilder applyOptions(BaseRequestOptions<?> other) {
        return (ImageRequestBuilder) super.apply(other);
    }

    @Override
    public final ImageRequestBuilder dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final ImageRequestBuilder fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final ImageRequestBuilder placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final ImageRequestBuilder signature(Key setting) {
        return (ImageRequestBuilder) super.signature(setting);
    }

    @Override
    public final ImageRequestBuilder apply(BaseRequestOptions other) {
        // Takes the raw BaseRequestOptions type, while applyOptions above takes the wildcard form;
        // both end in super.apply and the same cast.
        return (ImageRequestBuilder) super.apply(other);
    }

    @Override
    public final ImageRequestBuilder autoClone() {
        // After autoClone, Glide applies later option calls to a copy instead of this object.
        // Those copies come from clone, so the casts in the other methods still hold.
        return (ImageRequestBuilder) super.autoClone();
    }

    @Override
    public final ImageRequestBuilder circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    /**
     * clone copies through the superclass, so the copy is of this class too.
     */
    @Override
    public final ImageRequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final ImageRequestBuilder decode(Class type) {
        // The class argument is passed through raw, so any Class is accepted here at compile time.
        return (ImageRequestBuilder) super.decode(type);
    }

    @Override
    public final ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy setting) {
        return (ImageRequestBuilder) super.diskCacheStrategy(setting);
    }

    @Override
    public final ImageRequestBuilder downsample(DownsampleStrategy setting) {
        return (ImageRequestBuilder) super.downsample(setting);
    }

    @Override
    public final ImageRequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final ImageRequestBuilder lock() {
        // Unlike the other overrides, this one does not cast what the superclass returns: it
        // locks through the superclass and returns this same instance.
        super.lock();
        return this;
    }

    @Override
    public final ImageRequestBuilder optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestBuilder optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final ImageRequestBuilder optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final ImageRequestBuilder override(int first, int second) {
        // Both ints go to super.override in the order given.
        return (ImageRequestBuilder) super.override(first, second);
    }

    @Override
    public final ImageRequestBuilder optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final ImageRequestBuilder disallowHardwareConfig() {
        // Like the others, this only changes the returned type; the setting itself is applied by
        // the superclass.
        return (ImageRequestBuilder) super.disallowHardwareConfig();
    }
}
