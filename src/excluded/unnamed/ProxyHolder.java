/*
 * Passes its argument straight to `HolderBase`, adding no state or behaviour.
 */
package unnamed;

public final class ProxyHolder extends HolderBase {
    public ProxyHolder(ProxyTarget proxy) {
        super(proxy);
    }
}
