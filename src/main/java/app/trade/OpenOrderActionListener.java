/*
 * Callbacks for a row's click, details request, or button action on an OpenOrder.
 */
package app.trade;

import com.app.syrolia.trade.OpenOrder;

public interface OpenOrderActionListener {
    void onOrderClick(OpenOrder o);
    void onOrderDetails(OpenOrder o);
    void onOrderAction(OpenOrder p1, int button);
}
