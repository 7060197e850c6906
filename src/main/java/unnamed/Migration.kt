package unnamed

/**
 * A one-time data migration of the app's own settings or data (not a Room schema migration):
 * [shouldRun] tells whether it still has to run on this install.
 */
interface Migration {
    suspend fun shouldRun(): Boolean
}
