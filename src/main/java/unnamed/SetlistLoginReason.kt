package unnamed

/**
 * Written from its caller (song info's "add to setlist", no file held it): the login reason of a
 * [LoginRequiredEvent] sent when a signed-out user asks to add a song or a quiz to a setlist.
 */
data object SetlistLoginReason
