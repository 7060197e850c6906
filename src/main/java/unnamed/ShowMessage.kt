package unnamed

/**
 * Event: a confirmation to show the user; [message] says what (e.g. a [AddedToSetlistMessage]).
 */
data class ShowMessage(val message: Any)
