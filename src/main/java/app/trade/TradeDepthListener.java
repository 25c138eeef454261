/*
 * Callback that receives a TradeDepth.
 */
package app.trade;

import com.app.syrolia.trade.TradeDepth;

public interface TradeDepthListener {
    void onTradeDepth(TradeDepth depth);
}
