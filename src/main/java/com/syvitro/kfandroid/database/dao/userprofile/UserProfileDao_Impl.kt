/*
 * Stores and observes a single user profile in the UserProfile table through Room's
 * connection-level API. Every write goes through one insert adapter. It binds plain fields as they
 * are, booleans as 1 or 0 and the origin enum by its name, and it spreads each of the two optional
 * subscription periods over three columns. observeUserProfile reverses that mapping and uses
 * toSubscriptionOriginEnum to turn the stored name back into the enum. updateUserProfile wraps a
 * delete and an optional insert in one transaction, so both steps commit together.
 */
package com.syvitro.kfandroid.database.dao.userprofile

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import account.SubscriptionPeriod

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum

import kotlinx.coroutines.flow.Flow

import unnamed.Converters
import unnamed.UserProfile

class UserProfileDao_Impl(val db: RoomDatabase) : UserProfileDao() {
    /**
     * INSERT OR REPLACE overwrites a conflicting row instead of failing; the statement has 18
     * placeholders, which bind fills by position.
     */
    val __insertAdapterOfUserProfile: EntityInsertAdapter<UserProfile> = object : EntityInsertAdapter<UserProfile>() {
        // nullif(?, 0) turns an id of 0 into NULL, so a profile built with id 0 is stored without
        // an explicit id value.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `UserProfile` (`id`,`login`,`email`,`lastName`,`firstName`,`birthday`,`parentalControl`,`subscriptionType`,`hasRecurringSubscription`,`hasPermanentRemote`,`hasExtendedCatalog`,`showExtendedCatalog`,`subscription_current_product`,`subscription_current_startDate`,`subscription_current_endDate`,`subscription_next_product`,`subscription_next_startDate`,`subscription_next_endDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder positions must match the column list in createQuery: 1 to 12 are the plain
        // fields, 13 to 15 the current period and 16 to 18 the next period.
        override fun bind(_stmt: SQLiteStatement, entity: UserProfile) {
            _stmt.bindLong(1, entity.id.toLong())
            _stmt.bindText(2, entity.login)
            _stmt.bindText(3, entity.email)
            _stmt.bindText(4, entity.lastName)
            _stmt.bindText(5, entity.firstName)
            _stmt.bindText(6, entity.birthday)
            val _tmp: Int = if (entity.parentalControl) 1 else 0
            _stmt.bindLong(7, _tmp.toLong())
            // Stores the enum's name, for example WEB as the text "WEB"; toSubscriptionOriginEnum
            // must accept every name written here, or the row cannot be read back.
            _stmt.bindText(8, entity.subscriptionType.name)
            _stmt.bindLong(9, (if (entity.hasRecurringSubscription) 1 else 0).toLong())
            _stmt.bindLong(10, (if (entity.hasPermanentRemote) 1 else 0).toLong())
            _stmt.bindLong(11, (if (entity.hasExtendedCatalog) 1 else 0).toLong())
            _stmt.bindLong(12, (if (entity.showExtendedCatalog) 1 else 0).toLong())
            // Each subscription period fills its product, start and end columns together, or
            // leaves all three null.
            bindPeriod(_stmt, 13, entity.currentSubscription)
            bindPeriod(_stmt, 16, entity.nextSubscription)
        }

        // Binds a period to three consecutive placeholders starting at first; with first = 16 it
        // fills 16, 17 and 18. Dates are stored as epoch milliseconds taken from Date.time.
        private fun bindPeriod(_stmt: SQLiteStatement, first: Int, period: SubscriptionPeriod?) {
            if (period == null) {
                _stmt.bindNull(first)
                _stmt.bindNull(first + 1)
                _stmt.bindNull(first + 2)
            } else {
                _stmt.bindLong(first, period.product.toLong())
                _stmt.bindLong(first + 1, period.startDate.time)
                _stmt.bindLong(first + 2, period.endDate.time)
            }
        }
    }

    /**
     * The one stored profile, or null, read again whenever the UserProfile table changes. A
     * subscription period is null only when its three columns are; otherwise both dates must be
     * set.
     */
    override fun observeUserProfile(): Flow<UserProfile?> {
        // createFlow reruns the query and emits a new value each time a write invalidates the
        // UserProfile table.
        return createFlow(db, false, arrayOf("UserProfile")) { connection ->
            val _stmt = connection.prepare("SELECT * FROM UserProfile LIMIT 1")
            // The statement is closed in finally, so it is released even when a column lookup or
            // the row mapping throws.
            try {
                val idIndex = getColumnIndexOrThrow(_stmt, "id")
                val loginIndex = getColumnIndexOrThrow(_stmt, "login")
                val emailIndex = getColumnIndexOrThrow(_stmt, "email")
                val lastNameIndex = getColumnIndexOrThrow(_stmt, "lastName")
                val firstNameIndex = getColumnIndexOrThrow(_stmt, "firstName")
                val birthdayIndex = getColumnIndexOrThrow(_stmt, "birthday")
                val parentalControlIndex = getColumnIndexOrThrow(_stmt, "parentalControl")
                val subscriptionTypeIndex = getColumnIndexOrThrow(_stmt, "subscriptionType")
                val hasRecurringSubscriptionIndex = getColumnIndexOrThrow(_stmt, "hasRecurringSubscription")
                val hasPermanentRemoteIndex = getColumnIndexOrThrow(_stmt, "hasPermanentRemote")
                val hasExtendedCatalogIndex = getColumnIndexOrThrow(_stmt, "hasExtendedCatalog")
                val showExtendedCatalogIndex = getColumnIndexOrThrow(_stmt, "showExtendedCatalog")
                // Maps three columns back to a period. If all three are null the result is null.
                // If the product is set but either date is null, it throws IllegalStateException
                // instead of building a partial period.
                fun readPeriod(product: Int, start: Int, end: Int): SubscriptionPeriod? {
                    if (_stmt.isNull(product) && _stmt.isNull(start) && _stmt.isNull(end)) {
                        return null
                    }
                    return SubscriptionPeriod(
                        _stmt.getLong(product).toInt(),
                        Converters.millisToDate(if (_stmt.isNull(start)) null else _stmt.getLong(start))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL."),
                        Converters.millisToDate(if (_stmt.isNull(end)) null else _stmt.getLong(end))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    )
                }
                val currentProductIndex = getColumnIndexOrThrow(_stmt, "subscription_current_product")
                val currentStartIndex = getColumnIndexOrThrow(_stmt, "subscription_current_startDate")
                val currentEndIndex = getColumnIndexOrThrow(_stmt, "subscription_current_endDate")
                val nextProductIndex = getColumnIndexOrThrow(_stmt, "subscription_next_product")
                val nextStartIndex = getColumnIndexOrThrow(_stmt, "subscription_next_startDate")
                val nextEndIndex = getColumnIndexOrThrow(_stmt, "subscription_next_endDate")
                // Only the first row is read, because of LIMIT 1; an empty table emits null.
                if (_stmt.step()) {
                    // The arguments are positional, so their order must follow the UserProfile
                    // constructor rather than the column order: the two periods come right after
                    // hasRecurringSubscription.
                    UserProfile(
                        _stmt.getLong(idIndex).toInt(),
                        _stmt.getText(loginIndex),
                        _stmt.getText(emailIndex),
                        _stmt.getText(lastNameIndex),
                        _stmt.getText(firstNameIndex),
                        _stmt.getText(birthdayIndex),
                        _stmt.getLong(parentalControlIndex) != 0L,
                        toSubscriptionOriginEnum(_stmt.getText(subscriptionTypeIndex)),
                        _stmt.getLong(hasRecurringSubscriptionIndex) != 0L,
                        readPeriod(currentProductIndex, currentStartIndex, currentEndIndex),
                        readPeriod(nextProductIndex, nextStartIndex, nextEndIndex),
                        _stmt.getLong(hasPermanentRemoteIndex) != 0L,
                        _stmt.getLong(hasExtendedCatalogIndex) != 0L,
                        _stmt.getLong(showExtendedCatalogIndex) != 0L
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteUserProfile() {
        // Runs as a write in its own transaction and removes every row, so observeUserProfile then
        // emits null.
        performSuspending(db, false, true) { connection ->
            val _stmt = connection.prepare("DELETE FROM UserProfile")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertUserProfile(userProfile: UserProfile) {
        // Uses the same insert adapter as updateUserProfile, so a row with the same id is
        // replaced, while rows with other ids are kept.
        performSuspending(db, false, true) { connection ->
            __insertAdapterOfUserProfile.insert(connection, userProfile)
        }
    }

    override suspend fun updateUserProfile(userProfile: UserProfile?) {
        // Both steps run in one transaction, so if the insert throws, the delete is rolled back
        // too.
        performInTransactionSuspending(db) {
            updateUserProfileTransaction(this, userProfile)
        }
    }

    companion object {
        @JvmStatic
        fun toSubscriptionOriginEnum(value: String): SubscriptionOriginEnum {
            // Matching is exact and case-sensitive: "WEB" maps to WEB, while "web" or any other
            // unlisted text throws IllegalArgumentException, which ends the observing flow with
            // that error.
            return when (value) {
                "ANDROID" -> SubscriptionOriginEnum.ANDROID
                "WEB" -> SubscriptionOriginEnum.WEB
                "NONE" -> SubscriptionOriginEnum.NONE
                "APPLE" -> SubscriptionOriginEnum.APPLE
                "AMAZON" -> SubscriptionOriginEnum.AMAZON
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        // Replaces the stored profile: clears the table, then inserts the given one, if any.
        @JvmStatic
        suspend fun updateUserProfileTransaction(dao: UserProfileDao_Impl, profile: UserProfile?) {
            performSuspending(dao.db, false, true) { connection ->
                val _stmt = connection.prepare("DELETE FROM UserProfile")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            // A null profile leaves the table empty.
            if (profile != null) {
                performSuspending(dao.db, false, true) { connection ->
                    dao.__insertAdapterOfUserProfile.insert(connection, profile)
                }
            }
        }
    }
}
