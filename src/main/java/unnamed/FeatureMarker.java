package unnamed;

/**
 * Marker subtype with no members.
 */
public interface FeatureMarker extends Marker {
}
