package app.navigation3;

/* Retry Interface */
public interface RetryListener {
    /**
     * Single callback with no arguments or result, fired to request another attempt.
     */
    void onRetry();
}
