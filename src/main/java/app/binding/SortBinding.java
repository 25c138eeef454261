package app.binding;

import com.google.android.material.button.MaterialButton;

/**
 * The three sort buttons of a market list page (name, price, 24h percent), under the names the
 * sort-state observer uses. Bindings of pages with these buttons extend it (MarketDepthBinding).
 */
public abstract class SortBinding {
    public MaterialButton nameButton;
    public MaterialButton priceButton;
    public MaterialButton percentButton;
}
