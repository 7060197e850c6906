package unnamed

/**
 * Failure kind of an ErrorEvent: the request failed for any other reason.
 */
enum class GenericErrorKind {
    GENERIC
}
