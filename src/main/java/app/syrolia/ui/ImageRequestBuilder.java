package app.syrolia.ui;

import android.graphics.drawable.Drawable;

/**
 * Each override calls the superclass and casts the result back to this class, so chained option
 * calls keep this type. The cast throws ClassCastException if the superclass ever returns an
 * object of another class.
 */
public final class ImageRequestBuilder extends z5.g_2 {
    @Override
    public final z5.a_2 E(h5.l_2 setting) {
        return (ImageRequestBuilder) F(setting, true);
    }

    @Override
    public final z5.a_2 A(h5.g_2 option, Object value) {
        return (ImageRequestBuilder) super.A(option, value);
    }

    @Override
    public final z5.a_2 C() {
        return (ImageRequestBuilder) super.C();
    }

    @Override
    public final z5.a_2 D(int value) {
        return (ImageRequestBuilder) super.D(value);
    }

    @Override
    public final z5.a_2 I() {
        return (ImageRequestBuilder) super.I();
    }

    /**
     * Same as a(other), but typed to return this class, so callers need no cast.
     */
    public final ImageRequestBuilder applyOptions(z5.a_2<?> other) {
        return (ImageRequestBuilder) super.a(other);
    }

    @Override
    public final ImageRequestBuilder k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final ImageRequestBuilder m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final ImageRequestBuilder o(Drawable drawable) {
        return (ImageRequestBuilder) super.o(drawable);
    }

    @Override
    public final ImageRequestBuilder B(h5.f_2 setting) {
        return (ImageRequestBuilder) super.B(setting);
    }

    @Override
    public final z5.a_2 a(z5.a_2 other) {
        return (ImageRequestBuilder) super.a(other);
    }

    @Override
    public final z5.a_2 b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public final z5.a_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    /**
     * clone delegates to d_5, so both produce the same kind of copy.
     */
    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.d_5();
    }

    @Override
    public final z5.a_2 d_5() {
        return (ImageRequestBuilder) super.d_5();
    }

    @Override
    public final z5.a_2 e(Class type) {
        return (ImageRequestBuilder) super.e(type);
    }

    @Override
    public final z5.a_2 f(j5.m_2 setting) {
        return (ImageRequestBuilder) super.f(setting);
    }

    @Override
    public final z5.a_2 l(q5.m_2 setting) {
        return (ImageRequestBuilder) super.l(setting);
    }

    @Override
    public final z5.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final z5.a_2 r() {
        // Unlike the other overrides, this one does not call the superclass. It only sets w and
        // returns this same instance, so anything the superclass version of r does is skipped.
        w = true;
        return this;
    }

    @Override
    public final z5.a_2 s() {
        return (ImageRequestBuilder) super.s();
    }

    @Override
    public final z5.a_2 t() {
        return (ImageRequestBuilder) super.t();
    }

    @Override
    public final z5.a_2 u() {
        return (ImageRequestBuilder) super.u();
    }

    @Override
    public final z5.a_2 w(int first, int second) {
        return (ImageRequestBuilder) super.w(first, second);
    }

    @Override
    public final z5.a_2 x() {
        return (ImageRequestBuilder) super.x();
    }

    @Override
    public final z5.a_2 y() {
        return (ImageRequestBuilder) super.y();
    }
}
