/*
 * Holds fixed arrays of attribute ids, each mixing framework ids with app R.attr entries. It also
 * holds one shared instance that, as a component host, serves the app database.
 */
package app.navigation;

import com.app.syrolia.R;

import component.ComponentHost;
import database.AppDatabaseProvider;

// Styleable attribute sets read from navigation XML elements.
public final class NavigationAttrs implements ComponentHost {
    public static final int[] argAttrs = {16842755, 16843245, R.attr.argType, R.attr.nullable};
    public static final int[] deepLinkAttrs = {16844014, R.attr.action, R.attr.mimeType, R.attr.uri};
    public static final int[] destinationAttrs = {16842960, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
    public static final NavigationAttrs INSTANCE = new NavigationAttrs();
    public static final int[] routeAttrs = {16842753, 16842960, R.attr.route};
    public static final int[] startAttrs = {R.attr.startDestination};

    @Override
    public Object getDatabase() {
        // Looks the database up through the provider's companion on every call and returns its
        // value, because this class stores no reference of its own.
        return AppDatabaseProvider.Companion.getInstance().getValue();
    }
}
