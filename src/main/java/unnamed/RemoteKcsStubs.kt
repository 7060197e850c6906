package unnamed

import kotlinx.coroutines.CompletableDeferred

/** What the remote manager is bound as in the graph (the KCS manager). */
interface RemoteState

/** A component the app starts and keeps for its lifetime. */
interface ManagedComponent

/** The source of the remote settings, bound in the graph beside the remote manager. */
interface RemoteSource

/** A request sent to the KCS server whose answer is awaited (its id once sent). */
typealias RequestDeferred = CompletableDeferred<Long?>

/** Event senders the KCS manager starts (activity, player, quiz and sing events). */
interface KcsActivityEventSender { fun init() }
interface KcsPlayerEventSender { fun init() }
interface KcsQuizEventSender { fun init() }
interface KcsSingEventSender { fun start() }

/** An entry a remote asked for that waits for confirmation on the TV. */
class PendingListItem
