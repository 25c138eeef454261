/*
 * Glide request builder whose overrides call the base method and cast the result back to
 * TypedGlideRequest, so chained calls keep this type and can reach applyOptions. The casts hold
 * because Glide's builder methods return the builder they were called on or a clone of it, and
 * clone() here keeps the class. GlideRequests creates these builders in its as method.
 */
package app.syrolia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class TypedGlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * clazz is the resource class the request ends up producing, such as Bitmap.class for
     * asBitmap.
     */
    public TypedGlideRequest(final Glide glide, final RequestManager requestManager, final Class clazz, final Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> transform(final Transformation<Bitmap> transformation) {
        // super passes the transformation on to its two-argument transform with true (required).
        return (TypedGlideRequest)super.transform(transformation);
    }

    /**
     * An Object model can be any source Glide has a loader for, such as a Uri or File; it is
     * recorded here and resolved only when the request runs.
     */
    @Override
    public final RequestBuilder load(final Object o) {
        return (TypedGlideRequest)super.load(o);
    }

    @Override
    public final RequestBuilder load(final String s) {
        return (TypedGlideRequest)super.load(s);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> dontAnimate() {
        // This sets option GifOptions.DISABLE_ANIMATION to TRUE and does nothing else.
        return (TypedGlideRequest)this.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    /**
     * Options are stored by key, so setting the same Option twice keeps the later value.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> set(final Option option, final Object value) {
        return (TypedGlideRequest)super.set(option, value);
    }

    /**
     * The signature Key becomes part of the cache key, so changing it forces a fresh load instead
     * of reusing a cached result.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> signature(final Key key) {
        return (TypedGlideRequest)super.signature(key);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> centerCrop() {
        return (TypedGlideRequest)super.centerCrop();
    }

    /**
     * n is the timeout in milliseconds for fetching remote data.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> timeout(final int n) {
        return (TypedGlideRequest)super.timeout(n);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> centerInside() {
        return (TypedGlideRequest)super.centerInside();
    }

    /**
     * listener replaces any listeners set earlier on this builder, unlike addListener, which
     * appends.
     */
    @Override
    public final RequestBuilder listener(final RequestListener listener) {
        return (TypedGlideRequest)super.listener(listener);
    }

    /**
     * apply merges the given options onto this builder; where both set an option, the argument's
     * value wins.
     */
    @Override
    public final RequestBuilder apply(final BaseRequestOptions options) {
        return (TypedGlideRequest)super.apply(options);
    }

    /**
     * Loading a resource id also applies a signature tied to the app's version, so cached results
     * for that id follow the installed app.
     */
    @Override
    public final RequestBuilder load(final Integer resourceId) {
        return (TypedGlideRequest)super.load(resourceId);
    }

    /**
     * This is the typed entry point to apply and does the same as apply(options) above.
     */
    public final TypedGlideRequest<TranscodeType> applyOptions(final BaseRequestOptions<?> options) {
        return (TypedGlideRequest)super.apply(options);
    }

    /**
     * The copy carries this builder's options, so it can be changed without altering the original.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> clone() {
        return (TypedGlideRequest)super.clone();
    }

    @Override
    public final TypedGlideRequest<TranscodeType> load(final Bitmap bitmap) {
        return (TypedGlideRequest)super.load(bitmap);
    }

    /**
     * circleCrop is a required transformation and fails the load on a resource it cannot
     * transform; the optional forms below skip such resources instead.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> circleCrop() {
        return (TypedGlideRequest)super.circleCrop();
    }

    /**
     * Sets how the loaded resource appears in its target, such as a cross-fade.
     */
    public final TypedGlideRequest<TranscodeType> transition(final TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedGlideRequest)super.transition(transitionOptions);
    }

    /**
     * decode sets the resource class that loaded data is decoded into before it is transcoded.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> decode(final Class clazz) {
        return (TypedGlideRequest)super.decode(clazz);
    }

    /**
     * DiskCacheStrategy chooses whether source data, transformed results, both or neither are
     * written to the disk cache.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> diskCacheStrategy(final DiskCacheStrategy strategy) {
        return (TypedGlideRequest)super.diskCacheStrategy(strategy);
    }

    /**
     * dontTransform removes every transformation set so far, including those Glide would add for
     * the target view's scale type.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> dontTransform() {
        return (TypedGlideRequest)super.dontTransform();
    }

    /**
     * DownsampleStrategy decides how the image is scaled down to the requested size while it is
     * decoded.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> downsample(final DownsampleStrategy strategy) {
        return (TypedGlideRequest)super.downsample(strategy);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> fitCenter() {
        return (TypedGlideRequest)super.fitCenter();
    }

    /**
     * The placeholder drawable is shown while the load is running.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> placeholder(final Drawable drawable) {
        return (TypedGlideRequest)super.placeholder(drawable);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> lock() {
        // This locks this same instance through super and returns it without a cast.
        super.lock();
        return this;
    }

    @Override
    public final TypedGlideRequest<TranscodeType> optionalCenterCrop() {
        return (TypedGlideRequest)super.optionalCenterCrop();
    }

    @Override
    public final TypedGlideRequest<TranscodeType> optionalCenterInside() {
        return (TypedGlideRequest)super.optionalCenterInside();
    }

    @Override
    public final TypedGlideRequest<TranscodeType> optionalCircleCrop() {
        return (TypedGlideRequest)super.optionalCircleCrop();
    }

    /**
     * override fixes the target size in pixels, so the target view's measured size is not used.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> override(final int width, final int height) {
        return (TypedGlideRequest)super.override(width, height);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> optionalFitCenter() {
        return (TypedGlideRequest)super.optionalFitCenter();
    }

    /**
     * Hardware bitmaps live in graphics memory and their pixels cannot be read; this keeps decoded
     * bitmaps in a software config.
     */
    @Override
    public final TypedGlideRequest<TranscodeType> disallowHardwareConfig() {
        return (TypedGlideRequest)super.disallowHardwareConfig();
    }
}
