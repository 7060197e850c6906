package unnamed

/**
 * State of a remote sing battle as the engine reports it: started, then ended with the stats.
 */
abstract class KcsSingState
