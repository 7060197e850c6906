package unnamed;

/**
 * Exposes its state as an enum; setState takes the new value untyped.
 */
public interface StatefulSource {
    Enum getState();
    void setState(Object next);
}
