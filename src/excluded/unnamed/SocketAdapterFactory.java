/*
 * A factory for TLS socket adapters. matchesSocket returns false for every socket, and create
 * returns a new ProviderSocketAdapter whatever socket is passed.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterFactoryType {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean playProviderAvailable = SocketProviderPlatform.isSupported;
        return false;
    }

    @Override
    public final TlsSocketAdapter create(SSLSocket sslSocket) {
        return new ProviderSocketAdapter();
    }
}
