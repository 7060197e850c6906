package unnamed

/**
 * One History row with what it points at, as HistoryDao_Impl.observeAll loads it: the song (song
 * entries) or the quiz (quiz entries), null when the entry does not use it or its row is missing,
 * and the History_ranking rows of the entry (empty when none were stored).
 */
data class HistoryWithRelations(
    @JvmField val history: History,
    @JvmField val song: SongEntityWithRelations?,
    @JvmField val quiz: QuizEntityWithRelations?,
    @JvmField val rankings: List<HistoryRanking>,
)
