package app.network;

/**
 * Tells whether the device has an internet connection and reports each change to its listener.
 */
public interface NetworkMonitor {

    boolean isConnected();

    /** Stops the reports. */
    void shutdown();

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
