/*
 * Tracks connectivity through ConnectivityManager and tells one listener whether any network has
 * capability 12. The constructor registers a callback for such networks. On each available or lost
 * event, notifyNetworkChanged rescans all networks and passes the combined result to the listener.
 * isConnected runs the same scan on demand, and shutdown undoes the registration.
 */
package app.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("MissingPermission")
public final class NetworkStateMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkMonitor.ConnectivityListener listener;
    /**
     * Field initializers run before the constructor body, so the callback already exists when it
     * is registered.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public final void onAvailable(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            notifyNetworkChanged(NetworkStateMonitor.this, network, true);
        }

        @Override
        public final void onLost(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            notifyNetworkChanged(NetworkStateMonitor.this, network, false);
        }
    };

    public NetworkStateMonitor(ConnectivityManager connectivityManager,
                               NetworkMonitor.ConnectivityListener listener) {
        // Only listener is null-checked. A null connectivityManager fails at
        // registerNetworkCallback with NullPointerException.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.connectivityManager = connectivityManager;
        this.listener = listener;

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(12).build();
        // Registration comes last, after both fields the callback reads are set.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    // The changed network takes the new state; every other network is asked for internet capability.
    public static final void notifyNetworkChanged(NetworkStateMonitor monitor, Network network, boolean isNetworkConnectedNow) {
        boolean isConnected = false;

        Network[] networks = monitor.connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(networks, "connectivityManager.allNetworks");

        for (Network network2 : networks) {
            boolean isNetworkConnected;
            // Example: if network A is lost while B still has capability 12, A counts as false, B
            // as true, and the listener receives true.
            if (Intrinsics.areEqual(network2, network)) {
                isNetworkConnected = isNetworkConnectedNow;
            } else {
                Intrinsics.checkNotNullExpressionValue(network2, "it");
                NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(network2);
                isNetworkConnected = (networkCapabilities != null) && networkCapabilities.hasCapability(12);
            }

            // Stops at the first connected network; with no networks at all the listener is told
            // false.
            if (isNetworkConnected) {
                isConnected = true;
                break;
            }
        }

        monitor.listener.onConnectivityChanged(isConnected);
    }

    @Override
    public final boolean isConnected() {
        boolean z;
        Network[] allNetworks = this.connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "connectivityManager.allNetworks");

        boolean isConnected = false;
        // Queries every network's capabilities without any event override, and returns false for
        // an empty network list.
        for (Network network : allNetworks) {
            Intrinsics.checkNotNullExpressionValue(network, "it");
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                isConnected = true;
                break;
            }
        }
        return isConnected;
    }

    @Override
    public final void shutdown() {
        // After this, no more events reach the listener, but isConnected still works because it
        // queries directly.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
