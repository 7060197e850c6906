package unnamed

/**
 * An event [BattleHowToPlayTrigger] sends on its actions flow in place of a queue action
 * ([QueueAction]) that it holds back.
 */
sealed class PendingAction
