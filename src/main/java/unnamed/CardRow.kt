package unnamed

/**
 * One row of a song list screen's cards (a setlist's songs and quizzes).
 */
interface CardRow
