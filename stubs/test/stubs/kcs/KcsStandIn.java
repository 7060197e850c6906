// Local stand-in for the KCS remote-control server (the relay between the TV player and the guests'
// phones); it is not the real service. It accepts the KCS client's WebSocket (ConnectionDelegate.connect
// over OkHttp) on 127.0.0.1 and speaks the protocol's own encoding: each binary frame holds one
// com.syvitro.kcs Main$Message. Requests read with the protocol's generated parsers are answered with a
// Response under the same id, written field by field with the generated *_FIELD_NUMBER constants and
// computed from the request and a small in-memory room (users, permissions, preferences); a client
// whose socket opens is sent the socket AUTHENTICATEDEVENT:
//   socket PING -> ping, TIMESTAMP -> the stand-in's clock, GETCAPACITIES -> empty capacities;
//   remote USERLIST -> the room's users, SETROLE -> changes that user's role (announced as a remote USERUPDATE event), SET/GETPERMISSIONS and
//   SET/GETPREFERENCES -> store / return what was last set, GETCONFIGURATION -> empty configuration;
//   anything else -> an error of type NOT_SUPPORTED, as the client itself answers unknown requests.
// The test side can push an event (pushEvent, addUser, pushNotification) or send a request of its own
// (sendRequest); every message the client sends (requests, responses, events) is kept, parsed, in
// received(). Start: KcsStandIn.start(); give url() to the client (the session's kcs_url).
package stubs.kcs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.models.ErrorOuterClass$Error;
import com.syvitro.kcs.models.NotificationOuterClass$Notification;
import com.syvitro.kcs.remote.EventOuterClass$UserJoinedEvent;
import com.syvitro.kcs.remote.EventOuterClass$UserUpdateEvent;
import com.syvitro.kcs.remote.RequestOuterClass$SetRoleRequest;
import com.syvitro.kcs.remote.ResponseOuterClass$GetPermissionsResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$GetPreferencesResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$UserListResponse;
import com.syvitro.kcs.remote.models.UserOuterClass$User;
import com.syvitro.kcs.socket.ResponseOuterClass$TimestampResponse;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class KcsStandIn implements Closeable {
    /** Path the stand-in is reached under; any path is accepted. */
    public static final String PATH = "/kcs";

    private final LocalWebSocketServer server;
    private final BlockingQueue<Main$Message> received = new LinkedBlockingQueue<>();
    /** Ids of the stand-in's own requests start far from the client's so the two never meet. */
    private final AtomicLong requestIds = new AtomicLong(1_000_000L);
    private final Map<String, User> users = new LinkedHashMap<>();
    /** The encoded Permissions / Preferences message last set by the client (empty = defaults). */
    private volatile ByteString permissions = ByteString.EMPTY;
    private volatile ByteString preferences = ByteString.EMPTY;

    private record User(String id, String name, int role, String remoteId) {
    }

    private KcsStandIn(int port) throws IOException {
        server = new LocalWebSocketServer(port, path -> new Listener());
    }

    /** Starts on a free port of 127.0.0.1. */
    public static KcsStandIn start() throws IOException {
        return new KcsStandIn(0);
    }

    public static KcsStandIn start(int port) throws IOException {
        return new KcsStandIn(port);
    }

    public String url() {
        return "ws://127.0.0.1:" + server.port() + PATH;
    }

    public int connectionCount() {
        return server.openSockets().size();
    }

    /** Every message the client sent, in arrival order. */
    public BlockingQueue<Main$Message> received() {
        return received;
    }

    /** The next message the client sent, or null after the timeout. */
    public Main$Message takeReceived(long timeoutMillis) throws InterruptedException {
        return received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    // ---- pushed to the client ----

    /** Sends Message{event{eventField: payload}} to every connected client, e.g. Main$Message.Event.REMOTE_FIELD_NUMBER. */
    public void pushEvent(int eventField, MessageLite payload) {
        broadcast(field(Main$Message.EVENT_FIELD_NUMBER, field(eventField, payload.toByteString())));
    }

    /** A guest joins the room: stored for USERLIST and announced as a remote USERJOINED event. */
    public void addUser(String id, String name, boolean admin) {
        User user = new User(id, name, admin ? UserOuterClass$User.Role.ADMIN_VALUE : UserOuterClass$User.Role.DEFAULT_VALUE, id);
        synchronized (users) {
            users.put(id, user);
        }
        broadcast(field(Main$Message.EVENT_FIELD_NUMBER, field(Main$Message.Event.REMOTE_FIELD_NUMBER,
                field(com.syvitro.kcs.remote.EventOuterClass$Event.USERJOINED_FIELD_NUMBER,
                        field(EventOuterClass$UserJoinedEvent.USER_FIELD_NUMBER, encode(user))))));
    }

    public void pushNotification(NotificationOuterClass$Notification.Display display, String message) {
        broadcast(field(Main$Message.EVENT_FIELD_NUMBER, field(Main$Message.Event.NOTIFICATION_FIELD_NUMBER, bytes(out -> {
            out.writeEnum(NotificationOuterClass$Notification.DISPLAY_FIELD_NUMBER, display.getNumber());
            out.writeString(NotificationOuterClass$Notification.MESSAGE_FIELD_NUMBER, message);
        }))));
    }

    /**
     * Sends Message{request{id, requestField: payload}} (e.g. Main$Message.Request.PLAYER_FIELD_NUMBER with a
     * player Request) as a guest's phone would; returns the id the client's response will carry.
     */
    public long sendRequest(int requestField, MessageLite payload) {
        long id = requestIds.incrementAndGet();
        broadcast(field(Main$Message.REQUEST_FIELD_NUMBER, ByteString.copyFrom(bytes(out -> {
            out.writeInt64(Main$Message.Request.ID_FIELD_NUMBER, id);
            out.writeBytes(requestField, payload.toByteString());
        }))));
        return id;
    }

    // ---- answers ----

    private final class Listener extends WebSocketListener {
        /** The room takes every client: it is told at once that it is authenticated (socket AUTHENTICATEDEVENT). */
        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            webSocket.send(okio.ByteString.of(field(Main$Message.EVENT_FIELD_NUMBER, field(Main$Message.Event.SOCKET_FIELD_NUMBER,
                    field(com.syvitro.kcs.socket.EventOuterClass$Event.AUTHENTICATEDEVENT_FIELD_NUMBER, ByteString.EMPTY))).toByteArray()));
        }

        @Override
        public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
            Main$Message message;
            try {
                message = Main$Message.parseFrom(bytes.toByteArray());
            } catch (InvalidProtocolBufferException e) {
                webSocket.close(1003, "not a KCS message");
                return;
            }
            received.add(message);
            if (message.hasRequest()) {
                Main$Message.Request request = message.getRequest();
                webSocket.send(okio.ByteString.of(field(Main$Message.RESPONSE_FIELD_NUMBER, answer(request)).toByteArray()));
            }
        }
    }

    /** The Response to one request: its id, then the module's answer or an error. */
    private ByteString answer(Main$Message.Request request) {
        ByteString body;
        int module;
        switch (request.getTypeCase()) {
            case SOCKET -> {
                module = Main$Message.Response.SOCKET_FIELD_NUMBER;
                body = answerSocket(request.getSocket());
            }
            case REMOTE -> {
                module = Main$Message.Response.REMOTE_FIELD_NUMBER;
                body = answerRemote(request.getRemote());
            }
            default -> {
                module = 0;
                body = null;
            }
        }
        int field = body != null ? module : Main$Message.Response.ERROR_FIELD_NUMBER;
        ByteString payload = body != null ? body : ByteString.copyFrom(bytes(out -> {
            out.writeEnum(ErrorOuterClass$Error.TYPE_FIELD_NUMBER, ErrorOuterClass$Error.Type.NOT_SUPPORTED.getNumber());
            out.writeString(ErrorOuterClass$Error.MESSAGE_FIELD_NUMBER, "stand-in: " + request.getTypeCase() + " not supported");
        }));
        return ByteString.copyFrom(bytes(out -> {
            out.writeInt64(Main$Message.Response.ID_FIELD_NUMBER, request.getId());
            out.writeBytes(field, payload);
        }));
    }

    private ByteString answerSocket(com.syvitro.kcs.socket.RequestOuterClass$Request request) {
        return switch (request.getTypeCase()) {
            case PING -> field(com.syvitro.kcs.socket.ResponseOuterClass$Response.PING_FIELD_NUMBER, ByteString.EMPTY);
            case TIMESTAMP -> {
                long now = System.currentTimeMillis();
                ByteString timestamp = ByteString.copyFrom(bytes(out -> {
                    out.writeInt64(1, now / 1000); // google.protobuf.Timestamp: seconds = 1, nanos = 2
                    out.writeInt32(2, (int) (now % 1000) * 1_000_000);
                }));
                yield field(com.syvitro.kcs.socket.ResponseOuterClass$Response.TIMESTAMP_FIELD_NUMBER,
                        field(ResponseOuterClass$TimestampResponse.TIMESTAMP_FIELD_NUMBER, timestamp));
            }
            case GETCAPACITIES -> field(com.syvitro.kcs.socket.ResponseOuterClass$Response.GETCAPACITIES_FIELD_NUMBER, ByteString.EMPTY);
            default -> null;
        };
    }

    private ByteString answerRemote(com.syvitro.kcs.remote.RequestOuterClass$Request request) {
        return switch (request.getTypeCase()) {
            case USERLIST -> {
                ByteString list = ByteString.EMPTY;
                synchronized (users) {
                    for (User user : users.values()) {
                        list = list.concat(field(ResponseOuterClass$UserListResponse.USERS_FIELD_NUMBER, encode(user)));
                    }
                }
                yield field(com.syvitro.kcs.remote.ResponseOuterClass$Response.USERLIST_FIELD_NUMBER, list);
            }
            case SETROLE -> {
                RequestOuterClass$SetRoleRequest setRole = request.getSetRole();
                User changed = null;
                synchronized (users) {
                    User user = users.get(setRole.getUserId());
                    if (user != null) users.put(user.id(), changed = new User(user.id(), user.name(), setRole.getRoleValue(), user.remoteId()));
                }
                if (changed != null) broadcast(field(Main$Message.EVENT_FIELD_NUMBER, field(Main$Message.Event.REMOTE_FIELD_NUMBER,
                        field(com.syvitro.kcs.remote.EventOuterClass$Event.USERUPDATE_FIELD_NUMBER,
                                field(EventOuterClass$UserUpdateEvent.USER_FIELD_NUMBER, encode(changed))))));
                yield field(com.syvitro.kcs.remote.ResponseOuterClass$Response.SETROLE_FIELD_NUMBER, ByteString.EMPTY);
            }
            case SETPERMISSIONS -> {
                permissions = request.getSetPermissions().getPermissions().toByteString();
                yield field(com.syvitro.kcs.remote.ResponseOuterClass$Response.SETPERMISSIONS_FIELD_NUMBER, ByteString.EMPTY);
            }
            case GETPERMISSIONS -> field(com.syvitro.kcs.remote.ResponseOuterClass$Response.GETPERMISSIONS_FIELD_NUMBER,
                    field(ResponseOuterClass$GetPermissionsResponse.PERMISSIONS_FIELD_NUMBER, permissions));
            case SETPREFERENCES -> {
                preferences = request.getSetPreferences().getPreferences().toByteString();
                yield field(com.syvitro.kcs.remote.ResponseOuterClass$Response.SETPREFERENCES_FIELD_NUMBER, ByteString.EMPTY);
            }
            case GETPREFERENCES -> field(com.syvitro.kcs.remote.ResponseOuterClass$Response.GETPREFERENCES_FIELD_NUMBER,
                    field(ResponseOuterClass$GetPreferencesResponse.PREFERENCES_FIELD_NUMBER, preferences));
            case GETCONFIGURATION -> field(com.syvitro.kcs.remote.ResponseOuterClass$Response.GETCONFIGURATION_FIELD_NUMBER, ByteString.EMPTY);
            default -> null;
        };
    }

    // ---- encoding ----

    private static ByteString encode(User user) {
        return ByteString.copyFrom(bytes(out -> {
            out.writeString(UserOuterClass$User.ID_FIELD_NUMBER, user.id());
            out.writeString(UserOuterClass$User.NAME_FIELD_NUMBER, user.name());
            out.writeEnum(UserOuterClass$User.ROLE_FIELD_NUMBER, user.role());
            out.writeString(UserOuterClass$User.REMOTEID_FIELD_NUMBER, user.remoteId());
        }));
    }

    /** One length-delimited field holding body. */
    private static ByteString field(int number, ByteString body) {
        return ByteString.copyFrom(bytes(out -> out.writeBytes(number, body)));
    }

    private static ByteString field(int number, byte[] body) {
        return field(number, ByteString.copyFrom(body));
    }

    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] bytes(Writer writer) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(buffer);
            writer.write(out);
            out.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void broadcast(ByteString message) {
        okio.ByteString frame = okio.ByteString.of(message.toByteArray());
        for (WebSocket webSocket : server.openSockets()) webSocket.send(frame);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
