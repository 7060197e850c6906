package manager

/**
 * A manager whose network monitoring is started once, by its owner, after it is built.
 */
interface ManagerMarker {
    fun monitorConnectivity()
}
