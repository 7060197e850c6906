package unnamed

/**
 * Yields each line without its terminator, treating "\n", "\r" and "\r\n" as one separator each.
 * For example, "a\r\nb\n" gives "a", "b", "". Empty input gives one empty line.
 */
class LineIterator(private val input: CharSequence) : Iterator<String> {
    // -1: next line not searched yet, 1: a line is ready, 2: no more lines
    private var state = -1

    private var nextStart = 0
    private var lineEnd = 0
    // Length of the separator after the current line, -1 once the last line has been found
    private var separatorLength = 0

    override fun hasNext(): Boolean {
        if (state >= 0) {
            return state == 1
        }

        // The previous line was the last, so the iterator is exhausted for good.
        if (separatorLength < 0) {
            state = 2
            return false
        }

        var end = input.length
        var newSeparatorLength = 2

        for (i in nextStart until input.length) {
            val c = input[i]
            if (c == '\n' || c == '\r') {
                end = i
                // A lone '\r' counts as a one-char separator, and "\r\n" as a two-char one.
                newSeparatorLength = if (c == '\r' && i + 1 < input.length && input[i + 1] == '\n') 2 else 1
                break
            }
        }

        // No separator was found, so this line runs to the end of the input and is the last one.
        if (end == input.length) newSeparatorLength = -1
        state = 1
        separatorLength = newSeparatorLength
        lineEnd = end

        return true
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()

        state = -1
        val start = nextStart
        val end = lineEnd
        // On the last line this sets nextStart one below lineEnd. It is never read again, because
        // hasNext sees the negative separatorLength first.
        nextStart = end + separatorLength

        return input.subSequence(start, end).toString()
    }
}
