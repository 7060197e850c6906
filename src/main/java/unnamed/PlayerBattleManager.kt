package unnamed

/**
 * The battle side of the player, which the player manager and the remote sing-event sender hold.
 */
interface PlayerBattleManager
