package unnamed;

public final class NoopMarker implements Tag {
}
