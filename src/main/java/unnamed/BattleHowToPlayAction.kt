package unnamed

/**
 * The battle how-to-play is to be shown before [action] (a play now or add to the queue of a battle
 * song) is run.
 */
data class BattleHowToPlayAction(val action: QueueAction) : PendingAction()
