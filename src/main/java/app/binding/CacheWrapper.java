package app.binding;

/**
 * View holder of the market list item (item_market_list): delegate is the root layout and
 * secondary the pair text.
 */
public final class CacheWrapper {
    public final Object delegate;
    public final Object secondary;

    public CacheWrapper(Object obj, Object obj2) {
        this.delegate = obj;
        this.secondary = obj2;
    }
}
