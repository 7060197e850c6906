package unnamed

/**
 * Message: the item titled [title] went into the setlist named [setlistName].
 */
data class AddedToSetlistMessage(val setlistName: String, val title: String)
