/*
 * Callbacks for selecting a card or asking to delete one.
 */
package app.bank.addcard;

import com.app.syrolia.bank.Card;

public interface CardActionListener {
    void showDeleteDialog(Card card);

    void onCardSelected(Card card);
}
