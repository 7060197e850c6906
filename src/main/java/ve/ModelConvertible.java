package ve;

/**
 * A DTO that converts itself into its app model.
 */
public interface ModelConvertible {
    Object toModel();
}
