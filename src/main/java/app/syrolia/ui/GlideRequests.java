package app.syrolia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * as() builds a TypedGlideRequest, so every builder from this manager has that type. The casts in
 * the other overrides depend on that.
 */
public final class GlideRequests extends RequestManager {
    public GlideRequests(final Glide glide, final w5.h_2 lifecycle, final w5.m_2 treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> RequestBuilder<ResourceType> as(final Class<ResourceType> clazz) {
        return new TypedGlideRequest<ResourceType>(this.d, this, clazz, this.e);
    }

    @Override
    public final TypedGlideRequest<Bitmap> m() {
        return (TypedGlideRequest<Bitmap>)super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (TypedGlideRequest)super.n();
    }

    @Override
    public final RequestBuilder load(final Integer n) {
        return (TypedGlideRequest)super.load(n);
    }

    @Override
    public final TypedGlideRequest<Drawable> load(final String s) {
        return (TypedGlideRequest<Drawable>)super.load(s);
    }

    @Override
    public final void t(final z5.g_2 options) {
        // Options that are not already an ImageRequestBuilder are copied into a new one through O.
        // Options that already are one are passed to super as they are.
        super.t(!(options instanceof ImageRequestBuilder) ? new ImageRequestBuilder().O(options) : options);
    }

}
