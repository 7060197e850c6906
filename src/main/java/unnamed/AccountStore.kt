package unnamed

/**
 * The backend environment the app talks to; baseUrl is the backend's address without a trailing
 * slash (links are built as "%s/path").
 */
class AccountStore(@JvmField val baseUrl: String)
