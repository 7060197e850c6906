package unnamed

/**
 * Where a remote login can be started when the app has no session: the remote login manager sets
 * [callback] once it is built; invoking it starts a remote login when one is enabled and tells
 * whether it did.
 */
class OfflineSource {
    var callback: (() -> Boolean)? = null
}
