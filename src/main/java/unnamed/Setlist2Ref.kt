package unnamed

/**
 * Message: the item titled [title] went into the setlist named [setlistName].
 */
data class Setlist2Ref(val setlistName: String, val title: String)
