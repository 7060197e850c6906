package unnamed

/**
 * Writes [message] at info level.
 */
fun LogUtils.info(message: String) = logInfo(message)
