/*
 * Subclass of kotlinx.coroutines.flow.a that keeps an hu1 as its upstream.
 */
package unnamed;

public final class SharedFlowHolder extends kotlinx.coroutines.flow.a {
    public final hu1 upstream;

    public SharedFlowHolder(hu1 upstream) {
        this.upstream = upstream;
    }
}
