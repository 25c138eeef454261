package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.syrolia.db.Favorite

@Dao
interface FavoriteDao {

    /** A pair that is already a favorite stays a single row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    @Query("DELETE FROM favorites WHERE pair = :pair")
    suspend fun delete(pair: String)

    @Query("SELECT * FROM favorites")
    suspend fun getAll(): List<Favorite>
}
