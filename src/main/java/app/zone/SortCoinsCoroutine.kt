/*
 * Sorts a list of hot coins by symbol, price or percent, in either direction, and emits the sorted
 * copy to a LiveData scope. invoke picks one of six private comparators from the sort type and
 * sort mode. Each descending comparator is its ascending twin with the two arguments swapped.
 */
package app.zone

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType

class SortCoinsCoroutine(
    private val sortType: SortType,
    private val sortMode: SortMode,
    private val coins: List<HotCoin>,
) {
    /**
     * Any sort type other than ASC sorts in descending order. A mode other than NAME, PRICE or
     * PERCENT emits nothing.
     */
    suspend operator fun invoke(scope: LiveDataScope<List<HotCoin>>) {
        if (sortType == SortType.ASC) {
            when (sortMode) {
                // sortedWith returns a new list and leaves coins unchanged. Equal elements keep
                // their input order.
                SortMode.NAME -> scope.emit(coins.sortedWith(SortByNameAsc()))
                SortMode.PRICE -> scope.emit(coins.sortedWith(SortByPriceAsc()))
                SortMode.PERCENT -> scope.emit(coins.sortedWith(SortByPercentAsc()))
                else -> {}
            }
        } else {
            when (sortMode) {
                SortMode.NAME -> scope.emit(coins.sortedWith(SortByNameDesc()))
                SortMode.PRICE -> scope.emit(coins.sortedWith(SortByPriceDesc()))
                SortMode.PERCENT -> scope.emit(coins.sortedWith(SortByPercentDesc()))
                else -> {}
            }
        }

    }

    private class SortByNameAsc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            return compareValues(p0.symbol, p1.symbol)
        }
    }

    private class SortByPriceAsc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            // Prices are compared as BigDecimal values, so the order follows their numeric value.
            return compareValues(p0.price.toBigDecimal(), p1.price.toBigDecimal())
        }
    }

    private class SortByPercentAsc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            return compareValues(p0.percent, p1.percent)
        }
    }

    private class SortByNameDesc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            return compareValues(p1.symbol, p0.symbol)
        }
    }

    private class SortByPriceDesc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            return compareValues(p1.price.toBigDecimal(), p0.price.toBigDecimal())
        }
    }

    private class SortByPercentDesc : Comparator<HotCoin> {
        override fun compare(p0: HotCoin, p1: HotCoin): Int {
            return compareValues(p1.percent, p0.percent)
        }
    }
}
