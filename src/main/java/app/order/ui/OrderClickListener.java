/*
 * Callback invoked with the order whose row the user tapped.
 */
package app.order.ui;

import com.app.syrolia.history.order.Order;

public interface OrderClickListener {
    void onOrderClick(Order order);
}
