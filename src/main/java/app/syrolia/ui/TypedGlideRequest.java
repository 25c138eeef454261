package app.syrolia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * This class overrides the builder methods so that chained calls keep returning this subclass.
 * Each override casts what super returns, which relies on super handing back this same type.
 */
public final class TypedGlideRequest<TranscodeType> extends RequestBuilder {
    public TypedGlideRequest(final Glide glide, final RequestManager requestManager, final Class clazz, final Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final z5.a_2 E(final h5.l_2 transformation) {
        // The boolean true is passed through unchanged with the transformation to F.
        return (TypedGlideRequest)this.F(transformation, true);
    }

    @Override
    public final RequestBuilder load(final Object o) {
        return (TypedGlideRequest)this.W(o);
    }

    @Override
    public final RequestBuilder load(final String s) {
        return (TypedGlideRequest)this.W(s);
    }

    @Override
    public final z5.a_2 j() {
        // This sets option u5.h_2.b to TRUE and does nothing else.
        return (TypedGlideRequest)this.A(u5.h_2.b, Boolean.TRUE);
    }

    @Override
    public final z5.a_2 A(final h5.g_2 option, final Object value) {
        return (TypedGlideRequest)super.A(option, value);
    }

    @Override
    public final z5.a_2 B(final h5.f_2 key) {
        return (TypedGlideRequest)super.B(key);
    }

    @Override
    public final z5.a_2 C() {
        return (TypedGlideRequest)super.C();
    }

    @Override
    public final z5.a_2 D(final int n) {
        // The argument n is never used, so super always receives 60000 whatever the caller passes.
        return (TypedGlideRequest)super.D(60000);
    }

    @Override
    public final z5.a_2 I() {
        return (TypedGlideRequest)super.I();
    }

    @Override
    public final RequestBuilder J(final z5.f_2 listener) {
        return (TypedGlideRequest)super.J(listener);
    }

    @Override
    public final RequestBuilder K_2(final z5.a_2 options) {
        return (TypedGlideRequest)super.K_2(options);
    }

    @Override
    public final RequestBuilder load(final Integer resourceId) {
        return (TypedGlideRequest)super.load(resourceId);
    }

    /**
     * This is the typed entry point to K_2 and does the same as a(options) below.
     */
    public final TypedGlideRequest<TranscodeType> applyOptions(final z5.a_2<?> options) {
        return (TypedGlideRequest)super.K_2(options);
    }

    @Override
    public final z5.a_2 a(final z5.a_2 options) {
        return (TypedGlideRequest)super.K_2(options);
    }

    @Override
    public final TypedGlideRequest<TranscodeType> clone() {
        return (TypedGlideRequest)super.clone();
    }

    @Override
    public final TypedGlideRequest<TranscodeType> load(final Bitmap bitmap) {
        return (TypedGlideRequest)super.load(bitmap);
    }

    @Override
    public final z5.a_2 c() {
        return (TypedGlideRequest)super.c();
    }

    public final TypedGlideRequest<TranscodeType> transition(final TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedGlideRequest)super.transition(transitionOptions);
    }

    @Override
    public final z5.a_2 d_5() {
        // This returns a clone, so later changes to the result leave this builder unchanged.
        return this.clone();
    }

    @Override
    public final z5.a_2 e(final Class clazz) {
        return (TypedGlideRequest)super.e(clazz);
    }

    @Override
    public final z5.a_2 f(final j5.m_2 strategy) {
        return (TypedGlideRequest)super.f(strategy);
    }

    @Override
    public final z5.a_2 k() {
        return (TypedGlideRequest)super.k();
    }

    @Override
    public final z5.a_2 l(final q5.m_2 strategy) {
        return (TypedGlideRequest)super.l(strategy);
    }

    @Override
    public final z5.a_2 m() {
        return (TypedGlideRequest)super.m();
    }

    @Override
    public final z5.a_2 o(final Drawable drawable) {
        return (TypedGlideRequest)super.o(drawable);
    }

    @Override
    public final z5.a_2 r() {
        // This sets flag w on this same instance and returns it without calling super, so no other
        // step of r runs here.
        this.w = true;
        return this;
    }

    @Override
    public final z5.a_2 s() {
        return (TypedGlideRequest)super.s();
    }

    @Override
    public final z5.a_2 t() {
        return (TypedGlideRequest)super.t();
    }

    @Override
    public final z5.a_2 u() {
        return (TypedGlideRequest)super.u();
    }

    @Override
    public final z5.a_2 w(final int width, final int height) {
        return (TypedGlideRequest)super.w(width, height);
    }

    @Override
    public final z5.a_2 x() {
        return (TypedGlideRequest)super.x();
    }

    @Override
    public final z5.a_2 y() {
        return (TypedGlideRequest)super.y();
    }
}
