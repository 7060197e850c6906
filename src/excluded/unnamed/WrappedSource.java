/*
 * Returns the SqlPlaceholders given at construction as its ProvidedValue on every provide call.
 */
package unnamed;

public final class WrappedSource extends ProviderBase {
    public final SqlPlaceholders source;

    public WrappedSource(SqlPlaceholders sqlPlaceholders) {
        this.source = sqlPlaceholders;
    }

    @Override
    public final ProvidedValue provide() {
        return this.source;
    }
}
