/*
 * Glide request manager whose requests are built as TypedGlideRequest, so every builder it hands
 * out keeps that subtype for chaining. as() creates the builder directly; the other overrides call
 * the base method, which in Glide goes through as(), and cast the result. setRequestOptions
 * converts stored default options into an ImageRequestBuilder before the base class keeps them.
 */
package app.syrolia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
    public GlideRequests(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> RequestBuilder<ResourceType> as(final Class<ResourceType> clazz) {
        // Every builder this manager makes starts here, with this manager's glide and context,
        // which is what lets the casts in the methods below hold.
        return new TypedGlideRequest<ResourceType>(this.glide, this, clazz, this.context);
    }

    @Override
    public final TypedGlideRequest<Bitmap> asBitmap() {
        // Glide's asBitmap calls as(Bitmap.class) and applies its bitmap decode options, so the
        // result is already a TypedGlideRequest.
        return (TypedGlideRequest<Bitmap>)super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (TypedGlideRequest)super.asDrawable();
    }

    @Override
    public final RequestBuilder load(final Integer n) {
        return (TypedGlideRequest)super.load(n);
    }

    @Override
    public final TypedGlideRequest<Drawable> load(final String s) {
        // load(String) builds a Drawable request through asDrawable and then sets the string as
        // its model, hence the Drawable type.
        return (TypedGlideRequest<Drawable>)super.load(s);
    }

    @Override
    protected final void setRequestOptions(final RequestOptions options) {
        // Options that are not already an ImageRequestBuilder are copied into a new one through applyOptions.
        // Options that already are one are passed to super as they are.
        super.setRequestOptions(!(options instanceof ImageRequestBuilder) ? new ImageRequestBuilder().applyOptions(options) : options);
    }

}
