/*
 * Supplies the Application read from module.a through ke.b_2.i, throwing NullPointerException
 * rather than ever returning null.
 */
package app.syrolia.ui;

import android.app.Application;

import java.util.Objects;

public final class AppModule implements lf.a_2 {

    public static Application provideApplication(te.a_2 module) {
        Application application = ke.b_2.i(module.a);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
