package unnamed

/**
 * Picks the questions a queued quiz plays. Questions never played and not used by any queue
 * entry come first, then the never played ones already in use, then the played ones unused, then
 * the rest; each group is shuffled. The same choice as Constants2.pickShuffledSample.
 */
class QuestionPicker {

    /**
     * [perQuestion] counts the queue entries that use each question id (no key: none). Returns at
     * most [count] questions.
     */
    fun pick(available: List<QuizQuestionEntity>, perQuestion: Map<Int, Int>, count: Int): List<QuizQuestionEntity> {
        val result = ArrayList<QuizQuestionEntity>()
        val unused = { question: QuizQuestionEntity -> (perQuestion[question.id] ?: 0) == 0 }
        val neverPlayedUnused = available.filter { it.lastPlayed == null && unused(it) }
        val neverPlayedUsed = available.filter { it.lastPlayed == null && !unused(it) }
        val playedUnused = available.filter { it.lastPlayed != null && unused(it) }
        val playedUsed = available.filter { it.lastPlayed != null && !unused(it) }
        for (pool in listOf(neverPlayedUnused, neverPlayedUsed, playedUnused, playedUsed)) {
            if (result.size >= count) break
            result.addAll(pool.shuffled().take(count - result.size))
        }
        return result
    }

    companion object {
        @JvmField
        val instance = QuestionPicker()
    }
}
