/*
 * Returns the Context stored in the given module's field, throwing NullPointerException with a
 * message when that field is null, so callers never receive null.
 */
package app.syrolia.ui;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements lf.a_2
{
    public static Context provideContext(final te.a_2 module) {
        final Context context = module.a;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
