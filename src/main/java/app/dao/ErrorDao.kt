package app.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Server error keys (errors.msg) to the Persian text shown to the user (errors.FA).
 */
@Dao
interface ErrorDao {

    /** Null when the key is not in the table or has no Persian text. */
    @Query("SELECT FA FROM errors WHERE msg = :msg")
    suspend fun translate(msg: String?): String?
}
