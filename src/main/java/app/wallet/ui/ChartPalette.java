/*
 * Exposes five hex color strings that Color.parseColor can read, plus a shared ComponentHost whose
 * get returns what the config provider's current supplier provides.
 */
package app.wallet.ui;

import config.ConfigProvider;

import navhost.ComponentHost;
import navhost.NavHostState;
import navhost.NavGraphHolder;

public final class ChartPalette implements ComponentHost {

    public static final String[] COLORS = {"#216bd8", "#8ac2fb", "#fad435", "#78d5a9", "#848d9c"};

    public static final ChartPalette INSTANCE = new ChartPalette();

    @Override
    public Object get() {
        NavHostState hostState = NavGraphHolder.hostState;
        return ConfigProvider.instance.get().provide();
    }

}
