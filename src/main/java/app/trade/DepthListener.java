/*
 * Callbacks for depth values: one passes a new value with an apply flag, the other only an update.
 */
package app.trade;

import com.app.syrolia.live.syrolia.Depth;

public interface DepthListener {
    void onDepthChanged(Depth value, boolean apply);
    void onDepthUpdated(Depth value);
}
