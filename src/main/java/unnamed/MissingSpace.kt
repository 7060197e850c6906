package unnamed

/**
 * How much storage is missing for an offline sync, already formatted for display (for example
 * "120 MB").
 */
data class MissingSpace(val formattedSize: String)
