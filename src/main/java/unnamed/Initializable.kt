package unnamed

/**
 * A component that runs its one-time start-up work (registering listeners, migrations) in [init].
 */
interface Initializable {
    fun init()
}
