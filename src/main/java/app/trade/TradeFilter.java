/*
 * Three trade filter values, ALL, BUY and SELL, in declaration order.
 */
package app.trade;

public enum TradeFilter {
    ALL,
    BUY,
    SELL
}
