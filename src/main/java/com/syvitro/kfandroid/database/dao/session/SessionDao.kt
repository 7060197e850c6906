/*
 * Stores the current session as the single row of the session table, replaced as a whole by
 * updateSession.
 */
package com.syvitro.kfandroid.database.dao.session

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.syvitro.kfandroid.data.model.session.KFSession as SubscriptionInfo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionDao {
    // region Queries
    @Query("DELETE FROM session")
    abstract suspend fun prepareSession()

    @Insert
    abstract suspend fun insertSession(session: SubscriptionInfo)

    @Query("SELECT * FROM session LIMIT 1")
    abstract suspend fun getSession(): SubscriptionInfo?

    @Query("SELECT * FROM session LIMIT 1")
    abstract fun observeSession(): Flow<SubscriptionInfo?>

    // endregion

    @Transaction
    open suspend fun updateSession(session: SubscriptionInfo?) {
        // Deleting first and running both steps in one transaction leaves at most one row; passing
        // null just clears the session.
        prepareSession()
        session?.let { insertSession(it) }
    }
}
