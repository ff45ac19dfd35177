// The app's backend endpoints (app/network/ApiService.kt): state, rules and replies in BaseData form.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final int MAX_CODE_TRIES = 5;
    static final int MAX_MENU = 7;

    /** A refused request, answered as BaseData {code, msg, data: null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An incoming request as the handlers see it; token is the Authorization header, or null. */
    record Req(String method, String path, Map<String, String> query, String token, String contentType, byte[] body) {
        String q(String name) {
            return query.get(name);
        }

        /** A field of a form-encoded body (the new password comes so, not in the address). */
        String field(String name) {
            return pairs(new String(body, StandardCharsets.UTF_8)).get(name);
        }

        /** The name=value pairs of a query string or form body, decoded. */
        static Map<String, String> pairs(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            return map;
        }

        int q(String name, int fallback) {
            return num(query.get(name), fallback);
        }

        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "请求体不是合法的JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, "请求体应为JSON对象");
            return e.getAsJsonObject();
        }
    }

    private static final class SmsCode {
        final String code;
        final long expires = System.currentTimeMillis() + CODE_TTL_MS;
        int wrong;

        SmsCode(String code) {
            this.code = code;
        }
    }

    private final JsonObject data;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    private long seq = 10000;
    /** Where "sent" SMS codes are reported; the standalone server prints them. */
    Consumer<String> log = line -> { };

    final Map<String, Model.User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, SmsCode> codes = new LinkedHashMap<>();
    final List<Model.Complaint> complaints = new ArrayList<>();
    final List<Model.Post> posts = new ArrayList<>();
    final List<Model.Comment> comments = new ArrayList<>();
    final List<Model.Message> messages = new ArrayList<>();
    final List<Map<String, String>> versions = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> menuConfigs = new LinkedHashMap<>();
    private final List<JsonObject> news = new ArrayList<>();

    Api(JsonObject data, Path uploadDir) {
        this.data = data;
        this.uploadDir = uploadDir;
        arr("news").forEach(e -> news.add(e.getAsJsonObject().deepCopy()));
        // The seeded posts belong to a staff account that has no phone and cannot log in.
        Model.User staff = new Gson().fromJson(data.get("staff"), Model.User.class);
        staff.id = nextId();
        users.put(staff.id, staff);
        for (JsonElement e : arr("posts")) {
            Model.Post p = new Gson().fromJson(e, Model.Post.class);
            p.seq = ++seq;
            p.id = String.valueOf(p.seq);
            p.uid = staff.id;
            posts.add(p);
        }
    }

    // ---------------------------------------------------------------- routing

    private static final Object NONE = new Object();

    /** The reply for a request, or null when no endpoint has this method and path. */
    Object handle(Req r) {
        Object result = switch (r.method() + " " + r.path()) {
            case "GET /sms/oauth/sendSms" -> sendCode(r.q("account"));
            case "GET /sms/oauth/send" -> sendCode(userById(r.q("uid")).account);
            case "POST /api/oauth/register" -> register(r.obj());
            case "POST /api/oauth/Login" -> login(r.obj());
            case "PUT /api/oauth/forgotPassword" -> forgotPassword(r.obj());
            case "GET /api/oauth/getUserByPhone" -> publicView(find(users.values(), u -> Objects.equals(u.account, r.q("phone")), null));
            case "GET /api/oauth/getUserByOpenid" -> publicView(findByOpenid(r.q("openid")));
            case "GET /api/oauth/bindOpenid" -> bindOpenid(r.q("openid"), r.q("account"));
            case "GET /api/api/app/user/userInfo" -> userView(me(r));
            case "PUT /api/api/app/user/edit" -> editUser(me(r), r.obj());
            case "PUT /api/api/app/user/editPassWord", "PUT /api/api/app/user/passWord" -> setPassword(me(r), r.field("passWord"));
            case "PUT /api/api/app/user/authentication" -> authenticate(me(r), r.obj());
            case "GET /api/api/app/new/type/list" -> arr("newsTypes");
            case "GET /api/api/app/new/list" -> newsList(r);
            case "POST /api/api/file/Uploader/annex" -> upload(r);
            case "GET /api/api/app/userConfig/list" -> menuConfig(optionalMe(r));
            case "POST /api/api/app/userConfig/allSet" -> saveMenuConfig(me(r), r.json());
            case "POST /api/api/app/config/getList" -> menuItems(str(r.obj(), "title"));
            case "GET /api/api/system/DictionaryData/546587912699920901/Data/Selector" ->
                    page(arr("complaintTypes").asList(), 1, Math.max(1, arr("complaintTypes").size()));
            case "POST /api/api/app/hotline" -> addComplaint(optionalMe(r), r.obj());
            case "POST /api/api/app/hotline/list" -> complaintList(r, r.obj());
            case "POST /api/api/app/hotline/getList" -> searchComplaints(optionalMe(r), r.obj());
            case "GET /api/api/app/search/getList" -> hotSearches(r.q("pageSize", 10));
            case "GET /api/api/app/user/msg/list" -> messageList(me(r), r);
            case "GET /api/api/app/user/msg/readAll" -> readAll(me(r));
            case "GET /api/api/app/user/msg/readed" -> markRead(me(r), r.q("id"));
            case "POST /api/api/app/version" -> submitVersion(me(r), r.obj());
            case "GET /api/api/app/bbs/post/top/list" -> postViews(posts.stream().filter(p -> p.postTop == 1)
                    .sorted(Comparator.comparingLong((Model.Post p) -> p.seq).reversed()).toList(), optionalMe(r));
            case "GET /api/api/app/bbs/post/topic/list" -> page(arr("topics").asList(), r.q("currentPage", 1), r.q("pageSize", 10));
            case "GET /api/api/app/bbs/post/list" -> postList(r, optionalMe(r));
            case "GET /api/api/app/bbs/post/myList" -> myPosts(me(r), r);
            case "POST /api/api/app/bbs/post/add" -> savePost(me(r), r.obj(), false);
            case "PUT /api/api/app/bbs/post/edit" -> savePost(me(r), r.obj(), true);
            case "DELETE /api/api/app/bbs/post/delete" -> deletePost(me(r), r.q("id"));
            case "GET /api/api/app/bbs/post/thumb" -> thumb(post(r.q("postId")).thumbs, me(r), true);
            case "GET /api/api/app/bbs/post/cancelThumb" -> thumb(post(r.q("postId")).thumbs, me(r), false);
            case "GET /api/api/app/bbs/comment/list" -> commentList(r, optionalMe(r));
            case "POST /api/api/app/bbs/comment/add" -> addComment(me(r), r.obj());
            case "DELETE /api/api/app/bbs/comment/delete" -> deleteComment(me(r), r.q("id"));
            case "GET /api/api/app/bbs/comment/thumb" -> thumb(comment(r.q("id")).thumbs, me(r), true);
            case "GET /api/api/app/bbs/comment/cancelThumb" -> thumb(comment(r.q("id")).thumbs, me(r), false);
            default -> NONE;
        };
        Matcher m;
        if (result != NONE) {
            return reply(200, "操作成功", result);
        } else if ((m = match(r, "DELETE", "/api/api/app/user/([^/]+)")) != null) {
            return reply(200, "操作成功", deleteUser(me(r), m.group(1)));
        } else if ((m = match(r, "GET", "/api/api/app/new/detail/([^/]+)")) != null) {
            return reply(200, "操作成功", newsDetail(m.group(1)));
        } else if ((m = match(r, "GET", "/api/api/app/hotline/([^/]+)")) != null) {
            return reply(200, "操作成功", complaintView(complaint(m.group(1)), optionalMe(r)));
        } else if ((m = match(r, "GET", "/api/api/app/bbs/post/info/([^/]+)")) != null) {
            Model.Post p = post(m.group(1));
            p.readCount++;
            return reply(200, "操作成功", postView(p, optionalMe(r)));
        }
        return null;
    }

    private static Matcher match(Req r, String method, String regex) {
        Matcher m = Pattern.compile(regex).matcher(r.path());
        return r.method().equals(method) && m.matches() ? m : null;
    }

    static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    // ---------------------------------------------------------------- accounts

    /** The caller's account; refuses with code 401 when the token is missing or unknown. */
    Model.User me(Req r) {
        Model.User u = optionalMe(r);
        if (u == null) throw new Fail(401, r.token() == null ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    private Model.User optionalMe(Req r) {
        return r.token() == null ? null : users.get(sessions.get(r.token()));
    }

    String sendCode(String account) {
        if (account == null || !PHONE.matcher(account).matches()) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, new SmsCode(code));
        log.accept("SMS to " + account + ": " + code);
        return "验证码已发送";
    }

    String lastCode(String account) {
        SmsCode c = codes.get(account);
        return c == null ? null : c.code;
    }

    /** Checks a code; spend uses it up (login by code, password reset), register leaves it for the login. */
    private void checkCode(String account, String code, boolean spend) {
        SmsCode c = account == null ? null : codes.get(account);
        if (c == null || c.expires < System.currentTimeMillis()) throw new Fail(400, "验证码已失效，请重新获取");
        if (!c.code.equals(code)) {
            if (++c.wrong >= MAX_CODE_TRIES) codes.remove(account);
            throw new Fail(400, "验证码错误");
        }
        if (spend) codes.remove(account);
    }

    Model.User createUser(String account, String password, String nickName, String avatar, String openid) {
        if (account == null || !PHONE.matcher(account).matches()) throw new Fail(400, "手机号格式不正确");
        if (byAccount(account) != null) throw new Fail(400, "该手机号已注册");
        if (findByOpenid(openid) != null) throw new Fail(400, "该微信已绑定其他账号");
        Model.User u = new Model.User();
        u.id = nextId();
        u.account = account;
        u.nickName = blank(nickName) ? "用户" + account.substring(7) : nickName;
        u.avatar = blank(avatar) ? null : avatar;
        u.openid = blank(openid) ? null : openid;
        u.createTime = now();
        if (password != null) setPassword(u, password);
        users.put(u.id, u);
        for (JsonElement e : arr("notices")) {
            message(u.id, 1, 0, str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "bodyText"), null, null);
        }
        message(u.id, 2, 0, "注册成功", "欢迎加入社区服务平台", null, null);
        return u;
    }

    String newSession(String userId) {
        String token = randomHex(16);
        sessions.put(token, userById(userId).id);
        return token;
    }

    private String register(JsonObject b) {
        checkCode(str(b, "account"), str(b, "code"), false);
        return createUser(str(b, "account"), null, str(b, "nickName"), str(b, "avatar"), str(b, "openid")).id;
    }

    /** type 0: account + SMS code, 1: account + password, 2: WeChat openid (account, if given, must match). */
    private Map<String, Object> login(JsonObject b) {
        String account = str(b, "account");
        Model.User u;
        switch (String.valueOf(str(b, "type"))) {
            case "0" -> {
                checkCode(account, str(b, "code"), true);
                u = byAccount(account);
                if (u == null) throw new Fail(400, "该手机号未注册");
            }
            case "1" -> {
                u = byAccount(account);
                if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(u.salt, str(b, "password")))) {
                    throw new Fail(400, "账号或密码错误");
                }
            }
            case "2" -> {
                u = findByOpenid(str(b, "openid"));
                if (u == null || !blank(account) && !account.equals(u.account)) throw new Fail(400, "该微信未绑定账号");
            }
            default -> throw new Fail(400, "不支持的登录方式");
        }
        return map("token", newSession(u.id));
    }

    private String forgotPassword(JsonObject b) {
        String account = str(b, "account");
        Model.User u = byAccount(account);
        if (u == null) throw new Fail(400, "该手机号未注册");
        checkCode(account, str(b, "code"), true);
        // The app tells the user the new password is the number without its first five digits.
        setPassword(u, account.substring(5));
        return "密码已重置";
    }

    private String bindOpenid(String openid, String account) {
        Model.User u = byAccount(account);
        if (blank(openid)) throw new Fail(400, "openid不能为空");
        if (u == null) throw new Fail(404, "该手机号未注册");
        if (!blank(u.openid)) throw new Fail(400, "该手机号已绑定微信");
        if (findByOpenid(openid) != null) throw new Fail(400, "该微信已绑定其他账号");
        u.openid = openid;
        return u.id;
    }

    /** Changes nickName, avatar and openid (an empty openid unbinds WeChat); an id, if sent, must be the caller's. */
    private String editUser(Model.User u, JsonObject b) {
        if (!blank(str(b, "id")) && !u.id.equals(str(b, "id"))) throw new Fail(403, "只能修改自己的资料");
        String name = str(b, "nickName");
        if (b.has("nickName") && (blank(name) || name.trim().length() > 20)) throw new Fail(400, "昵称应为1-20个字符");
        Model.User other = findByOpenid(str(b, "openid"));
        if (other != null && other != u) throw new Fail(400, "该微信已绑定其他账号");
        if (b.has("nickName")) u.nickName = name.trim();
        if (!blank(str(b, "avatar"))) u.avatar = str(b, "avatar");
        if (b.has("openid")) u.openid = blank(str(b, "openid")) ? null : str(b, "openid");
        return u.id;
    }

    private String setPassword(Model.User u, String password) {
        if (password == null || password.length() < 6) throw new Fail(400, "密码长度不能小于6位");
        u.salt = randomHex(8);
        u.passwordHash = hash(u.salt, password);
        return u.id;
    }

    /** Stores the certification details and puts the account under review (isAuthentication 1). */
    private String authenticate(Model.User u, JsonObject b) {
        String idCard = str(b, "idCard");
        if (!blank(str(b, "id")) && !u.id.equals(str(b, "id"))) throw new Fail(403, "只能认证自己的账号");
        if (blank(str(b, "realName"))) throw new Fail(400, "请输入真实姓名");
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) throw new Fail(400, "身份证号格式不正确");
        if (blank(str(b, "cardPhoto"))) throw new Fail(400, "请上传手持身份证照片");
        u.realName = str(b, "realName").trim();
        u.idCard = idCard.toUpperCase();
        u.cardPhoto = str(b, "cardPhoto");
        u.isAuthentication = 1;
        u.authenticationType = 1;
        u.authenticationTime = now();
        return u.id;
    }

    void review(String userId, boolean pass) {
        Model.User u = userById(userId);
        u.isAuthentication = pass ? 2 : 3;
        message(u.id, 2, 0, "实名认证" + (pass ? "已通过" : "未通过"),
                pass ? "您的实名认证已通过审核" : "您的实名认证未通过，请重新提交", null, null);
    }

    private String deleteUser(Model.User u, String id) {
        if (!u.id.equals(id)) throw new Fail(403, "只能注销自己的账号");
        users.remove(id);
        sessions.values().removeIf(id::equals);
        messages.removeIf(m -> id.equals(m.userId));
        menuConfigs.remove(id);
        return id;
    }

    Model.User userById(String id) {
        Model.User u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private Model.User byAccount(String account) {
        return account == null ? null : find(users.values(), u -> account.equals(u.account), null);
    }

    Model.User findByOpenid(String openid) {
        return blank(openid) ? null : find(users.values(), u -> openid.equals(u.openid), null);
    }

    /** What anyone may learn about an account (the login screens ask by phone or openid). */
    private static Map<String, Object> publicView(Model.User u) {
        return u == null ? null : map("id", u.id, "account", u.account, "openid", u.openid, "avatar", u.avatar,
                "nickName", u.nickName, "isPassword", u.passwordHash != null);
    }

    private static Map<String, Object> userView(Model.User u) {
        Map<String, Object> m = publicView(u);
        m.putAll(map("password", null, "type", "0", "isAuthentication", u.isAuthentication,
                "authenticationType", u.authenticationType, "authenticationTime", u.authenticationTime,
                "realName", u.realName, "idCard", u.idCard, "cardPhoto", u.cardPhoto));
        return m;
    }

    private Map<String, Object> author(String uid) {
        Model.User u = users.get(uid);
        return map("uid", uid, "nickName", u == null ? "已注销用户" : u.nickName, "avatar", u == null ? null : u.avatar);
    }

    // ---------------------------------------------------------------- news, menus, search

    /** top=1 and isHot=1 select flagged items; title is a substring, newstypeid a type; newest first. */
    private Map<String, Object> newsList(Req r) {
        String title = r.q("title");
        String typeId = r.q("newstypeid");
        List<JsonObject> list = news.stream()
                .filter(n -> r.q("top", 0) != 1 || num(str(n, "top"), 0) == 1)
                .filter(n -> r.q("isHot", 0) != 1 || num(str(n, "isHot"), 0) == 1)
                .filter(n -> blank(title) || str(n, "title").contains(title.trim()))
                .filter(n -> blank(typeId) || typeId.equals(str(n, "newstypeid")))
                .sorted(Comparator.comparingLong((JsonObject n) -> n.get("publishtime").getAsLong()).reversed())
                .toList();
        return page(list, r.q("pageNum", 1), r.q("pageSize", 10));
    }

    private JsonObject newsDetail(String id) {
        JsonObject n = find(news, x -> id.equals(str(x, "id")), "新闻不存在");
        n.addProperty("readNum", String.valueOf(num(str(n, "readNum"), 0) + 1));
        return n;
    }

    /** The menu groups; a title keeps only entries whose title contains it. */
    private JsonArray menuItems(String title) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("menu")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            JsonArray kids = new JsonArray();
            group.getAsJsonArray("children").forEach(k -> {
                if (blank(title) || str(k.getAsJsonObject(), "title").contains(title)) kids.add(k);
            });
            group.add("children", kids);
            if (kids.size() > 0 || blank(title)) out.add(group);
        }
        return out;
    }

    private JsonObject menuItem(String id) {
        for (JsonElement g : arr("menu")) {
            for (JsonElement k : g.getAsJsonObject().getAsJsonArray("children")) {
                if (Objects.equals(id, str(k.getAsJsonObject(), "id"))) return k.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's saved shortcuts, or data.json's defaultMenu for guests and users who saved none. */
    private List<Map<String, Object>> menuConfig(Model.User u) {
        List<Map<String, Object>> saved = u == null ? null : menuConfigs.get(u.id);
        if (saved != null) return saved;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : arr("defaultMenu")) {
            list.add(map("configId", e.getAsString(), "type", str(menuItem(e.getAsString()), "type"),
                    "sort", String.valueOf(list.size() + 1)));
        }
        return list;
    }

    private String saveMenuConfig(Model.User u, JsonElement body) {
        if (!body.isJsonArray()) throw new Fail(400, "请求体应为数组");
        if (body.getAsJsonArray().size() > MAX_MENU) throw new Fail(400, "最多选择" + MAX_MENU + "个应用");
        List<JsonObject> in = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "configId");
            if (menuItem(id) == null) throw new Fail(400, "菜单项不存在: " + id);
            in.add(e.getAsJsonObject());
        }
        in.sort(Comparator.comparingInt(o -> num(str(o, "sort"), 0)));
        menuConfigs.put(u.id, in.stream().map(o -> map("configId", str(o, "configId"),
                "type", str(menuItem(str(o, "configId")), "type"), "sort", str(o, "sort"))).toList());
        return u.id;
    }

    private Map<String, Object> hotSearches(int pageSize) {
        List<JsonElement> list = new ArrayList<>(arr("hotSearches").asList());
        list.sort(Comparator.comparingInt((JsonElement e) -> num(str(e.getAsJsonObject(), "searchCount"), 0)).reversed());
        return page(list, 1, pageSize);
    }

    // ---------------------------------------------------------------- uploads

    /** Stores the file as uploadDir/yyyyMMdd/<id>_<name>; the FileEntity's url, "upload/...", is served under /api/. */
    private Map<String, Object> upload(Req r) {
        String[] part = filePart(r.contentType(), r.body());
        if (part == null || part[1].isEmpty()) throw new Fail(400, "没有收到文件");
        byte[] bytes = part[1].getBytes(StandardCharsets.ISO_8859_1);
        String name = part[0].replaceAll("[^\\w.\\-]", "_");
        String rel = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + nextId() + "_" + name;
        try {
            Files.createDirectories(uploadDir.resolve(rel).getParent());
            Files.write(uploadDir.resolve(rel), bytes);
        } catch (IOException e) {
            throw new Fail(500, "文件保存失败");
        }
        int dot = name.lastIndexOf('.');
        return map("name", part[0], "url", "upload/" + rel, "fileSize", bytes.length,
                "fileExtension", dot < 0 ? "" : name.substring(dot + 1), "fileVersionId", null);
    }

    /**
     * {filename, data} of the first multipart part that has a filename; a body that is not multipart
     * is the file itself, named after its content type (upload.png). Bytes travel as ISO-8859-1 text.
     */
    static String[] filePart(String contentType, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/") || !b.find()) {
            String sub = contentType == null ? "" : contentType.replaceAll("^[^/]*/?(\\w*).*$", "$1");
            return new String[] {"upload." + (sub.isEmpty() ? "bin" : sub), text};
        }
        String delimiter = "--" + b.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (f.find() && part.endsWith("\r\n")) {
                String name = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                return new String[] {name, part.substring(end + 4, part.length() - 2)};
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- complaints

    private JsonObject complaintType(String id) {
        JsonElement t = find(arr("complaintTypes").asList(), e -> Objects.equals(id, str(e.getAsJsonObject(), "id")), null);
        return t == null ? null : t.getAsJsonObject();
    }

    /** Guests may file too; the reply's data is null (the app declares a list type it never reads). */
    private Object addComplaint(Model.User u, JsonObject b) {
        Model.Complaint c = new Model.Complaint();
        c.title = str(b, "title");
        c.content = str(b, "content");
        c.type = str(b, "type");
        c.phone = str(b, "phone");
        c.address = str(b, "address");
        c.audioUrl = blank(str(b, "audioUrl")) ? null : str(b, "audioUrl");
        c.isAnonymous = "1".equals(str(b, "isAnonymous")) ? "1" : "0";
        if (blank(c.title)) throw new Fail(400, "请输入标题");
        if (blank(c.content) || c.content.length() > 1000) throw new Fail(400, "请输入1000字以内的问题描述");
        if (complaintType(c.type) == null) throw new Fail(400, "请选择反映类型");
        if (blank(c.phone) && "0".equals(c.isAnonymous)) throw new Fail(400, "请输入联系电话");
        c.pictureUrl = strings(b, "pictureUrl");
        c.id = nextId();
        c.userId = u == null ? "" : u.id;
        c.initiateTime = now();
        c.workOrder = "GD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + c.id;
        complaints.add(c);
        if (u != null) message(u.id, 2, 2, "工单已受理", "您反映的问题“" + c.title + "”已受理，工单号" + c.workOrder, c.id, null);
        return null;
    }

    void finishComplaint(String id, String reply) {
        Model.Complaint c = complaint(id);
        c.state = "1";
        c.replyContext = reply;
        c.replyTime = now();
        if (users.containsKey(c.userId)) message(c.userId, 2, 2, "工单已办结", "您反映的问题“" + c.title + "”已办结：" + reply, c.id, null);
    }

    private Model.Complaint complaint(String id) {
        return find(complaints, c -> c.id.equals(id), "工单不存在");
    }

    /** With "state": the caller's own complaints in that state (login needed). Otherwise everyone's, by typeIds (comma list; empty: all). */
    private Map<String, Object> complaintList(Req r, JsonObject b) {
        if (b.has("state")) {
            Model.User me = me(r);
            String state = str(b, "state");
            return complaintPage(c -> c.userId.equals(me.id) && (blank(state) || state.equals(c.state)), b, me);
        }
        List<String> types = blank(str(b, "typeIds")) ? List.of() : List.of(str(b, "typeIds").split("\\s*,\\s*"));
        return complaintPage(c -> types.isEmpty() || types.contains(c.type), b, optionalMe(r));
    }

    private Map<String, Object> searchComplaints(Model.User viewer, JsonObject b) {
        String title = str(b, "title");
        return complaintPage(c -> blank(title) || c.title.contains(title.trim()), b, viewer);
    }

    private Map<String, Object> complaintPage(Predicate<Model.Complaint> p, JsonObject b, Model.User viewer) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (int i = complaints.size() - 1; i >= 0; i--) {
            if (p.test(complaints.get(i))) views.add(complaintView(complaints.get(i), viewer));
        }
        return page(views, num(str(b, "currentPage"), 1), num(str(b, "pageSize"), 10));
    }

    /** Anonymous complaints hide their author from others; other people see the phone masked. */
    private Map<String, Object> complaintView(Model.Complaint c, Model.User viewer) {
        boolean mine = viewer != null && viewer.id.equals(c.userId);
        boolean hidden = "1".equals(c.isAnonymous) && !mine;
        Model.User owner = hidden ? null : users.get(c.userId);
        String phone = hidden || blank(c.phone) ? "" : mine || c.phone.length() != 11 ? c.phone
                : c.phone.substring(0, 3) + "****" + c.phone.substring(7);
        return map("id", c.id, "title", c.title, "content", c.content, "type", c.type,
                "name", str(complaintType(c.type), "fullName"), "state", c.state, "workOrder", c.workOrder,
                "initiateTime", c.initiateTime, "creatortime", c.initiateTime, "address", c.address, "phone", phone,
                "userId", hidden ? "" : c.userId, "nickName", owner == null ? "" : owner.nickName,
                "profilePicture", owner == null || owner.avatar == null ? "" : owner.avatar,
                "audioUrl", c.audioUrl, "pictureUrl", c.pictureUrl, "isAnonymous", c.isAnonymous,
                "replyContext", c.replyContext, "replyTime", c.replyTime);
    }

    // ---------------------------------------------------------------- posts and comments

    Model.Post post(String id) {
        return find(posts, p -> p.id.equals(id), "帖子不存在或已删除");
    }

    private Model.Comment comment(String id) {
        return find(comments, c -> c.id.equals(id), "评论不存在或已删除");
    }

    private String topicName(String topicId) {
        JsonElement t = find(arr("topics").asList(), e -> Objects.equals(topicId, str(e.getAsJsonObject(), "id")), null);
        return t == null ? null : str(t.getAsJsonObject(), "topicName");
    }

    private long commentCount(Model.Post p) {
        return comments.stream().filter(c -> c.postId.equals(p.id)).count();
    }

    private Map<String, Object> postView(Model.Post p, Model.User viewer) {
        return map("id", p.id, "uid", p.uid, "topicId", p.topicId, "topicName", topicName(p.topicId),
                "appUserVo", author(p.uid), "title", p.title, "content", p.content, "media", p.media,
                "creatorTime", p.creatorTime, "postTop", p.postTop, "status", p.status, "readCount", p.readCount,
                "thumbCount", p.thumbs.size(), "commentCount", commentCount(p),
                "isThumb", viewer != null && p.thumbs.contains(viewer.id));
    }

    private List<Map<String, Object>> postViews(List<Model.Post> list, Model.User viewer) {
        return list.stream().map(p -> postView(p, viewer)).toList();
    }

    /** title and topicId filter; cut=1 orders by popularity, otherwise pinned first, then newest. */
    private Map<String, Object> postList(Req r, Model.User viewer) {
        String title = r.q("title");
        String topicId = r.q("topicId");
        Comparator<Model.Post> newest = Comparator.comparingLong((Model.Post p) -> p.seq).reversed();
        Comparator<Model.Post> order = r.q("cut", 0) == 1
                ? Comparator.comparingLong((Model.Post p) -> p.readCount + 3L * p.thumbs.size() + 5L * commentCount(p)).reversed()
                : Comparator.comparingInt((Model.Post p) -> p.postTop).reversed();
        List<Model.Post> list = posts.stream()
                .filter(p -> (blank(title) || p.title.contains(title.trim())) && (blank(topicId) || topicId.equals(p.topicId)))
                .sorted(order.thenComparing(newest)).toList();
        return page(postViews(list, viewer), r.q("currentPage", 1), r.q("pageSize", 10));
    }

    private Map<String, Object> myPosts(Model.User u, Req r) {
        List<Model.Post> list = posts.stream().filter(p -> p.uid.equals(u.id))
                .sorted(Comparator.comparingLong((Model.Post p) -> p.seq).reversed()).toList();
        return page(postViews(list, u), r.q("currentPage", 1), r.q("pageSize", 10));
    }

    private String savePost(Model.User u, JsonObject b, boolean edit) {
        Model.Post p = edit ? post(str(b, "id")) : new Model.Post();
        String title = str(b, "title");
        if (edit && !p.uid.equals(u.id)) throw new Fail(403, "只能编辑自己的帖子");
        if (blank(title) || title.trim().length() > 50) throw new Fail(400, "请输入50字以内的标题");
        if (blank(str(b, "content"))) throw new Fail(400, "请输入内容");
        if (topicName(str(b, "topicId")) == null) throw new Fail(400, "请选择话题");
        p.title = title.trim();
        p.content = str(b, "content");
        p.topicId = str(b, "topicId");
        p.media = strings(b, "media");
        if (!edit) {
            p.seq = ++seq;
            p.id = String.valueOf(p.seq);
            p.uid = u.id;
            p.creatorTime = now();
            posts.add(p);
        }
        return p.id;
    }

    private String deletePost(Model.User u, String id) {
        Model.Post p = post(id);
        if (!p.uid.equals(u.id)) throw new Fail(403, "只能删除自己的帖子");
        posts.remove(p);
        comments.removeIf(c -> c.postId.equals(id));
        return id;
    }

    /** Likes and unlikes are idempotent; the reply is the new count. */
    private static int thumb(Set<String> thumbs, Model.User u, boolean on) {
        if (on) {
            thumbs.add(u.id);
        } else {
            thumbs.remove(u.id);
        }
        return thumbs.size();
    }

    /** Top-level comments of a post, oldest first, each with all replies beneath it as children. */
    private Map<String, Object> commentList(Req r, Model.User viewer) {
        Model.Post p = post(r.q("postId"));
        List<Map<String, Object>> roots = new ArrayList<>();
        for (Model.Comment c : comments) {
            if (!c.postId.equals(p.id) || !"0".equals(c.pid)) continue;
            Map<String, Object> v = commentView(c, viewer);
            v.put("children", comments.stream().filter(k -> k.rootId.equals(c.id) && k != c).map(k -> commentView(k, viewer)).toList());
            roots.add(v);
        }
        return page(roots, r.q("currentPage", 1), r.q("pageSize", 10));
    }

    private Map<String, Object> commentView(Model.Comment c, Model.User viewer) {
        return map("id", c.id, "postId", c.postId, "pid", c.pid, "uid", c.uid, "toUid", c.toUid,
                "toUserName", c.toUid == null ? null : author(c.toUid).get("nickName"), "userInfo", author(c.uid),
                "content", c.content, "media", c.media, "creatorTime", c.creatorTime, "type", "0".equals(c.pid) ? 0 : 1,
                "status", 1, "thumbs", c.thumbs.size(), "isThumbs", viewer != null && c.thumbs.contains(viewer.id),
                "children", null);
    }

    /** Tells the post's author (and the one replied to) with an interaction message pointing at the post. */
    private Map<String, Object> addComment(Model.User u, JsonObject b) {
        Model.Post p = post(str(b, "postId"));
        Model.Comment c = new Model.Comment();
        c.pid = blank(str(b, "pid")) ? "0" : str(b, "pid");
        c.content = str(b, "content");
        c.media = strings(b, "media");
        if (blank(c.content) && c.media.isEmpty()) throw new Fail(400, "请输入评论内容");
        Model.Comment parent = "0".equals(c.pid) ? null : comment(c.pid);
        if (parent != null && !parent.postId.equals(p.id)) throw new Fail(400, "回复的评论不属于该帖子");
        c.id = nextId();
        c.postId = p.id;
        c.uid = u.id;
        c.creatorTime = now();
        c.rootId = parent == null ? c.id : parent.rootId;
        c.toUid = !blank(str(b, "toUid")) ? str(b, "toUid") : parent == null ? null : parent.uid;
        comments.add(c);
        String body = blank(c.content) ? "[图片]" : c.content;
        if (!p.uid.equals(u.id)) message(p.uid, 3, 8, "评论了你的帖子", body, p.id, u);
        if (c.toUid != null && !c.toUid.equals(u.id) && !c.toUid.equals(p.uid)) message(c.toUid, 3, 8, "回复了你的评论", body, p.id, u);
        return commentView(c, u);
    }

    /** The comment's author or the post's author may delete; a top-level comment takes its replies with it. */
    private String deleteComment(Model.User u, String id) {
        Model.Comment c = comment(id);
        if (!c.uid.equals(u.id) && !post(c.postId).uid.equals(u.id)) throw new Fail(403, "只能删除自己的评论");
        comments.removeIf(k -> k == c || "0".equals(c.pid) && k.rootId.equals(id));
        return id;
    }

    // ---------------------------------------------------------------- messages, versions

    void message(String userId, int category, int type, String title, String body, String target, Model.User from) {
        Model.Message m = new Model.Message();
        m.id = nextId();
        m.userId = userId;
        m.category = category;
        m.type = type;
        m.title = title;
        m.bodyText = body;
        m.description = target;
        m.creatorUser = from == null ? str(data.getAsJsonObject("staff"), "nickName") : from.nickName;
        m.avatar = from == null ? str(data.getAsJsonObject("staff"), "avatar") : from.avatar;
        m.time = now();
        messages.add(m);
    }

    /** type 1 notices, 2 system messages, 3 interactions; 0 or missing: all of them. Newest first. */
    private Map<String, Object> messageList(Model.User u, Req r) {
        int type = r.q("type", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Model.Message m = messages.get(i);
            if (!m.userId.equals(u.id) || type != 0 && m.category != type) continue;
            list.add(map("id", m.id, "title", m.title, "type", m.type, "bodyText", m.bodyText,
                    "description", m.description, "creatorUser", m.creatorUser, "avatar", m.avatar, "isRead", m.isRead,
                    "enabledMark", 1, "releaseUser", m.creatorUser, "releaseTime", m.time, "lastModifyTime", m.time));
        }
        return page(list, r.q("currentPage", 1), r.q("pageSize", 10));
    }

    private int readAll(Model.User u) {
        List<Model.Message> unread = messages.stream().filter(m -> m.userId.equals(u.id) && m.isRead == 0).toList();
        unread.forEach(m -> m.isRead = 1);
        return unread.size();
    }

    private String markRead(Model.User u, String id) {
        find(messages, m -> m.id.equals(id) && m.userId.equals(u.id), "消息不存在").isRead = 1;
        return id;
    }

    private String submitVersion(Model.User u, JsonObject b) {
        Map<String, String> v = new LinkedHashMap<>();
        b.keySet().forEach(k -> v.put(k, str(b, k)));
        v.putAll(Map.of("id", nextId(), "createBy", u.id, "createTime", now()));
        versions.add(v);
        return v.get("id");
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray arr(String name) {
        JsonElement e = data.get(name);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    /** The first match; with a message, a missing one is refused as code 404. */
    private static <T> T find(Collection<T> items, Predicate<T> p, String missing) {
        T t = items.stream().filter(p).findFirst().orElse(null);
        if (t == null && missing != null) throw new Fail(404, missing);
        return t;
    }

    /** BaseListData: {list, pagination: {currentPage, pageSize, total}}; pages count from 1. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        page = Math.max(page, 1);
        size = size < 1 ? 10 : size;
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        int to = (int) Math.min((long) from + size, all.size());
        return map("list", new ArrayList<>(all.subList(from, to)),
                "pagination", map("currentPage", page, "pageSize", size, "total", all.size()));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> {
                if (!e.isJsonNull()) list.add(e.getAsString());
            });
        }
        return list;
    }

    static int num(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String hash(String salt, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + text).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
