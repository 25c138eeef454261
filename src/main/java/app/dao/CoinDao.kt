package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin

/**
 * The DAO that AppDatabase.recentCoinDao() returns: records a picked coin in recent_coins and
 * pages through the coin catalogue.
 */
@Dao
interface CoinDao {

    /** Picking a coin again replaces its row, so its updated_at moves to the front. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coin: RecentCoin?)

    /** One page of the coins matching the query, filtered like BankNameResolver.getCurrency. */
    @Query("SELECT * FROM coins WHERE symbol LIKE '%' || :query || '%' OR name LIKE :query || '%' OR name LIKE '% ' || :query || '%' LIMIT :limit OFFSET :offset")
    suspend fun getCoinsPage(query: String, offset: Int, limit: Int): List<Coin>
}
