/*
 * Exposes the ViewUtils passed at construction as the delegate of a DelegatingSource.
 */
package unnamed;

public final class SourceDelegate extends DelegatingSource {
    public final ViewUtils source;

    public SourceDelegate(ViewUtils flowable) {
        this.source = flowable;
    }

    @Override
    public final ValueSource getDelegate() {
        return source;
    }
}
