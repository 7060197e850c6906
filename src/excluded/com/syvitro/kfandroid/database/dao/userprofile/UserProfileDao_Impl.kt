package com.syvitro.kfandroid.database.dao.userprofile

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum

import unnamed.UserProfile

/**
 * Room-style DAO for the single stored user profile; each update replaces the whole table inside
 * one transaction.
 */
class UserProfileDao_Impl(val db: RoomDatabase) {
    val __insertAdapterOfUserProfile: EntityInsertAdapter<UserProfile> = object : EntityInsertAdapter<UserProfile>() {
        // INSERT OR REPLACE overwrites any row with the same id, so inserting an existing profile
        // never fails on the key.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `userProfile` (`firstName`,`lastName`,`email`,`uid`,`photoUrl`,`isSubscribed`,`hasCoachingSubscription`,`subscriptionOrigin`,`nickName`,`instrument`,`level`,`coachTagId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(_stmt: SQLiteStatement, entity: UserProfile) {
            _stmt.bindText(1, entity.firstName)
            _stmt.bindText(2, entity.lastName)
            _stmt.bindText(3, entity.email)
            _stmt.bindText(4, entity.uid)
            _stmt.bindText(5, entity.photoUrl)
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            val _tmp: Int = if (entity.isSubscribed) 1 else 0
            _stmt.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.hasCoachingSubscription) 1 else 0
            _stmt.bindLong(7, _tmp_1.toLong())
            val _tmp_2: SubscriptionOriginEnum? = entity.subscriptionOrigin
            if (_tmp_2 == null) {
                _stmt.bindNull(8)
            } else {
                // The origin is stored by enum name, matching the strings toSubscriptionOriginEnum
                // accepts; renaming a constant breaks reading older rows.
                _stmt.bindText(8, _tmp_2.name)
            }
            _stmt.bindText(9, entity.nickName)
            // The instrument is stored by ordinal, so reordering or inserting enum constants
            // changes what existing rows read back as.
            _stmt.bindLong(10, entity.instrument.ordinal.toLong())
            _stmt.bindLong(11, entity.level.toLong())
            val _tmp_3: String? = entity.coachTagId
            if (_tmp_3 == null) {
                _stmt.bindNull(12)
            } else {
                _stmt.bindText(12, _tmp_3)
            }
            _stmt.bindLong(13, entity.id.toLong())
        }
    }

    suspend fun updateUserProfile(profile: UserProfile) {
        performInTransactionSuspending(db) {
            updateUserProfileTransaction(this, profile)
        }
    }

    companion object {
        @JvmStatic
        fun toSubscriptionOriginEnum(value: String): SubscriptionOriginEnum {
            // Any stored text outside these five names throws rather than mapping to a default.
            return when (value) {
                "ANDROID" -> SubscriptionOriginEnum.ANDROID
                "WEB" -> SubscriptionOriginEnum.WEB
                "NONE" -> SubscriptionOriginEnum.NONE
                "APPLE" -> SubscriptionOriginEnum.APPLE
                "AMAZON" -> SubscriptionOriginEnum.AMAZON
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        // Replaces the stored profile: clears the table, then inserts the given one.
        @JvmStatic
        suspend fun updateUserProfileTransaction(dao: UserProfileDao_Impl, profile: UserProfile) {
            // The delete and the insert run as separate steps, but updateUserProfile wraps both in
            // one transaction, so readers never see an empty table between them.
            performSuspending(dao.db, false, true) { connection ->
                val _stmt = connection.prepare("DELETE FROM userProfile")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            performSuspending(dao.db, false, true) { connection ->
                dao.__insertAdapterOfUserProfile.insert(connection, profile)
            }
        }
    }
}
