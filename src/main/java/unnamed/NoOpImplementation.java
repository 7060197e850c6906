package unnamed;

/**
 * Declares no members; it only supplies the PlayerBattleManager type.
 */
public final class NoOpImplementation implements PlayerBattleManager {}
