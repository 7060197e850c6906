/*
 * Value type for a search state that holds its query text. Two instances are equal exactly when
 * their queries are equal, and the hash code comes from the query alone to match.
 */
package unnamed

class EmptySearch(val query: String) : ContentState2() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptySearch) {
            return false
        }

        if (this.query != other.query) return false
        return true
    }

    public override fun hashCode(): Int {
        val result = this.query.hashCode()
        return result
    }

    override fun toString(): String {
        val result = StringFormatter.concat("EmptySearch(query=", this.query, ")")
        return result
    }
}
