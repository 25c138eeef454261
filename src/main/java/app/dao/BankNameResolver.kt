package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.app.syrolia.bank.Bank
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin

/**
 * The DAO that AppDatabase.coinDao() returns: reads of the bank and coin catalogues (banks, coins),
 * and the recent-coin list with its clearing. The view models injected with "the coin DAO" get
 * this type.
 */
@Dao
interface BankNameResolver {

    @Query("SELECT * FROM banks")
    fun getAll(): LiveData<List<Bank>>

    /** Null when the symbol is not in the catalogue. */
    @Query("SELECT name FROM coins WHERE symbol = :symbol")
    suspend fun getCoinName(symbol: String): String?

    /** Every coin of the catalogue, in its order (the wallet lists each, at 0 where the user holds none). */
    @Query("SELECT symbol FROM coins ORDER BY rowid")
    suspend fun getSymbols(): List<String>

    /** The bank's name by its symbol; null when the bank is not in the catalogue. */
    @Query("SELECT name FROM banks WHERE symbol = :symbol")
    suspend fun resolve(symbol: String): String?

    /**
     * Coins whose symbol contains the query or whose name has a word starting with it (the same
     * test the screens apply to the result).
     */
    @Query("SELECT * FROM coins WHERE symbol LIKE '%' || :query || '%' OR name LIKE :query || '%' OR name LIKE '% ' || :query || '%'")
    fun getCurrency(query: String): LiveData<List<Coin>>

    /** Catalogue coins flagged popular, in the RecentCoin shape the coin pickers show. */
    @Query("SELECT symbol, p, name, chart AS c, popular FROM coins WHERE popular")
    fun getPopularCoins(): LiveData<List<RecentCoin>>

    /** Newest first. */
    @Query("SELECT * FROM recent_coins ORDER BY updated_at DESC")
    fun getRecentCoins(): LiveData<List<RecentCoin>>

    @Query("DELETE FROM recent_coins")
    suspend fun deleteRecent()
}
