package unnamed

/**
 * A Download_item row ([sync]) with the song or quiz it downloads and the setlists ([sources])
 * that keep it.
 */
data class DownloadItemWithRelations(
    val sync: DownloadItemEntity,
    val song: SongEntityWithRelations?,
    val quiz: QuizEntity?,
    val sources: List<SetlistEntity>,
)
