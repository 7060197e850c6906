package unnamed

import io.ellarix.sdk.`EllarixConfigSelector$MatchTier`

/**
 * Result of choosing one generated config: the chosen [value] and how it matched ([tier]), or,
 * when the choice is ambiguous, no value and the conflicting [candidates].
 */
data class Selection<T>(
    val value: T? = null,
    val tier: `EllarixConfigSelector$MatchTier` = `EllarixConfigSelector$MatchTier`.NONE,
    val candidates: List<T> = emptyList(),
)
