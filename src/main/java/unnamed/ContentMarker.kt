package unnamed

/**
 * Marker for the content screen's types; it has no members.
 */
interface ContentMarker
