package app.callback;

/**
 * Reports whether an operation succeeded or failed.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
