package app.belvenor;

/**
 * The news list's adapter under the name BelveNorFragment2 gives it (the same rows as
 * BelveNorAdapter).
 */
public final class DashboardAdapter extends BelveNorAdapter {
    public DashboardAdapter(BelveNorListener listener) {
        super(listener);
    }
}
