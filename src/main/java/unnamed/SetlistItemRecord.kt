package unnamed

/**
 * One Setlist_entry row with the song or the quiz it points at, as SetlistDao_Impl's entry query
 * loads them; the relation that the entry does not use, or whose row is missing, is null.
 */
data class SetlistItemRecord(
    val entry: SetlistEntryEntity,
    val song: SongEntityWithRelations?,
    val quiz: QuizEntityWithRelations?,
)
