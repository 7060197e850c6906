/*
 * Pairs a ValueSource with an integer index as a ProviderSource, adding no behaviour.
 */
package unnamed;

public final class IndexedCallback implements ProviderSource {
    public final int index;
    public final ValueSource source;

    public IndexedCallback(ValueSource source, int index) {
        this.index = index;
        this.source = source;
    }
}
