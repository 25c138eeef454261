/*
 * Pages coins from the recent-coin table for a search query, then filters and ranks each page in
 * memory. Page keys start at 1 and map to row offsets. Any exception becomes an error result. The
 * two sorts are stable, so prefix matches come first and exact symbol matches lead within them.
 */
package app.syrolia.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.syrolia.db.AppDatabase
import com.app.syrolia.wallet.Coin

class CoinPagingSource(private val appDatabase: AppDatabase, private val symbol : String) : PagingSource<Int, Coin>() {
    override fun getRefreshKey(state: PagingState<Int, Coin>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.run {
            // prevKey + 1 or nextKey - 1 recovers the key of the page nearest the anchor; for
            // example, a page with prevKey 2 reloads as page 3.
            prevKey?.plus(1) ?: nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Coin> {
        try {
            // Calculate the offset and limit based on the page number
            val page = params.key ?: 1
            // Example: page 3 with loadSize 20 gives offset 40 and limit 20.
            val offset = (page - 1) * params.loadSize
            val limit = params.loadSize

            // Query the database for the coins on the given page
            val coins = appDatabase.recentCoinDao().getCoinsPage(symbol, offset, limit)
                .filter { matchesSymbol(it) }
                .sortedWith(SymbolMatchComparator())
                .sortedWith(NameMatchComparator())

            // Return the list of coins
            val nextPage = if (coins.isNotEmpty()) page + 1 else null
            val prevPage = if (page != 1) page - 1 else null
            // nextPage is decided on the filtered list, so a page whose rows all fail
            // matchesSymbol ends paging.
            return LoadResult.Page(coins, prevPage, nextPage)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    private fun matchesSymbol(coin: Coin): Boolean {
        // Check if the symbol matches the coin's symbol or name
        val lowercaseSymbol = symbol.lowercase()
        val lowercaseCoinSymbol = coin.symbol.lowercase()
        val lowercaseCoinName = coin.name?.lowercase()
        // Matches when the query occurs anywhere in the symbol, or when any space-separated word
        // of the name starts with it; for example, bit matches a name such as Wrapped Bitcoin. A
        // null name counts as no match.
        return lowercaseCoinSymbol.contains(lowercaseSymbol) || lowercaseCoinName?.split(" ")?.any { it.startsWith(lowercaseSymbol) } == true
    }

    private inner class SymbolMatchComparator : Comparator<Coin> {
        override fun compare(o1: Coin, o2: Coin): Int {
            // The reversed argument order puts coins whose uppercased symbol equals the query
            // ahead of the rest.
            return compareValues(o2.symbol.uppercase() == symbol, o1.symbol.uppercase() == symbol)
        }
    }

    private inner class NameMatchComparator : Comparator<Coin> {
        override fun compare(o1: Coin, o2: Coin): Int {
            return compareValues(o2.symbol.uppercase().startsWith(symbol), o1.symbol.uppercase().startsWith(symbol))
        }
    }
}
