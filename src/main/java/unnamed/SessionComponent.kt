package unnamed

/**
 * Interface SessionManager implements; SessionManager is its only implementer and no caller uses
 * a member of it.
 */
interface SessionComponent
