/*
 * Component type the card list base casts to and calls once on attach.
 */
package app.bank.addcard;

public interface CardListInjector {
    void inject();
}
