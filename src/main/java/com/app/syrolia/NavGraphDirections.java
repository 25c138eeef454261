package com.app.syrolia;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of the navigation graph (Safe Args form): each opens its screen from any
 * destination of the graph, with no arguments.
 */
public final class NavGraphDirections {
    private NavGraphDirections() {
    }

    public static NavDirections actionGlobalUpgradeLevelFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_upgradeLevelFragment);
    }

    public static NavDirections actionGlobalProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_profileFragment);
    }

    public static NavDirections actionGlobalNotificationsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_notificationsFragment);
    }
}
