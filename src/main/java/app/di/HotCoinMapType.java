/*
 * Gson type token for a map from string keys to HotCoin lists.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import com.app.syrolia.coin.HotCoin;

import java.util.List;
import java.util.Map;

public final class HotCoinMapType extends TypeToken<Map<String, ? extends List<? extends HotCoin>>> {
}
