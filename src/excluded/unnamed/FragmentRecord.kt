/*
 * Holds a visit's state: an active visit id and a last closed visit id, either of which may be
 * null, plus a start timestamp.
 */
package unnamed

data class FragmentRecord(
    val activeVisitId: String?,
    val lastClosedVisitId: String?,
    val startedAt: Timestamp,
) {
    /**
     * Prints under the name VisitState and shows null ids as null.
     */
    override fun toString(): String {
        return "VisitState(activeVisitId=${activeVisitId ?: "null"}, lastClosedVisitId=${lastClosedVisitId ?: "null"}, startedAt=$startedAt)"
    }
}
