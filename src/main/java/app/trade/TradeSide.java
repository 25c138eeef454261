/*
 * Buy or sell side, each paired with its lowercase wire text.
 */
package app.trade;

public enum TradeSide {
    BUY("buy"), SELL("sell");
    public final String value;

    TradeSide(String value) {
        this.value = value;
    }
}
