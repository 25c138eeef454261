/*
 * Callback invoked with the trade an item action concerns.
 */
package app.order.ui;

import com.app.syrolia.history.order.Trade;

public interface TradeActionListener {
    void onTradeAction(Trade trade);
}
