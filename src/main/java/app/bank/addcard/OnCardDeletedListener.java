/*
 * Single no-argument callback signalling that a card was deleted.
 */
package app.bank.addcard;

public interface OnCardDeletedListener {
    void onCardDeleted();
}
