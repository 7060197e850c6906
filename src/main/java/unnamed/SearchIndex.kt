package unnamed

import androidx.room.RoomDatabase

/**
 * DAO of the Search_history table of the 24-table AppDatabase, built once per database by
 * DaoFactory (index 14) and handed to SearchManager. None of its queries is in the project yet, so
 * it only holds the database they run on.
 */
class SearchIndex(@JvmField val db: RoomDatabase)
