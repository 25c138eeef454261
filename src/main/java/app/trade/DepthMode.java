package app.trade;

/** Which side of the book TradeObserver2 puts in the buy table: the bids, the asks, or none. */
public enum DepthMode {
    BIDS,
    ASKS,
    CLEAR
}
