// Plumbing of the remote-control stand-ins (KcsStandIn): a plain WebSocket server on 127.0.0.1 that
// stands in for the server side of the KCS servers' sockets. It answers the HTTP upgrade itself
// (RFC 6455 handshake) and then runs OkHttp's own WebSocket implementation (the okhttp on the class
// path, as MockWebServer does) on the accepted socket, so frames, pings and closes are the real ones.
// Each connection gets its own okhttp3.WebSocketListener from the factory given at start.
package stubs.kcs;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public final class LocalWebSocketServer implements Closeable {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final Function<String, WebSocketListener> listeners;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<WebSocket> webSockets = ConcurrentHashMap.newKeySet();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ws-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean closed;

    /** Listens on 127.0.0.1, on a free port when port is 0; listeners gets the request path. */
    public LocalWebSocketServer(int port, Function<String, WebSocketListener> listeners) throws IOException {
        this.listeners = listeners;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        threads.execute(this::acceptLoop);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The WebSockets open now. */
    public Set<WebSocket> openSockets() {
        return webSockets;
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                sockets.add(socket);
                threads.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!closed) e.printStackTrace();
            }
        }
    }

    private void serve(Socket socket) {
        RealWebSocket webSocket = null;
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String requestLine = source.readUtf8LineStrict();
            Map<String, String> headers = new HashMap<>();
            for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String key = headers.get("sec-websocket-key");
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade")) || key == null) {
                sink.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush();
                socket.close();
                return;
            }
            String accept = ByteString.encodeUtf8(key + WEBSOCKET_GUID).sha1().base64();
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").flush();

            String path = requestLine.split(" ")[1];
            Request request = new Request.Builder().url("http://127.0.0.1:" + port() + path).build();
            Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(101).message("Switching Protocols").build();
            WebSocketListener listener = listeners.apply(path);
            // Server side: this end does not mask its frames (client = false).
            // No extension is agreed in the handshake above, so frames go uncompressed.
            webSocket = new RealWebSocket(TaskRunner.INSTANCE, request, new Tracking(listener), new SecureRandom(), 0L, new WebSocketExtensions(),
                    RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
            webSocket.initReaderAndWriter("stand-in " + path, new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            webSockets.add(webSocket);
            listener.onOpen(webSocket, response);
            webSocket.loopReader();
        } catch (IOException e) {
            if (webSocket != null) webSocket.failWebSocket(e, null);
        } finally {
            if (webSocket != null) webSockets.remove(webSocket);
            sockets.remove(socket);
        }
    }

    /** Forgets a socket once it has closed or failed, then hands on to the stand-in's listener. */
    private final class Tracking extends WebSocketListener {
        private final WebSocketListener listener;

        Tracking(WebSocketListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            listener.onMessage(webSocket, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            listener.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
            listener.onClosing(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            webSockets.remove(webSocket);
            listener.onClosed(webSocket, code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            webSockets.remove(webSocket);
            listener.onFailure(webSocket, t, response);
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        for (WebSocket webSocket : webSockets) webSocket.close(1001, "stand-in closing");
        serverSocket.close();
        for (Socket socket : sockets) socket.close();
        threads.shutdownNow();
    }
}
