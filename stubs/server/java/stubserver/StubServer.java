// Stand-in for the app's backend, the licence server (which always refuses), the weather service, WeChat's token and user-info addresses and the web pages the app opens.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

/**
 * Routes by path only, so every host the app uses can point here: /api/** and /sms/** are the
 * app's backend (uploaded files are served under /api/upload/), /security/appChecker/** the
 * licence server, /v3/weather/** the weather service and /sns/** WeChat; data.json's "pages" are the
 * web pages the app opens (agreement, privacy, train and flight), each at its own path.
 */
public final class StubServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    public static final String WECHAT_CODE_PREFIX = "wx-code-";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Path uploadDir;
    private Api api;
    private HttpServer http;
    private int port;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger busy = new AtomicInteger();

    private StubServer(int port, Path dataFile, Path uploadDir) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        uploadDir = uploadDir == null ? Files.createTempDirectory("stubserver-uploads") : Files.createDirectories(uploadDir);
        this.uploadDir = uploadDir.toAbsolutePath().normalize();
        api = new Api(data, this.uploadDir);
        bind(port);
    }

    private void bind(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Requests are handled one at a time on the server's own thread; the state is locked anyway.
        http.createContext("/", this::exchange);
        this.port = http.getAddress().getPort();
    }

    /** Starts on 127.0.0.1 (port 0: a free one) with stubs/server/data.json and a fresh temporary upload folder. */
    public static StubServer start(int port) {
        return start(port, Paths.get(System.getProperty("stubserver.data", DEFAULT_DATA)), null);
    }

    /** As start(port), with another data file; uploadDir null means a fresh temporary folder. */
    public static StubServer start(int port, Path dataFile, Path uploadDir) {
        try {
            StubServer s = new StubServer(port, dataFile, uploadDir);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** After stop(): serves again on the same port, with the same records. */
    public void restart() {
        try {
            bind(port);
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not restart: " + e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- test helpers

    private <T> T locked(Supplier<T> read) {
        synchronized (this) {
            return read.get();
        }
    }

    private void locked(Runnable change) {
        synchronized (this) {
            change.run();
        }
    }

    /** Forgets every account, session, code and record made since the start: data.json's state again. */
    public void reset() {
        locked(() -> api = new Api(data, uploadDir));
    }

    /** The last code "sent" to this account and not yet used up, or null. */
    public String smsCode(String account) {
        return locked(() -> api.lastCode(account));
    }

    /** Creates an account (password may be null) and returns its user id. */
    public String createUser(String phone, String password) {
        return locked(() -> api.createUser(phone, password, null, null, null).id);
    }

    /** Opens a session for the user, as a login does, and returns its token. */
    public String tokenFor(String userId) {
        return locked(() -> api.newSession(userId));
    }

    /** The openid the WeChat stand-in gives for a code such as "wx-code-alice" (same code, same openid). */
    public String weChatOpenid(String code) {
        String key = code.startsWith(WECHAT_CODE_PREFIX) ? code.substring(WECHAT_CODE_PREFIX.length()) : code;
        return "o" + Api.hash("wechat", key).substring(0, 27);
    }

    /** Ends the review of a submitted certification: pass gives isAuthentication 2, otherwise 3. */
    public void reviewCertification(String userId, boolean pass) {
        locked(() -> api.review(userId, pass));
    }

    /** Marks a complaint finished (state "1") with a reply, and tells its author. */
    public void finishComplaint(String complaintId, String reply) {
        locked(() -> api.finishComplaint(complaintId, reply));
    }

    /** Sends a message: category 1 notice, 2 system, 3 interaction; type as MsgBean.type (2, 3, 8); target its id. */
    public void sendMessage(String userId, int category, int type, String title, String body, String target) {
        locked(() -> api.message(api.userById(userId).id, category, type, title, body, target, null));
    }

    public Model.User user(String userId) {
        return locked(() -> api.users.get(userId));
    }

    /** Every account, the seeded staff account (no phone) first. */
    public List<Model.User> users() {
        return locked(() -> new ArrayList<>(api.users.values()));
    }

    public List<Model.Complaint> complaints() {
        return locked(() -> new ArrayList<>(api.complaints));
    }

    /** Every post, the ones seeded from data.json first. */
    public List<Model.Post> posts() {
        return locked(() -> new ArrayList<>(api.posts));
    }

    public List<Model.Comment> comments() {
        return locked(() -> new ArrayList<>(api.comments));
    }

    public List<Model.Message> messages(String userId) {
        return locked(() -> api.messages.stream().filter(m -> m.userId.equals(userId)).toList());
    }

    /** Bodies posted to /api/api/app/version. */
    public List<Map<String, String>> versions() {
        return locked(() -> new ArrayList<>(api.versions));
    }

    /** Where uploads are stored: a file with url "upload/<rest>" is uploadDir().resolve("<rest>"). */
    public Path uploadDir() {
        return uploadDir;
    }

    // ---------------------------------------------------------------- HTTP

    /** Whether a request is being answered now. */
    public boolean busy() {
        return busy.get() > 0;
    }

    private void exchange(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            // The app sends the bare token; a "Bearer " prefix is accepted too. Its userId header is not needed.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            auth = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : auth;
            Map<String, String> query = Api.Req.pairs(ex.getRequestURI().getRawQuery());
            route(ex, new Api.Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath(), query,
                    auth == null || auth.isBlank() ? null : auth.trim(), ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes()));
        } catch (RuntimeException e) {
            json(ex, 500, Api.reply(500, "服务器内部错误: " + e, null));
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    private void route(HttpExchange ex, Api.Req r) throws IOException {
        String p = r.path();
        if (p.equals("/security/appChecker/checkPackageName")) {
            // The licence server always refuses: no AppModel (licence record) is ever granted.
            json(ex, 403, Api.reply(403, "该应用未获授权", null));
        } else if (p.equals("/v3/weather/weatherInfo")) {
            json(ex, 200, weather(r.q("city")));
        } else if (p.equals("/sns/oauth2/access_token")) {
            json(ex, 200, weChatToken(r.q("code")));
        } else if (p.equals("/sns/userinfo")) {
            json(ex, 200, weChatUser(r.q("access_token"), r.q("openid")));
        } else if (p.startsWith("/sns/headimg/")) {
            send(ex, 200, "image/png", avatarPng(p));
        } else if (data.has("pages") && data.getAsJsonObject("pages").has(p)) {
            send(ex, 200, "text/html;charset=utf-8", data.getAsJsonObject("pages").get(p).getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (p.startsWith("/api/upload/") && r.method().equals("GET")) {
            Path file = uploadDir.resolve(p.substring("/api/upload/".length())).normalize();
            if (file.startsWith(uploadDir) && Files.isRegularFile(file)) {
                String type = Files.probeContentType(file);
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
            } else {
                json(ex, 404, Api.reply(404, "文件不存在", null));
            }
        } else {
            Object reply = locked(() -> {
                try {
                    return api.handle(r);
                } catch (Api.Fail f) {
                    return Api.reply(f.code, f.getMessage(), null);
                }
            });
            json(ex, reply == null ? 404 : 200, reply == null ? Api.reply(404, "接口不存在: " + r.method() + " " + p, null) : reply);
        }
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    // ---------------------------------------------------------------- weather and WeChat

    /** AMap v3 live weather; the city is matched by adcode or name, without one the first entry. */
    private Map<String, Object> weather(String city) {
        List<JsonElement> lives = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("weather")) {
            JsonObject w = e.getAsJsonObject();
            if (Api.blank(city) ? lives.isEmpty() : city.equals(Api.str(w, "adcode")) || Api.str(w, "city").startsWith(city)) {
                lives.add(w);
            }
        }
        return Api.map("status", "1", "count", String.valueOf(lives.size()), "info", "OK", "infocode", "10000", "lives", lives);
    }

    /** Any code "wx-code-<something>" is accepted; the openid depends only on the code, the token names it. */
    private Map<String, Object> weChatToken(String code) {
        if (code == null || !code.startsWith(WECHAT_CODE_PREFIX) || code.length() == WECHAT_CODE_PREFIX.length()) {
            return Api.map("errcode", 40029, "errmsg", "invalid code");
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = weChatOpenid(code) + "." + HexFormat.of().formatHex(b);
        return Api.map("access_token", token, "expires_in", 7200, "refresh_token", "r" + token,
                "openid", weChatOpenid(code), "scope", "snsapi_userinfo");
    }

    private Map<String, Object> weChatUser(String token, String openid) {
        if (openid == null || token == null || !token.startsWith(openid + ".")) {
            return Api.map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
        }
        return Api.map("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0,
                "province", "", "city", "", "country", "CN", "headimgurl", url() + "/sns/headimg/" + openid + ".png",
                "privilege", List.of());
    }

    /** A plain square whose colour comes from the path, so each openid gets its own avatar. */
    private static byte[] avatarPng(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x404040 | (path.hashCode() & 0xBFBFBF));
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Usage: StubServer [port [data.json [uploadDir]]]; prints each SMS code it "sends". */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 11110;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        StubServer s = start(port, dataFile, args.length > 2 ? Paths.get(args[2]) : null);
        s.api.log = System.out::println;
        System.out.println("stub server on " + s.url() + ", uploads in " + s.uploadDir());
    }
}
