package unnamed

/**
 * Hands an event (a confirmation or a refusal such as a plan or parental-control limit) to the
 * screens; emitting never waits for them.
 */
interface UiEventEmitter {
    fun emit(event: Any)
}
