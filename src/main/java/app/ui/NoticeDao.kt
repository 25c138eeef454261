package app.ui

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.syrolia.alarm.LocalNotice

/**
 * Suspending DAO: compiled, each method takes a Continuation and returns Object, which is what
 * NoticeDaoImpl implements.
 */
@Dao
interface NoticeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notice: LocalNotice)

    @Query("SELECT * FROM notices")
    suspend fun getAll(): List<LocalNotice>
}
