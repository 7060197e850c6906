package unnamed

/**
 * The MIDI pitches of a song's vocal notes, in song order, as the vocal-match scoring takes them.
 */
fun List<Int>.toNoteArray(): IntArray = toIntArray()

/**
 * How well a song suits the singer: the share (0 to 100) of its notes that lie inside the saved
 * vocal range. The range is the saved tessitura pair, lowest and highest MIDI pitch, taken in
 * either order. A song without notes has no score (null).
 */
fun IntArray.vocalMatchScore(range: IntPair): Int? {
    if (isEmpty()) return null
    val low = minOf(range.columns, range.rows)
    val high = maxOf(range.columns, range.rows)
    val inRange = count { it in low..high }
    return inRange * 100 / size
}
