/*
 * Gson type token with the same map-of-HotCoin-lists type as HotCoinMapType.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import com.app.syrolia.coin.HotCoin;

import java.util.List;
import java.util.Map;

public final class HotCoinMapTypeAlt extends TypeToken<Map<String, ? extends List<? extends HotCoin>>> {
}
