/*
 * Single no-argument callback signalling that a card was added.
 */
package app.bank.addcard;

public interface OnCardAddedListener {
    void onCardAdded();
}
