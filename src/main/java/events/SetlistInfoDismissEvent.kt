package events

/**
 * Posted on the event bus to close the setlist info screen (back, or the setlist gone).
 */
object SetlistInfoDismissEvent
