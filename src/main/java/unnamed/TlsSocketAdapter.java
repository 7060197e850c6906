/*
 * Abstracts TLS socket handling: it reports whether it is available and whether it supports a
 * socket, applies a protocol list for a host, and reads back the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
   boolean isAvailable();

   boolean supportsSocket(SSLSocket socket);

   void configureProtocols(SSLSocket socket, String host, List protocols) throws IOException, NoSuchMethodException;

   String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;
}
