/*
 * Wraps a buffered source as a closeable body; closing, equality, hashing and the string form all
 * delegate to that source.
 */
package unnamed

public class SourceResponseBody(val bufferedSource: BufferedSource) : AutoCloseable {
    override fun close() {
        bufferedSource.close()
    }

    override fun equals(other: Any?): Boolean {
        return other is SourceResponseBody && bufferedSource == other.bufferedSource
    }

    override fun hashCode(): Int {
        return bufferedSource.hashCode()
    }

    override fun toString(): String {
        return "SourceResponseBody(source=$bufferedSource)"
    }
}
