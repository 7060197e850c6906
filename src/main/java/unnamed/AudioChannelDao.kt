package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the AudioChannel table: one row per input stream of the engine's mix, keyed by its
 * stream index. Built once per database by DaoFactory (index 10); its methods are the ones
 * AudioChannelManager calls on its channel repository.
 */
class AudioChannelDao(@JvmField val db: RoomDatabase) {
    // Inserts a new row and updates the existing one when the stream index is already stored.
    @Suppress("UNCHECKED_CAST")
    private val upsertAdapter = EntityUpsertAdapter(
        MultiEntityInsertionAdapter(0) as EntityInsertAdapter<AudioChannelEntity>,
        EntityUpdateAdapter(0) as EntityDeleteOrUpdateAdapter<AudioChannelEntity>
    )

    /**
     * Emits the stored channels ordered by stream index, again whenever the table changes.
     */
    fun observeChannels(): Flow<List<AudioChannelEntity>> =
        createFlow(db, false, arrayOf("AudioChannel")) { connection ->
            val statement = connection.prepare("SELECT * FROM AudioChannel ORDER BY stream_index ASC")
            try {
                val result = ArrayList<AudioChannelEntity>()
                while (statement.step()) {
                    result.add(readChannel(statement))
                }
                result
            } finally {
                statement.close()
            }
        }

    /**
     * The channel of this stream index, or null when none is stored.
     */
    suspend fun getChannel(streamIndex: Int): AudioChannelEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM AudioChannel WHERE stream_index = ?")
            try {
                statement.bindLong(1, streamIndex.toLong())
                if (statement.step()) readChannel(statement) else null
            } finally {
                statement.close()
            }
        }

    suspend fun saveChannel(channel: AudioChannelEntity) {
        performSuspending(db, false, true) { connection ->
            upsertAdapter.upsert(connection, channel)
        }
    }

    suspend fun deleteChannel(streamIndex: Int) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM AudioChannel WHERE stream_index = ?")
            try {
                statement.bindLong(1, streamIndex.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun clearChannels() {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM AudioChannel")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readChannel(statement: SQLiteStatement): AudioChannelEntity =
        AudioChannelEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "stream_index")).toInt(),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            // SQLite has no boolean type; any non-zero stored value counts as active.
            statement.getLong(getColumnIndexOrThrow(statement, "is_active")).toInt() != 0,
            statement.getLong(getColumnIndexOrThrow(statement, "color")).toInt(),
            statement.getDouble(getColumnIndexOrThrow(statement, "reverb_mix")).toFloat(),
            statement.getDouble(getColumnIndexOrThrow(statement, "echo_mix")).toFloat()
        )
}
