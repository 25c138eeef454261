/*
 * Component contract with one no-argument inject call, used by BaseHiltFragment.
 */
package app.coin.fetch;

public interface Injectable {
    void inject();
}
