package unnamed;

/**
 * PlayerBattleManager subtype with no members.
 */
public interface FeatureMarker extends PlayerBattleManager {
}
