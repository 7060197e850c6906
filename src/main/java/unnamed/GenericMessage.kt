package unnamed

/**
 * Event: something failed for a reason the user is not told; shows the generic error message.
 */
class GenericMessage
