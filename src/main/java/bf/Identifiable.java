package bf;

/**
 * Marker for model types that carry their own identity.
 */
public interface Identifiable {
}
