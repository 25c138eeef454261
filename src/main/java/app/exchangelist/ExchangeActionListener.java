/*
 * Lets the exchange list hand a chosen Exchange to its host screen.
 */
package app.exchangelist;

import com.app.syrolia.history.exchange.Exchange;

public interface ExchangeActionListener {
    void onExchangeSelected(Exchange exchange);
}
