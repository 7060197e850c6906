/*
 * A List type that adds no members of its own.
 */
package unnamed

interface ReadOnlyList<out E> : List<E>
