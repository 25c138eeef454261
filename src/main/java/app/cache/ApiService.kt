package app.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.syrolia.cache.Cache

/**
 * The cache DAO (AppDatabase.cacheDao()), not the Retrofit service: server responses kept as JSON
 * under a title, with the time they were stored.
 */
@Dao
interface ApiService {

    /** The whole row, for its lastUpdate; null when nothing is stored under the title. */
    @Query("SELECT * FROM caches WHERE title = :title")
    suspend fun getCache(title: String): Cache?

    /** Only the stored JSON. */
    @Query("SELECT response FROM caches WHERE title = :title")
    suspend fun getString(title: String): String?

    /** Storing under a title that exists replaces the old row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cache: Cache)
}
