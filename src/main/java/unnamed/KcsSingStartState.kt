package unnamed

/**
 * The battle song started; the time is in seconds.
 */
data class KcsSingStartState(val songStartTimeInSeconds: Double) : KcsSingState()
