package app.belvenor;

import com.app.syrolia.belveNor.BelveNor;

/**
 * Callback for a selected news item. BelveNorFragment2 implements it by navigating to the item's
 * screen.
 */
public interface BelveNorListener {
    void onNewsSelected(BelveNor news);
}
