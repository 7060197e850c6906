/*
 * Keeps at most one UserProfile row in the table. Observers read the first row as a Flow, and
 * updateUserProfile clears the table before inserting, inside one transaction.
 */
package com.syvitro.kfandroid.database.dao.userprofile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.UserProfile
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserProfileDao {

    @Query("SELECT * FROM userprofile LIMIT 1")
    abstract fun observeUserProfile(): Flow<UserProfile?>

    @Query("DELETE FROM userprofile")
    abstract suspend fun deleteUserProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUserProfile(userProfile: UserProfile)

    @Transaction
    open suspend fun updateUserProfile(userProfile: UserProfile?) {
        // Deleting every row first means a profile with a different key cannot leave an old row
        // behind; passing null just empties the table.
        deleteUserProfile()
        if (userProfile != null) {
            insertUserProfile(userProfile)
        }
    }
}
