/*
 * Stateless marker: every instance equals every other and hashes to 0.
 */
package unnamed

public class FlushAndPause {

    override fun equals(other: Any?): Boolean = this === other || other is FlushAndPause

    override fun hashCode(): Int = 0

    override fun toString(): String = "FlushAndPause(onComplete=null)"
}
