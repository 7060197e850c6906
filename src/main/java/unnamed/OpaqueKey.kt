/*
 * Wraps one string key, with data-class equality, hashing and copy.
 */
package unnamed

public data class OpaqueKey(val key: String)
