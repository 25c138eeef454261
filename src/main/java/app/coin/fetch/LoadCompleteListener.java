package app.coin.fetch;

/**
 * Listener handed to CoinDashboardFragment.Companion.newInstance; the fragment keeps it in a
 * static field and calls nothing on it.
 */
public interface LoadCompleteListener {
}
