// Local stand-in for the legacy remote-control relay (the socket.io server that core/remote's
// RemoteProtocol connects to with IO.socket(host) and the query remote=kf<channel>); it is not the real
// service. It speaks just enough Engine.IO v4 / socket.io v4 for the io.socket client 2.x: HTTP
// long-polling only (the handshake offers no upgrade, so no WebSocket is needed), default namespace,
// text packets, acks. Events the client emits (authenticate, status, queue, preferences, permissions,
// logout...) are kept in received(). On "authenticate" ({role, channel, app}) the client's channel is
// stored and "connectedParticipants" ({guest id: login}) is sent back, computed from the guests of the
// room; addGuest / removeGuest send "join" / "leave" and the new participant list; emit(...) sends any
// guest command (getStatus, play, queueAdd...). Start: SocketIoStandIn.start() and give url() to the
// client as its host; or mount handler() on an existing com.sun.net.httpserver.HttpServer at /socket.io/.
package stubs.kcs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SocketIoStandIn implements Closeable {
    /** Engine.IO v4 separates the packets of one polling payload with the record separator. */
    private static final String SEPARATOR = "\u001e";
    private static final int PING_INTERVAL = 25000;
    private static final int PING_TIMEOUT = 20000;
    /** A long poll with nothing to send is answered with a ping after this many seconds. */
    private static final long POLL_SECONDS = 10;

    /** One event the client emitted: its name and the arguments after it. */
    public record Received(String sid, String event, JsonArray args) {
    }

    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        final BlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        final Map<String, String> query;
        volatile boolean connected;
        volatile String channel;

        Session(Map<String, String> query) {
            this.query = query;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> guests = new LinkedHashMap<>();
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();

    private SocketIoStandIn(HttpServer server) {
        this.server = server;
    }

    /** Own server on a free port of 127.0.0.1, path /socket.io/. */
    public static SocketIoStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        SocketIoStandIn standIn = new SocketIoStandIn(server);
        server.createContext("/socket.io/", standIn.handler());
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return standIn;
    }

    /** Without a server of its own: mount handler() at /socket.io/ on the host the client is given. */
    public static SocketIoStandIn detached() {
        return new SocketIoStandIn(null);
    }

    /** The host to give the client (IO.socket adds the path /socket.io/). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public BlockingQueue<Received> received() {
        return received;
    }

    /** The next event the client emitted, or null after the timeout. */
    public Received takeReceived(long timeoutMillis) throws InterruptedException {
        return received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The channel the client authenticated with (remote=kf<channel> in its query), or null. */
    public String channel() {
        for (Session session : sessions.values()) if (session.channel != null) return session.channel;
        return null;
    }

    public boolean connected() {
        for (Session session : sessions.values()) if (session.connected) return true;
        return false;
    }

    // ---- the room ----

    public void addGuest(String id, String login) {
        synchronized (guests) {
            guests.put(id, login);
        }
        JsonObject join = new JsonObject();
        join.addProperty("id", id);
        join.addProperty("login", login);
        join.add("oldId", null);
        emit("join", join);
        emit("connectedParticipants", participants());
    }

    public void removeGuest(String id) {
        synchronized (guests) {
            guests.remove(id);
        }
        emit("leave", new JsonPrimitive(id));
        emit("connectedParticipants", participants());
    }

    private JsonObject participants() {
        JsonObject participants = new JsonObject();
        synchronized (guests) {
            guests.forEach(participants::addProperty);
        }
        return participants;
    }

    /** Sends the event with its arguments (none when args is empty) to every connected client. */
    public void emit(String event, JsonElement... args) {
        String packet = "42" + eventArray(event, args);
        for (Session session : sessions.values()) if (session.connected) session.outbox.add(packet);
    }

    private String eventArray(String event, JsonElement... args) {
        JsonArray array = new JsonArray();
        array.add(event);
        for (JsonElement arg : args) array.add(arg);
        return gson.toJson(array);
    }

    // ---- Engine.IO polling ----

    public HttpHandler handler() {
        return this::handle;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (!"4".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            respond(exchange, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            Session session = new Session(query);
            sessions.put(session.sid, session);
            JsonObject open = new JsonObject();
            open.addProperty("sid", session.sid);
            open.add("upgrades", new JsonArray());
            open.addProperty("pingInterval", PING_INTERVAL);
            open.addProperty("pingTimeout", PING_TIMEOUT);
            open.addProperty("maxPayload", 1000000);
            respond(exchange, 200, "0" + gson.toJson(open));
            return;
        }
        Session session = sessions.get(sid);
        if (session == null) {
            respond(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split(SEPARATOR)) onEnginePacket(session, packet);
            respond(exchange, 200, "ok");
            return;
        }
        List<String> packets = new ArrayList<>();
        try {
            String first = session.outbox.poll(POLL_SECONDS, TimeUnit.SECONDS);
            packets.add(first != null ? first : "2");
        } catch (InterruptedException e) {
            packets.add("6");
        }
        session.outbox.drainTo(packets);
        respond(exchange, 200, String.join(SEPARATOR, packets));
    }

    private void onEnginePacket(Session session, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1' -> sessions.remove(session.sid); // close
            case '2' -> session.outbox.add("3" + packet.substring(1)); // ping -> pong
            case '4' -> onSocketPacket(session, packet.substring(1)); // message
            default -> { // pong, noop
            }
        }
    }

    /** A socket.io packet: type, then optional "/namespace," and ack id, then JSON data. */
    private void onSocketPacket(Session session, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        String rest = packet.substring(1);
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        int digits = 0;
        while (digits < rest.length() && Character.isDigit(rest.charAt(digits))) digits++;
        String ackId = rest.substring(0, digits);
        String data = rest.substring(digits);
        switch (type) {
            case '0' -> { // connect to the default namespace
                session.connected = true;
                session.outbox.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            }
            case '1' -> session.connected = false; // disconnect
            case '2' -> { // event
                JsonArray array = JsonParser.parseString(data).getAsJsonArray();
                String event = array.get(0).getAsString();
                JsonArray args = new JsonArray();
                for (int i = 1; i < array.size(); i++) args.add(array.get(i));
                received.add(new Received(session.sid, event, args));
                if (event.equals("authenticate")) {
                    JsonElement message = args.isEmpty() ? null : args.get(0);
                    String queried = session.query.get("remote");
                    session.channel = message != null && message.isJsonObject() && message.getAsJsonObject().has("channel")
                            ? message.getAsJsonObject().get("channel").getAsString()
                            : queried != null && queried.startsWith("kf") ? queried.substring(2) : queried;
                    session.outbox.add("42" + eventArray("connectedParticipants", participants()));
                }
                if (!ackId.isEmpty()) session.outbox.add("43" + ackId + "[]");
            }
            default -> { // acks and binary packets are not used by the client
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        sessions.clear();
        if (server != null) server.stop(0);
    }
}
