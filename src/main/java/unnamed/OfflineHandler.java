/*
 * Keeps a reference to one OfflineSource given at construction.
 */
package unnamed;

public final class OfflineHandler {

    public final OfflineSource source;

    public OfflineHandler(OfflineSource source) {
        this.source = source;
    }
}
