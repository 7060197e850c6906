// Local stand-in for the app's HTTP backend (the Retrofit services read through simple-xml and
// xmlutil). It is not the real service: it serves the endpoints the app's services declare, computed
// from the small data file backend-data.xml next to it, with in-memory state (sessions, favorites,
// setlists, plays, profile, the logo shown, reports). Sign-in is a plain stand-in: it accepts the shipped account (plain password
// or its MD5; or an account made by api/user/create.php during the run, until api/user/delete.php removes it), on the free plan unless the account is
// marked pro (a test's own choice): a Pro account is on the subscribed plan, may keep the whole catalogue offline and
// gets every song's full file.
// Start: BackendStub.start(port) (0 = free port), or run main [port]; point the Koin property "host" at url().
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class BackendStub implements AutoCloseable {
    /** notes: the MIDI pitches of the lead vocal, in song order; owner: the account that published a community song (0 for none). */
    public record Song(long id, String title, long artistId, String artist, int style, int language, int year, int duration,
                       double bpm, String key, boolean free, boolean explicit, boolean featured, int filesize, String lyrics,
                       List<Integer> notes, boolean battle, int owner) {}
    public record Playlist(int id, String cat, String type, String image, String title, List<Long> songs) {}
    /** A quiz: its questions are catalogue songs (a question's id is its song's id). */
    public record Quiz(int id, String title, String description, String image, boolean free, List<Long> questions) {}
    record Style(int id, String image, String title) {}
    /** A session; user is null for an anonymous one. */
    record Session(String key, Account user) {}
    /** One entry of a setlist: a song, community song or quiz reference ("k_12", "c_7", "q_3") with the options it is sung with. */
    public static final class SetlistEntry {
        public final int rank; public final String ref; public String singer; public Integer pitch, tempo, playMode;
        public final Map<String, Integer> volumes = new LinkedHashMap<>();
        SetlistEntry(int rank, String ref) { this.rank = rank; this.ref = ref; }
    }
    public static final class Setlist {
        public final int id, owner; public String name; public final List<SetlistEntry> entries = new ArrayList<>();
        Setlist(int id, int owner, String name) { this.id = id; this.owner = owner; this.name = name; }
    }
    /** A remote login asked by a device's session: its code (request.php) or token (start.php); account is set once it is done. */
    public static final class RemoteLogin {
        public final String code, token, sessionKey; public volatile Account account;
        RemoteLogin(String code, String token, String sessionKey) { this.code = code; this.token = token; this.sessionKey = sessionKey; }
    }
    public static final class Account {
        public final int id; public String login, password, firstName, name, birthday; public int parentalControl;
        /** The logo shown over the karaoke (none, default or custom), set by api/session/logo.php and sent with the session. */
        public volatile String logo = "default";
        /** On the Pro subscription (the data file's pro="1"; a test may set it before opening a session). */
        public volatile boolean pro;
        public final Set<Long> favorites = Collections.synchronizedSet(new LinkedHashSet<>());
        Account(int id, String login, String password) { this.id = id; this.login = login; this.password = password; }
    }

    private static final int PAGE = 20;
    public final Map<Long, Song> songs = new LinkedHashMap<>();
    public final Map<Long, Song> community = new LinkedHashMap<>();
    public final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    public final Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
    /** The users' setlists by id, in creation order. */
    public final Map<Integer, Setlist> setlists = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Style> styles = new ArrayList<>();
    /** Song suggestions (songs not in the catalogue the search offers to vote for): id to title and artist; the ids voted for. */
    public final Map<Integer, String[]> suggestions = new LinkedHashMap<>();
    public final Set<Integer> suggestionVotes = Collections.synchronizedSet(new LinkedHashSet<>());
    public final List<Account> accounts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Remote logins in request order. */
    public final List<RemoteLogin> remoteLogins = Collections.synchronizedList(new ArrayList<>());
    private volatile Session lastSession;
    /** Recorded notifications ("song:101:PLAY", "playlist:1", "offline:...", "vote:9001:reason"). */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** Reports received by report/send: part file name (or name) to byte count. */
    public final Map<String, Integer> reports = new ConcurrentHashMap<>();
    /** The address of each request received, query included, as a server's access log records it. */
    public final List<String> requestUris = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    /** kcs_url given in sessions (the remote-control server stand-in, setting "backend.kcsUrl"); left out of the session when null. */
    public volatile String kcsUrl = System.getProperty("backend.kcsUrl");
    private final HttpServer server;
    private final java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t;
    });
    private byte[] catalogZip;

    private BackendStub(int port) throws Exception {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); }
        });
        server.setExecutor(pool);
        server.start();
    }

    public static BackendStub start(int port) throws Exception { return new BackendStub(port); }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + stub.url() + " (account " + stub.accounts.get(0).login + ")");
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    @Override public void close() { server.stop(0); pool.shutdownNow(); }

    // ---- data file ----
    private void load() throws Exception {
        Element root;
        try (InputStream in = BackendStub.class.getResourceAsStream("backend-data.xml")) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        Element a = children(root, "account").get(0);
        Account acc = new Account(num(a, "id"), a.getAttribute("login"), a.getAttribute("password"));
        acc.firstName = a.getAttribute("first_name"); acc.name = a.getAttribute("name");
        acc.birthday = a.getAttribute("birthday"); acc.parentalControl = num(a, "parental_control");
        acc.pro = "1".equals(a.getAttribute("pro"));
        accounts.add(acc);
        Map<Long, String> artists = new HashMap<>();
        for (Element e : children(child(root, "artists"), "artist")) artists.put((long) num(e, "id"), e.getTextContent().trim());
        for (Element e : children(child(root, "styles"), "style")) styles.add(new Style(num(e, "id"), e.getAttribute("image"), e.getTextContent().trim()));
        for (Element e : children(child(root, "songs"), "song")) {
            long artistId = num(e, "artist");
            songs.put((long) num(e, "id"), new Song(num(e, "id"), e.getAttribute("title"), artistId, artists.get(artistId), num(e, "style"),
                    num(e, "language"), num(e, "year"), num(e, "duration"), Double.parseDouble(e.getAttribute("bpm")), e.getAttribute("key"),
                    num(e, "free") == 1, num(e, "explicit") == 1, num(e, "featured") == 1, num(e, "filesize"), child(e, "lyrics").getTextContent(),
                    numbers(e.getAttribute("notes")), num(e, "battle") == 1, 0));
        }
        for (Element e : children(child(root, "community"), "song"))
            community.put((long) num(e, "id"), new Song(num(e, "id"), e.getAttribute("title"), 0, e.getAttribute("artist"), 0, 0, 0,
                    num(e, "len"), 0, "", true, false, false, num(e, "filesize"), child(e, "lyrics").getTextContent(), List.of(), false, num(e, "owner")));
        for (Element e : children(child(root, "suggestions"), "suggestion"))
            suggestions.put(num(e, "id"), new String[] {e.getAttribute("title"), e.getAttribute("artist")});
        for (Element e : children(child(root, "playlists"), "playlist"))
            playlists.put(num(e, "id"), new Playlist(num(e, "id"), e.getAttribute("cat"), e.getAttribute("type"), e.getAttribute("image"),
                    e.getAttribute("title"), Arrays.stream(e.getAttribute("songs").trim().split("\\s+")).map(Long::valueOf).toList()));
        for (Element e : children(child(root, "quizzes"), "quiz"))
            quizzes.put(num(e, "id"), new Quiz(num(e, "id"), e.getAttribute("title"), e.getTextContent().trim(), e.getAttribute("image"),
                    num(e, "free") == 1, Arrays.stream(e.getAttribute("questions").trim().split("\\s+")).map(Long::valueOf).toList()));
        for (Element e : children(child(root, "setlists"), "setlist")) {
            Setlist list = new Setlist(num(e, "id"), num(e, "owner"), e.getAttribute("name"));
            for (String ref : e.getAttribute("items").trim().split("\\s+")) list.entries.add(new SetlistEntry(list.entries.size(), ref));
            setlists.put(list.id, list);
        }
    }

    private static List<Integer> numbers(String text) {
        return text.isBlank() ? List.of() : Arrays.stream(text.trim().split("\\s+")).map(Integer::valueOf).toList();
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && e.getTagName().equals(name)) out.add(e);
        return out;
    }
    private static Element child(Element parent, String name) { return children(parent, name).get(0); }
    private static int num(Element e, String attr) { String v = e.getAttribute(attr); return v.isEmpty() ? 0 : Integer.parseInt(v); }

    /** The catalog file of getfiles.php: a zip whose one entry is a header line and tab-separated song records. */
    private synchronized byte[] catalogZip() throws IOException {
        if (catalogZip == null) {
            StringBuilder tsv = new StringBuilder("id\tformat\ttitle\tartist_id\tartist\tgenre\tlanguage\tfilecode\tyear\tbpm\tkfm\tkey\tduration\tsearch\tengine\n");
            for (Song s : songs.values())
                tsv.append(s.id).append("\tkit\t\"").append(s.title).append("\"\t").append(s.artistId).append("\t\"").append(s.artist)
                   .append("\"\t").append(s.style).append('\t').append(s.language).append("\t\"").append(fileCode(s)).append("\"\t")
                   .append(s.year).append('\t').append(s.bpm).append("\t0\t").append(s.key).append('\t').append(s.duration)
                   .append("\t\"").append((s.title + " " + s.artist).toLowerCase(Locale.ROOT)).append("\"\tkfn\n");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("catalog.tsv"));
                zip.write(tsv.toString().getBytes(StandardCharsets.UTF_8));
            }
            catalogZip = bytes.toByteArray();
        }
        return catalogZip;
    }
    private static String fileCode(Song s) { return String.format("%08x", s.id * 2654435761L & 0xffffffffL); }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws Exception {
        requestUris.add(ex.getRequestURI().toString());
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("POST".equals(ex.getRequestMethod()) && ctype.startsWith("application/x-www-form-urlencoded"))
            q.putAll(params(new String(body, StandardCharsets.UTF_8)));
        if (path.equals("files/catalog.zip")) { send(ex, 200, "application/zip", catalogZip()); return; }
        if (path.startsWith("files/song/")) { songFile(ex, path.substring("files/song/".length()), q.get("sk")); return; }
        if (path.startsWith("img/")) { send(ex, 200, "image/jpeg", image(path)); return; }
        String xml = switch (path) {
            case "api/session/open.php" -> openSession(q);
            // SessionManager.getSessionInfo (after a profile change, and at each start): the session named by sk, read again
            case "api/session/info.php" -> { Session s = q.get("sk") != null ? sessions.get(q.get("sk")) : lastSession;
                yield s == null ? error("restart", "INVALID_SESSION", "Session expired") : sessionDocument(s); }
            case "api/user/create.php" -> createAccount(q);
            case "api/misc/password.php" -> findAccount(q.get("login")) == null ? error("WRONG_PARAMETER", "Unknown login")
                    : ok("<message>A link to choose a new password was sent to " + esc(q.get("login")) + "</message>");
            case "api/session/getfiles.php" -> ok("<file type=\"catalog\"><name>catalog.zip</name><filesize>" + catalogZip().length
                    + "</filesize><link>" + url() + "files/catalog.zip</link><md5>" + md5(catalogZip()) + "</md5></file>");
            case "api/session/remote.php" -> remote(q.get("pref"));
            case "api/song/lyrics.php" -> withSong(songs, q.get("song"), s -> ok("<lyrics>" + esc(s.lyrics) + "</lyrics>"));
            case "song/lyrics" -> withSong(songs, digits(q.get("song")), s -> ok("<lyrics>" + esc(s.lyrics) + "</lyrics>"));
            case "community/lyrics" -> withSong(community, digits(q.get("id")), s -> ok("<lyrics>" + esc(s.lyrics) + "</lyrics>"));
            case "api/song/notify.php" -> withSong(songs, q.get("song"), s -> record("song:" + s.id + ":" + q.get("event")));
            case "api/community/notify.php" -> withSong(community, q.get("id"), s -> record("community:" + s.id + ":" + q.get("event")));
            case "api/community/vote.php" -> withSong(community, q.get("id"), s -> record("vote:" + s.id + ":" + q.get("reason")));
            case "api/session/offlinenotify.php" -> q.get("plays") == null ? error("WRONG_PARAMETER", "plays missing") : record("offline:" + q.get("plays"));
            case "api/playlist/notify.php" -> playlists.containsKey(intOr(q.get("playlist"), -1)) ? record("playlist:" + q.get("playlist"))
                    : error("WRONG_PARAMETER", "Unknown playlist");
            case "api/user/profile.php" -> withUser(q, this::profile);
            case "api/user/update.php" -> withUser(q, u -> updateProfile(u, q.get("field"), q.get("value")));
            case "api/session/logo.php" -> !List.of("none", "default", "custom").contains(q.getOrDefault("logo", "")) ? error("WRONG_PARAMETER", "Unknown logo")
                    : withUser(q, u -> { u.logo = q.get("logo"); return ok(""); });
            case "api/user/delete.php" -> withUser(q, u -> { accounts.remove(u); return ok(""); });
            case "api/favorite/add.php", "api/favorite/remove.php" -> withUser(q, u -> withSong(songs, q.get("song"), s -> {
                if (path.endsWith("add.php")) u.favorites.add(s.id); else u.favorites.remove(s.id);
                return ok("");
            }));
            case "api/search/list.php" -> search(q.getOrDefault("query", ""));
            case "search/top" -> searchTop(q.getOrDefault("query", ""));
            // SearchSource.fetch (the search screen's suggestion vote): votes for the suggestion, or takes the vote back
            case "api/suggestion/vote.php" -> !suggestions.containsKey(intOr(q.get("id"), -1)) ? error("WRONG_PARAMETER", "Unknown suggestion")
                    : record("suggestion:" + q.get("id") + (suggestionVotes.remove(intOr(q.get("id"), -1)) || !suggestionVotes.add(intOr(q.get("id"), -1)) ? ":unvote" : ":vote"));
            case "api/song/list.php" -> songList(q);
            case "api/song/info.php" -> ok("<list>" + idList(q.get("ids")).stream().map(songs::get).filter(Objects::nonNull)
                    .map(s -> songData(s, intOr(q.get("notes"), 0) == 1)).collect(Collectors.joining()) + "</list>");
            case "api/community/list.php" -> ok("<list>" + community.values().stream().map(this::listEntry).collect(Collectors.joining()) + "</list>");
            case "api/community/info.php" -> ok("<list>" + idList(q.get("ids")).stream().map(community::get).filter(Objects::nonNull)
                    .map(this::communityData).collect(Collectors.joining()) + "</list>");
            case "api/user/community.php" -> withUser(q, u -> ok("<list>" + community.values().stream().filter(s -> s.owner == u.id)
                    .map(this::listEntry).collect(Collectors.joining()) + "</list>"));
            case "api/setlist/create.php", "api/setlist/add.php", "api/setlist/edit.php", "api/setlist/remove.php", "api/setlist/options.php",
                 "api/setlist/get.php", "api/setlist/delete.php", "api/setlist/list.php", "api/setlist/checksums.php" ->
                    withUser(q, u -> setlistCall(path.substring("api/setlist/".length(), path.length() - 4), q, u));
            case "api/song/featured.php" -> songIds(songs.values().stream().filter(Song::featured).map(Song::id).toList(), 0, intOr(q.get("limit"), 30));
            case "api/playlist/list.php" -> ok("<playlists><list>" + playlists.values().stream()
                    .filter(p -> q.get("cat") == null || p.cat.equals(q.get("cat"))).filter(p -> q.get("type") == null || p.type.equals(q.get("type")))
                    .map(p -> "<playlist id=\"" + p.id + "\" title=\"" + esc(p.title) + "\" image_id=\"" + p.image + "\"/>")
                    .collect(Collectors.joining()) + "</list></playlists>");
            case "api/style/list.php" -> ok("<styles><list>" + styles.stream().limit(intOr(q.get("limit"), 36))
                    .map(s -> "<style filter=\"st_" + s.id + "\" image_id=\"" + s.image + "\">" + esc(s.title) + "</style>")
                    .collect(Collectors.joining()) + "</list></styles>");
            // QuizSource.getQuizList (the catalog's quiz row; limit and offset, all without them) and getQuizInfo (ids joined by commas)
            case "quiz/list" -> ok("<list>" + quizzes.values().stream().skip(intOr(q.get("offset"), 0)).limit(intOr(q.get("limit"), Integer.MAX_VALUE))
                    .map(z -> "<quiz id=\"" + z.id + "\" meta=\"" + quizMeta(z) + "\"/>").collect(Collectors.joining()) + "</list>");
            case "quiz/info" -> ok(idList(q.get("ids")).stream().map(id -> quizzes.get(id.intValue())).filter(Objects::nonNull)
                    .map(this::quizInfo).collect(Collectors.joining()));
            // QuizSongApi.requestQuizQuestion (the player's quiz questions, ids joined by commas): each question streams as its song's file
            case "quiz/question/request" -> ok("<list>" + idList(q.get("ids")).stream().map(songs::get).filter(Objects::nonNull)
                    .map(s -> "<question id=\"" + s.id + "\"><stream>" + url() + "files/song/song-" + s.id + ".kfn" + (s.free ? "" : "?sk=" + q.get("sk"))
                    + "</stream><filesize>" + fileBytes(s, false).length + "</filesize><md5>" + md5(fileBytes(s, false)) + "</md5></question>").collect(Collectors.joining()) + "</list>");
            case "api/banner/list.php" -> homeBanners();
            case "api/song/request.php" -> withSong(songs, q.get("song"), s -> meta(q, s, "song"));
            case "api/community/request.php" -> withSong(community, q.get("id"), s -> meta(q, s, "community"));
            // QuizSongApi (SongDownloadManager, the player's streaming): song=k_N, id=c_N
            case "song/request" -> withSong(songs, digits(q.get("song")), s -> meta(q, s, "song"));
            case "community/request" -> withSong(community, digits(q.get("id")), s -> meta(q, s, "community"));
            case "report/send" -> report(ctype, body);
            // Remote login: the device asks for a code (RemoteLoginSource) or tokens (RemoteLoginApi), then polls its status;
            // confirm.php is the other device's page, where the account enters the code with its login and password.
            case "api/remotelogin/request.php", "api/remotelogin/start.php" -> remoteLoginRequest(q.get("sk"), path.endsWith("start.php"));
            case "api/remotelogin/status.php", "api/remotelogin/check.php" -> remoteLoginStatus(q.get("sk"), path.endsWith("check.php"));
            case "api/remotelogin/confirm.php" -> { Account a = findAccount(q.get("login")); yield a == null || !a.password.equals(q.get("pwd"))
                    ? error("PASSWORD_REQUIRED", "Wrong login or password") : confirmRemoteLogin(q.get("code"), a.login) ? ok("") : error("WRONG_PARAMETER", "Unknown code"); }
            default -> null;
        };
        if (xml == null) send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- XML answers ----
    static String ok(String inner) { return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response status=\"OK\">" + inner + "</response>"; }
    /** The error document read by XmlErrorResponse / ApiErrorParser (status="Error", error@action + reason, message@display). */
    static String error(String action, String reason, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response status=\"Error\"><error action=\"" + action + "\">" + reason
                + "</error><message display=\"modal\">" + esc(message) + "</message></response>";
    }
    static String error(String reason, String message) { return error("fail", reason, message); }
    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
    private String record(String event) { events.add(event); return ok(""); }

    private static int intOr(String v, int def) { try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; } }
    private static String digits(String v) { return v == null ? null : v.replaceAll("^.*?(\\d+)\\D*$", "$1"); }

    private String withSong(Map<Long, Song> from, String id, java.util.function.Function<Song, String> then) {
        Song s = id == null ? null : from.get((long) intOr(id, -1));
        return s == null ? error("WRONG_PARAMETER", "Unknown song " + id) : then.apply(s);
    }

    // ---- sessions and account ----
    private Account findAccount(String login) {
        synchronized (accounts) { return login == null ? null : accounts.stream().filter(a -> a.login.equalsIgnoreCase(login)).findFirst().orElse(null); }
    }

    private String openSession(Map<String, String> q) {
        if (q.get("client") == null || q.get("key") == null) return error("WRONG_PARAMETER", "client and key are required");
        String login = q.getOrDefault("login", ""), pwd = q.getOrDefault("pwd", "");
        Account user = null;
        if (!login.isEmpty() || !pwd.isEmpty()) {
            user = findAccount(login);
            if (user == null) return error("NEED_REGISTER", "No account with this login");
            if (!pwd.equals(user.password) && !pwd.equalsIgnoreCase(md5(user.password.getBytes(StandardCharsets.UTF_8))))
                return error("PASSWORD_REQUIRED", "Wrong password");
        }
        byte[] raw = new byte[16]; random.nextBytes(raw);
        Session s = new Session(HexFormat.of().formatHex(raw), user);
        sessions.put(s.key, s); lastSession = s;
        return sessionDocument(s);
    }

    /** The session document of s (open.php's answer; info.php gives it again, with what the account holds now). */
    private String sessionDocument(Session s) {
        Account user = s.user;
        return ok("<session><key>" + s.key + "</key><plan>" + (user == null ? "A" : user.pro ? "S" : "F") + "</plan><version>1</version><user_id>"
                + (user == null ? 0 : user.id) + "</user_id><user_login>" + (user == null ? "" : esc(user.login)) + "</user_login>"
                + "<offline_limit>" + (user != null && user.pro ? songs.size() : 0) + "</offline_limit><is_pro>" + (user != null && user.pro ? 1 : 0) + "</is_pro><is_business>0</is_business><hide_community>0</hide_community>"
                + (user == null ? "" : "<logo>" + user.logo + "</logo>")
                + "<images-url-schema>" + url() + "img/{id}/{format}.jpg</images-url-schema>" + (kcsUrl == null ? "" : "<kcs_url>" + esc(kcsUrl) + "</kcs_url>")
                + (user == null ? "" : "<megachecksums><setlists>" + setlistsChecksum(user) + "</setlists></megachecksums>")
                + "<files><file type=\"catalog\"><name>catalog.zip</name><link>" + url() + "files/catalog.zip</link><filesize>"
                + uncheckedZipLength() + "</filesize><md5>" + md5(uncheckedZip()) + "</md5></file></files></session>");
    }
    private byte[] uncheckedZip() { try { return catalogZip(); } catch (IOException e) { throw new RuntimeException(e); } }
    private int uncheckedZipLength() { return uncheckedZip().length; }

    private String createAccount(Map<String, String> q) {
        String email = q.get("email"), pwd = q.get("pwd");
        if (email == null || !email.contains("@") || pwd == null || pwd.length() < 4) return error("WRONG_PARAMETER", "A valid email and a password of 4 characters or more are required");
        synchronized (accounts) {
            if (findAccount(email) != null) return error("WRONG_PARAMETER", "This email already has an account");
            accounts.add(new Account(accounts.stream().mapToInt(a -> a.id).max().orElse(0) + 1, email, pwd));
        }
        return ok("");
    }

    /** The session named by the sk parameter the session interceptor adds; without sk, the last opened session. */
    private String withUser(Map<String, String> q, java.util.function.Function<Account, String> then) {
        Session s = q.get("sk") != null ? sessions.get(q.get("sk")) : lastSession;
        if (s == null) return error("restart", "INVALID_SESSION", "Session expired");
        if (s.user == null) return error("NEED_REGISTER", "Sign in to use this feature");
        return then.apply(s.user);
    }

    private String profile(Account u) {
        return ok("<first_name>" + esc(u.firstName) + "</first_name><name>" + esc(u.name) + "</name><parental_control>" + u.parentalControl
                + "</parental_control><email>" + esc(u.login) + "</email><login>" + esc(u.login) + "</login><birthday>" + esc(u.birthday) + "</birthday>");
    }

    private String updateProfile(Account u, String field, String value) {
        if (value == null) return error("WRONG_PARAMETER", "value missing");
        switch (String.valueOf(field)) {
            case "first_name" -> u.firstName = value;
            case "name" -> u.name = value;
            case "birthday" -> u.birthday = value;
            case "parental_control" -> { if (intOr(value, -1) < 0) return error("WRONG_PARAMETER", "parental_control is a number"); u.parentalControl = intOr(value, 0); }
            case "email" -> { if (!value.contains("@") || findAccount(value) != null) return error("WRONG_PARAMETER", "Email refused"); u.login = value; }
            default -> { return error("WRONG_PARAMETER", "Unknown field " + field); }
        }
        return ok("");
    }

    // ---- songs ----
    private String songIds(List<Long> ids, int offset, int limit) {
        return ok("<list>" + ids.stream().skip(Math.max(0, offset)).limit(Math.max(0, limit)).map(id -> songs.containsKey(id) ? listEntry(songs.get(id)) : "<song>" + id + "</song>")
                .collect(Collectors.joining()) + "</list>");
    }

    /**
     * api/song/list.php: filter "favorites" (of the account given by user, else of the session's), "pl_N" (playlist N),
     * "st_N" (style N), "ar_N" (artist N), "si_N" (the other songs of song N's style), "featured", "news" (newest first),
     * "battle" (songs with a battle mode) or song numbers joined by commas; no filter lists the whole catalogue. Paged by
     * offset and limit (20 by default, all without a filter).
     */
    private String songList(Map<String, String> q) {
        String filter = q.getOrDefault("filter", "");
        int offset = intOr(q.get("offset"), 0), limit = intOr(q.get("limit"), filter.isEmpty() ? Integer.MAX_VALUE : PAGE);
        if (filter.equals("favorites")) {
            if (q.get("user") == null) return withUser(q, u -> songIds(new ArrayList<>(u.favorites), offset, limit));
            Account owner;
            synchronized (accounts) { owner = accounts.stream().filter(a -> a.id == intOr(q.get("user"), -1)).findFirst().orElse(null); }
            return owner == null ? error("WRONG_PARAMETER", "Unknown user " + q.get("user")) : songIds(new ArrayList<>(owner.favorites), offset, limit);
        }
        if (filter.isEmpty()) return songIds(new ArrayList<>(songs.keySet()), offset, limit);
        if (filter.matches("\\d+(,\\d+)*")) return songIds(idList(filter).stream().filter(songs::containsKey).toList(), offset, limit);
        if (filter.equals("featured")) return songIds(songs.values().stream().filter(Song::featured).map(Song::id).toList(), offset, limit);
        if (filter.equals("news")) return songIds(songs.values().stream().sorted(Comparator.comparingInt(Song::year).reversed()).map(Song::id).toList(), offset, limit);
        if (filter.equals("battle")) return songIds(songs.values().stream().filter(Song::battle).map(Song::id).toList(), offset, limit);
        int n = intOr(filter.replaceFirst("^(pl|st|ar|si)_", ""), -1);
        if (filter.startsWith("pl_") && playlists.containsKey(n)) return songIds(playlists.get(n).songs, offset, limit);
        if (filter.startsWith("si_") && songs.containsKey((long) n))
            return songIds(songs.values().stream().filter(s -> s.style == songs.get((long) n).style && s.id != n).map(Song::id).toList(), offset, limit);
        Predicate<Song> p = filter.startsWith("st_") ? s -> s.style == n : filter.startsWith("ar_") ? s -> s.artistId == n : null;
        if (p == null) return error("WRONG_PARAMETER", "Unknown filter " + filter);
        return songIds(songs.values().stream().filter(p).map(Song::id).toList(), offset, limit);
    }

    /** Checksum of a quiz's data (as quiz/list gives it and quiz/info repeats it). */
    private static String quizMeta(Quiz z) { return md5(z.toString().getBytes(StandardCharsets.UTF_8)); }

    /** A quiz as quiz/info answers it (flags as 1 or 0, as the app reads them): explicit when one of its songs is, each question as long as its song. */
    private String quizInfo(Quiz z) {
        List<Song> questions = z.questions.stream().map(songs::get).filter(Objects::nonNull).toList();
        return "<quiz id=\"" + z.id + "\" meta=\"" + quizMeta(z) + "\" free=\"" + (z.free ? 1 : 0) + "\" explicit=\""
                + (questions.stream().anyMatch(Song::explicit) ? 1 : 0) + "\"><title>" + esc(z.title) + "</title><description>" + esc(z.description)
                + "</description><image id=\"" + esc(z.image) + "\"/><questions>" + questions.stream().map(s -> "<question id=\"" + s.id
                + "\" duration=\"" + s.duration + "\" explicit_lyrics=\"" + (s.explicit ? 1 : 0) + "\"/>").collect(Collectors.joining()) + "</questions></quiz>";
    }

    /** Song numbers joined by commas; anything else in the text is skipped. */
    private static List<Long> idList(String ids) {
        return ids == null ? List.of() : Arrays.stream(ids.split(",")).map(String::trim).filter(t -> t.matches("\\d+")).map(Long::valueOf).toList();
    }

    /** Checksum of a song's catalogue data (what song/info.php answers, notes left out). */
    private String meta(Song s) {
        return md5((s.id + "|" + s.title + "|" + s.artistId + "|" + s.artist + "|" + s.year + "|" + s.duration + "|" + s.key + "|" + s.free + "|"
                + s.explicit + "|" + s.lyrics + "|" + s.notes + "|" + s.battle).getBytes(StandardCharsets.UTF_8));
    }

    /** A list entry with the song's title and its checksums; the text is the song number, as the plain id lists read it. */
    private String listEntry(Song s) {
        String tag = community.get(s.id) == s ? "community" : "song";
        return "<" + tag + " id=\"" + s.id + "\" title=\"" + esc(s.title) + "\" meta=\"" + meta(s) + "\" content=\"" + md5(fileBytes(s, false)) + "\">"
                + s.id + "</" + tag + ">";
    }

    /** Catalogue data of a kit song: a backing and a lead track (the lead with its notes when asked), and its modes. */
    private String songData(Song s, boolean withNotes) {
        String notes = "";
        if (withNotes && !s.notes.isEmpty()) {
            int each = s.duration * 1000 / s.notes.size();
            notes = "<notes>" + s.notes.stream().map(m -> "<note midi=\"" + m + "\" duration=\"" + each + "\"/>").collect(Collectors.joining()) + "</notes>";
        }
        return "<song id=\"" + s.id + "\" len=\"" + s.duration + "\" meta=\"" + meta(s) + "\" free=\"" + (s.free ? 1 : 0) + "\" explicit_lyrics=\""
                + (s.explicit ? 1 : 0) + "\" lyrics=\"" + (s.lyrics.isBlank() ? 0 : 1) + "\"><title>" + esc(s.title) + "</title><keys>" + esc(s.key)
                + "</keys><year>" + s.year + "</year><artist id=\"" + s.artistId + "\">" + esc(s.artist) + "</artist><legal/><tracks>"
                + "<track type=\"bv_0\" file=\"" + s.id + "_bv_0.ogg\" caption=\"Backing vocals\" index=\"0\"/>"
                + "<track type=\"ld_0\" file=\"" + s.id + "_ld_0.ogg\" caption=\"Lead\" index=\"0\">" + notes + "</track></tracks>"
                + "<image id=\"s" + s.id + "\"/><mods><mod id=\"1\" type=\"karaoke\" subtype=\"default\" default=\"1\"/>"
                + (s.battle ? "<mod id=\"2\" type=\"battle\" subtype=\"free_for_all\">Battle</mod>" : "") + "</mods></song>";
    }

    private String communityData(Song s) {
        return "<community id=\"" + s.id + "\" len=\"" + s.duration + "\" meta=\"" + meta(s) + "\"><title>" + esc(s.title) + "</title><artist>"
                + esc(s.artist) + "</artist></community>";
    }

    // ---- setlists ----
    private static final Map<String, String> VOLUME_NAMES = Map.of("bv_0", "backing", "ld_0", "leadA", "ld_1", "leadB");

    /**
     * The setlist calls of the signed-in user: create (name, items), add (id, items), edit (id, name, items), remove (id,
     * entries: ranks), options (id, entry, singer, pitch, tempo, volumes "bv_0=80,ld_0=100", playmode), get (id), delete (id),
     * list (ids) and checksums. Items are references joined by commas ("k_12,c_7"); every change answers with the setlist.
     */
    private String setlistCall(String verb, Map<String, String> q, Account u) {
        synchronized (setlists) {
            if (verb.equals("checksums")) return ok("<list>" + setlists.values().stream().filter(l -> l.owner == u.id)
                    .map(l -> "<setlist id=\"" + l.id + "\" checksum=\"" + md5(setlistBody(l).getBytes(StandardCharsets.UTF_8)) + "\"/>").collect(Collectors.joining()) + "</list>");
            if (verb.equals("list")) return ok("<list>" + idList(q.get("ids")).stream().map(id -> setlists.get(id.intValue()))
                    .filter(l -> l != null && l.owner == u.id).map(this::setlistXml).collect(Collectors.joining()) + "</list>");
            List<String> refs = new ArrayList<>();
            for (String ref : q.getOrDefault("items", "").split(",")) {
                if (ref.isBlank()) continue;
                if (!knownRef(ref.trim())) return error("WRONG_PARAMETER", "Unknown item " + ref);
                refs.add(ref.trim());
            }
            if (verb.equals("create")) {
                String name = q.getOrDefault("name", "").trim();
                if (name.isEmpty()) return error("WRONG_PARAMETER", "name missing");
                Setlist created = new Setlist(setlists.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1, u.id, name);
                refs.forEach(ref -> created.entries.add(new SetlistEntry(created.entries.size(), ref)));
                setlists.put(created.id, created);
                return ok(setlistXml(created));
            }
            Setlist list = setlists.get(intOr(q.get("id"), -1));
            if (list == null || list.owner != u.id) return error("WRONG_PARAMETER", "Unknown setlist " + q.get("id"));
            switch (verb) {
                case "delete" -> { setlists.remove(list.id); return ok(""); }
                case "add" -> refs.forEach(ref -> list.entries.add(new SetlistEntry(list.entries.stream().mapToInt(e -> e.rank + 1).max().orElse(0), ref)));
                case "edit" -> {
                    if (q.get("name") != null && !q.get("name").isBlank()) list.name = q.get("name").trim();
                    // Entries are ranked again in the given order; an entry keeps the options of the first old entry of the same item.
                    List<SetlistEntry> old = new ArrayList<>(list.entries);
                    list.entries.clear();
                    for (String ref : refs) {
                        SetlistEntry entry = new SetlistEntry(list.entries.size(), ref);
                        old.stream().filter(e -> e.ref.equals(ref)).findFirst().ifPresent(e -> {
                            old.remove(e); entry.singer = e.singer; entry.pitch = e.pitch; entry.tempo = e.tempo; entry.playMode = e.playMode; entry.volumes.putAll(e.volumes);
                        });
                        list.entries.add(entry);
                    }
                }
                case "remove" -> {
                    Set<Integer> ranks = idList(q.get("entries")).stream().map(Long::intValue).collect(Collectors.toSet());
                    if (!list.entries.removeIf(e -> ranks.contains(e.rank))) return error("fail", "WRONG_PARAMETER", "No such entry");
                }
                case "options" -> {
                    SetlistEntry entry = list.entries.stream().filter(e -> e.rank == intOr(q.get("entry"), -1)).findFirst().orElse(null);
                    if (entry == null) return error("WRONG_PARAMETER", "Unknown entry " + q.get("entry"));
                    String singer = q.getOrDefault("singer", "");
                    entry.singer = singer.isBlank() ? null : singer;
                    entry.pitch = q.get("pitch") == null ? null : intOr(q.get("pitch"), 0);
                    entry.tempo = q.get("tempo") == null ? null : intOr(q.get("tempo"), 0);
                    entry.playMode = q.get("playmode") == null ? null : intOr(q.get("playmode"), 0);
                    entry.volumes.clear();
                    for (String kv : q.getOrDefault("volumes", "").split(",")) {
                        String[] parts = kv.split("=");
                        if (parts.length == 2 && VOLUME_NAMES.containsKey(parts[0].trim())) entry.volumes.put(parts[0].trim(), intOr(parts[1], 0));
                    }
                }
                case "get" -> { }
                default -> { return error("WRONG_PARAMETER", "Unknown call " + verb); }
            }
            return ok(setlistXml(list));
        }
    }

    private boolean knownRef(String ref) {
        if (!ref.matches("[kcq]_\\d+")) return false;
        long n = Long.parseLong(ref.substring(2));
        return ref.startsWith("k_") ? songs.containsKey(n) : ref.startsWith("c_") ? community.containsKey(n) : quizzes.containsKey((int) n);
    }

    /** The element of a setlist item by its reference's prefix: kit song, community song or quiz. */
    private static final Map<String, String> ITEM_TAGS = Map.of("k_", "song", "c_", "community", "q_", "quiz");

    /** The caption and items of a setlist, each item as a song, community or quiz element with its rank, id and options. */
    private String setlistBody(Setlist l) {
        return "<caption>" + esc(l.name) + "</caption><items>" + l.entries.stream().map(e -> "<" + ITEM_TAGS.get(e.ref.substring(0, 2)) + " rank=\"" + e.rank + "\"><id>"
                + e.ref.substring(2) + "</id>" + (e.singer == null ? "" : "<singer>" + esc(e.singer) + "</singer>") + (e.tempo == null ? "" : "<tempo>" + e.tempo + "</tempo>")
                + (e.pitch == null ? "" : "<pitch>" + e.pitch + "</pitch>") + (e.volumes.isEmpty() ? "" : "<volume>" + e.volumes.entrySet().stream()
                .map(v -> "<" + VOLUME_NAMES.get(v.getKey()) + ">" + v.getValue() + "</" + VOLUME_NAMES.get(v.getKey()) + ">").collect(Collectors.joining()) + "</volume>")
                + "</" + ITEM_TAGS.get(e.ref.substring(0, 2)) + ">").collect(Collectors.joining()) + "</items>";
    }

    /** The checksum of all the account's setlists (the session's megachecksum): a change to any of them changes it. */
    private String setlistsChecksum(Account u) {
        synchronized (setlists) {
            return md5(setlists.values().stream().filter(l -> l.owner == u.id).map(this::setlistXml).collect(Collectors.joining()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String setlistXml(Setlist l) {
        String body = setlistBody(l);
        return "<setlist id=\"" + l.id + "\" checksum=\"" + md5(body.getBytes(StandardCharsets.UTF_8)) + "\">" + body + "</setlist>";
    }

    /**
     * api/banner/list.php (the path and answer of HomeBannerSource are chosen there): one banner per "home" playlist, then one
     * per featured song, each linking to it (kfandroid://playlist?..., kfandroid://song?...) over its image.
     */
    private String homeBanners() {
        StringBuilder out = new StringBuilder("<banners>");
        for (Playlist p : playlists.values()) if (p.cat.equals("home"))
            out.append(banner("pl_" + p.id, "kfandroid://playlist?id=" + p.id + "&name=" + enc(p.title) + "&image_id=" + p.image + "&origin=home_banner",
                    p.title, p.songs.size() + " songs", p.image));
        for (Song s : songs.values()) if (s.featured)
            out.append(banner("k_" + s.id, "kfandroid://song?song=" + s.id + "&origin=home_banner", s.title, s.artist, "s" + s.id));
        return ok(out + "</banners>");
    }
    private static String banner(String id, String link, String title, String message, String image) {
        return "<banner id=\"" + id + "\" link=\"" + esc(link) + "\" text_color=\"#FFFFFF\" accessibility_hint=\"" + esc(title) + "\"><title>" + esc(title)
                + "</title><message>" + esc(message) + "</message><background id=\"" + esc(image) + "\"/><button appearance=\"light\">Sing</button></banner>";
    }
    private static String enc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    /** Every word of the query must appear in the title or the artist name (case-insensitive). */
    private String search(String query) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        Predicate<Song> match = s -> Arrays.stream(words).allMatch(w -> (s.title + " " + s.artist).toLowerCase(Locale.ROOT).contains(w));
        if (query.isBlank()) return error("WRONG_PARAMETER", "Empty query");
        String found = songs.values().stream().filter(match).map(s -> "<song>" + s.id + "</song>").collect(Collectors.joining());
        String comm = community.values().stream().filter(match).map(s -> "<song id=\"" + s.id + "\" len=\"" + s.duration + "\"><artist>"
                + esc(s.artist) + "</artist><title>" + esc(s.title) + "</title></song>").collect(Collectors.joining());
        return ok("<songs><list>" + found + "</list></songs><community><list>" + comm + "</list></community>");
    }

    /**
     * search/top (SearchService.searchTop, the search screen): the songs whose title or artist holds every word of the
     * query, as song-list entries, the artists whose name holds them and the song suggestions whose title or artist holds
     * them, with a section for songs and artists when found.
     */
    private String searchTop(String query) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (query.isBlank()) return error("WRONG_PARAMETER", "Empty query");
        Predicate<String> match = t -> Arrays.stream(words).allMatch(w -> t.toLowerCase(Locale.ROOT).contains(w));
        List<Song> found = songs.values().stream().filter(s -> match.test(s.title + " " + s.artist)).toList();
        Map<Long, String> artists = new LinkedHashMap<>();
        songs.values().stream().filter(s -> match.test(s.artist)).forEach(s -> artists.put(s.artistId, s.artist));
        return ok("<list>" + found.stream().map(this::listEntry).collect(Collectors.joining())
                + artists.entrySet().stream().map(a -> "<artist id=\"" + a.getKey() + "\"><name>" + esc(a.getValue()) + "</name></artist>").collect(Collectors.joining())
                + suggestions.entrySet().stream().filter(e -> match.test(e.getValue()[0] + " " + e.getValue()[1])).map(e -> "<suggestion id=\"" + e.getKey()
                        + "\" voted=\"" + (suggestionVotes.contains(e.getKey()) ? 1 : 0) + "\"><title>" + esc(e.getValue()[0]) + "</title><artist>" + esc(e.getValue()[1])
                        + "</artist></suggestion>").collect(Collectors.joining())
                + "</list><sections>" + (found.isEmpty() ? "" : "<section type=\"SONGS\"/>") + (artists.isEmpty() ? "" : "<section type=\"ARTISTS\"/>")
                + "</sections>");
    }

    /**
     * Song request: the free plan plays free songs in full and gets a 30 s preview of the others; a Pro account gets every
     * song in full (the file link then carries its session key).
     */
    private String meta(Map<String, String> q, Song s, String kind) {
        Session session = q.get("sk") != null ? sessions.get(q.get("sk")) : lastSession;
        if (session == null) return error("restart", "INVALID_SESSION", "Session expired");
        boolean preview = !s.free && !isPro(session.key);
        if (intOr(q.get("offline"), 0) != 0 && (session.user == null || preview)) return error("NEED_REGISTER", "Offline play needs a subscription");
        return ok("<song id=\"" + s.id + "\"" + (preview ? " preview=\"1\" preview-len=\"30\"" : "") + "><title>" + esc(s.title) + "</title><stream>" + url()
                + "files/song/" + kind + "-" + s.id + (preview ? "-preview" : "") + ".kfn" + (preview || s.free ? "" : "?sk=" + session.key) + "</stream>" + (preview ? "<previewstartsec>" + s.duration / 3 + "</previewstartsec>" : "")
                + "<filesize>" + fileBytes(s, preview).length + "</filesize><md5>" + md5(fileBytes(s, preview)) + "</md5><notifyplay>" + Math.min(30, s.duration / 2) + "</notifyplay></song>");
    }

    /** Stand-in song file (no real media): the song's file code repeated up to its file size (a tenth for a preview). */
    private static byte[] fileBytes(Song s, boolean preview) {
        byte[] code = fileCode(s).getBytes(StandardCharsets.US_ASCII), out = new byte[preview ? s.filesize / 10 : s.filesize];
        for (int i = 0; i < out.length; i++) out[i] = code[i % code.length];
        return out;
    }

    private boolean isPro(String sessionKey) {
        Session session = sessionKey == null ? null : sessions.get(sessionKey);
        return session != null && session.user != null && session.user.pro;
    }

    /** A song file: free songs and previews to anyone, the full file of the others to a Pro account's session (sk). */
    private void songFile(HttpExchange ex, String name, String sessionKey) throws IOException {
        String[] parts = name.replace(".kfn", "").split("-");
        Map<Long, Song> from = parts[0].equals("community") ? community : songs;
        Song s = parts.length >= 2 ? from.get((long) intOr(parts[1], -1)) : null;
        boolean preview = parts.length == 3 && parts[2].equals("preview");
        if (s == null || (!preview && !s.free && from == songs && !isPro(sessionKey))) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/octet-stream", fileBytes(s, preview));
    }

    private String remoteLoginRequest(String sk, boolean tokens) {
        byte[] raw = new byte[16]; random.nextBytes(raw);
        RemoteLogin r = new RemoteLogin(String.format("%06d", random.nextInt(1_000_000)), HexFormat.of().formatHex(raw), sk);
        remoteLogins.add(r);
        return tokens ? ok("<data access_token=\"" + r.token + "\" refresh_token=\"" + md5(raw) + "\" expires_at=\"" + (System.currentTimeMillis() / 1000 + 600) + "\"/>")
                : ok("<data url=\"" + url() + "tv?code=" + r.code + "\" display_url=\"127.0.0.1:" + port() + "/tv\" code=\"" + r.code + "\"/>");
    }

    /** The newest remote login of the session sk: pending, or done with the account's login and MD5 password to open the session with. */
    private String remoteLoginStatus(String sk, boolean tokens) {
        RemoteLogin r;
        synchronized (remoteLogins) { r = remoteLogins.stream().filter(l -> Objects.equals(l.sessionKey, sk)).reduce((a, b) -> b).orElse(null); }
        if (r == null) return error("WRONG_PARAMETER", "No remote login was requested");
        Account a = r.account;
        if (a == null) return ok("<data status=\"pending\"/>");
        String pwd = md5(a.password.getBytes(StandardCharsets.UTF_8));
        return ok("<data status=\"done\">" + (tokens ? "<user username=\"" + esc(a.login) + "\" token=\"" + pwd + "\"/>"
                : "<credentials s=\"" + esc(a.login) + "\" uid=\"" + pwd + "\"/>") + "</data>");
    }

    /** Marks the remote login with this code (or token) done for the account, as its owner does on another device; false when unknown. */
    public boolean confirmRemoteLogin(String code, String login) {
        Account a = findAccount(login);
        synchronized (remoteLogins) {
            RemoteLogin r = remoteLogins.stream().filter(l -> l.code.equals(code) || l.token.equals(code)).findFirst().orElse(null);
            if (a == null || r == null) return false;
            r.account = a;
            return true;
        }
    }

    private String remote(String pref) {
        String channel = pref != null && pref.matches("\\d{6}") ? pref : String.format("%06d", random.nextInt(1_000_000));
        return ok("<channel>" + channel + "</channel><qrcode>" + url() + "img/remote-" + channel + "/qr.jpg</qrcode><short_url>" + url() + "r/" + channel + "</short_url>");
    }

    /** report/send: a multipart post; each part with a body is kept by its file name (or name) with its size. */
    private String report(String ctype, byte[] body) {
        int b = ctype.indexOf("boundary=");
        if (!ctype.startsWith("multipart/") || b < 0) return error("WRONG_PARAMETER", "multipart body expected");
        String text = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + ctype.substring(b + 9).replace("\"", "").split(";")[0];
        int count = 0;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String headers = part.substring(0, sep);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            String key = file.find() ? file.group(1) : name.find() ? name.group(1) : null;
            reports.put(key == null ? "part" + count : key, part.length() - sep - 6);
            count++;
        }
        return count == 0 ? error("WRONG_PARAMETER", "empty report") : ok("");
    }

    /** Stand-in picture for img/{id}/{format}.jpg (the session's images-url-schema): a plain square coloured from the id. */
    private static byte[] image(String path) throws IOException {
        String[] p = path.split("/");
        int side = p.length > 2 && p[2].matches("sq\\d+\\.jpg") ? Math.min(500, Integer.parseInt(p[2].replaceAll("\\D", ""))) : 200;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(side, side, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color((p.length > 1 ? p[1] : "").hashCode() & 0xffffff)); g.fillRect(0, 0, side, side); g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    static String md5(byte[] bytes) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }
}
