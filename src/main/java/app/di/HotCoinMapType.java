package app.di;

import com.app.syrolia.coin.HotCoin;

import java.util.List;
import java.util.Map;

/**
 * Subclassing keeps the full map type, including its wildcards, in the class signature.
 */
public final class HotCoinMapType extends kd.a_2<Map<String, ? extends List<? extends HotCoin>>> {
}
