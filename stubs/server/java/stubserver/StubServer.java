// Stand-in for the app's server (jht.php): answers every op of url/ApiService.java from in-memory
// state seeded from /stubserver-data.json, serves the images, article pages and videos its data
// names, and takes the app's photo uploads at the object-storage endpoint handed out in index.oss
// (path style: PUT/GET /<bucket>/<key>). SMS codes are printed to stdout. Listens on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {
    /** Envelope: {"code":int,"msg":String,...payload}; OK is the one success code. */
    public static final int OK = 200, FAIL = 400, NO_LOGIN = 401;
    static final int PAGE = 10;
    static final String BUCKET = "jht-stub";
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final List<String> LEVELS = Arrays.asList("三级甲等", "三级乙等", "二级甲等", "二级乙等", "一级");
    static final String[] CARD = {"userid", "username", "title", "ysclinicaltitles", "adept", "hospital", "hospitalid",
            "hospital_name", "yyname", "gl_hospital", "catname", "yibao", "videoreg", "doctag", "tagcolor", "ysattitude",
            "num", "years", "cost", "cost2", "avatar", "star"};

    static class User {
        String id, mobile;
        List<Map<String, Object>> patients = new ArrayList<>(), orders = new ArrayList<>();
        Set<String> docs = new LinkedHashSet<>(), arts = new LinkedHashSet<>(), vids = new LinkedHashSet<>();
    }

    private final HttpServer http;
    private final String base;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final LocalDate today = LocalDate.now();

    // Seeded content
    private final List<String> depNames = new ArrayList<>();
    private final List<Object> groups = new ArrayList<>();
    private final List<Map<String, Object>> hospitals = new ArrayList<>(), doctors = new ArrayList<>(),
            diseases = new ArrayList<>(), articleCats = new ArrayList<>(), articles = new ArrayList<>(),
            videos = new ArrayList<>(), banners = new ArrayList<>(), videoCats = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> sched = new HashMap<>(), vsched = new HashMap<>(),
            reviews = new HashMap<>();
    private final List<String> evalTags = new ArrayList<>();

    // State
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, LinkedList<String>> history = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, byte[]> objects = new HashMap<>(), pngs = new HashMap<>();
    private int nextUser = 1001, nextPatient = 1, nextOrder = 50001;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed();
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        System.out.println("Stand-in server at " + start(port).baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** For tests: moves an order's visit day back (bookable days start today). */
    public synchronized void backdate(String orderId, int days) {
        for (User u : users.values())
            for (Map<String, Object> o : u.orders)
                if (o.get("id").equals(orderId)) o.put("duty_date", LocalDate.parse((String) o.get("duty_date")).minusDays(days).toString());
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        JsonObject j;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver-data.json")) {
            j = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int gid = 1;
        for (JsonElement g : j.getAsJsonArray("groups")) {
            List<Object> list = new ArrayList<>();
            for (String name : g.getAsJsonArray().get(1).getAsString().split(",")) {
                depNames.add(name);
                list.add(m("standardDepartmentId", depNames.size(), "standardDepartmentName", name));
            }
            groups.add(m("standardDepartmentGroupId", gid++, "standardDepartmentGroupName",
                    g.getAsJsonArray().get(0).getAsString(), "standardDepartments", list));
        }
        for (JsonElement e : j.getAsJsonArray("hospitals")) {
            JsonArray a = e.getAsJsonArray();
            List<Integer> deps = new ArrayList<>();
            if (a.get(8).getAsString().equals("all")) for (int i = 1; i <= depNames.size(); i++) deps.add(i);
            else for (String s : a.get(8).getAsString().split(",")) deps.add(Integer.parseInt(s));
            hospitals.add(m("id", "" + (hospitals.size() + 1), "name", a.get(0).getAsString(), "level", a.get(1).getAsString(),
                    "yibao", a.get(2).getAsString(), "gl", a.get(3).getAsString(), "city", a.get(4).getAsString(),
                    "address", a.get(5).getAsString(), "lat", a.get(6).getAsDouble(), "lng", a.get(7).getAsDouble(),
                    "deps", deps, "tag", a.get(9).getAsString()));
        }
        String sur = j.get("surnames").getAsString(), giv = j.get("given").getAsString();
        List<String> titles = strings(j.getAsJsonArray("titles")), costs = strings(j.getAsJsonArray("costs"));
        List<String> texts = strings(j.getAsJsonArray("evalTexts"));
        evalTags.addAll(strings(j.getAsJsonArray("evalTags")));
        Map<String, Object> glHos = null;
        for (Map<String, Object> h : hospitals) if ("1".equals(h.get("gl"))) glHos = h;
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> h : hospitals) {
            List<Integer> deps = ints(h.get("deps"));
            for (int dep : deps) for (int r = 0; r < (deps.size() == depNames.size() ? 2 : 1); r++) {
                int n = doctors.size();
                String id = "" + (2001 + n), name = sur.charAt(n % sur.length()) + "" + giv.charAt(n * 7 % giv.length())
                        + (n % 3 == 0 ? "" : "" + giv.charAt((n * 5 + 3) % giv.length()));
                String cat = depNames.get(dep - 1), title = titles.get(n % titles.size()), cost = costs.get(n % costs.size());
                boolean gl = glHos != null && h != glHos && n % 6 == 1;
                int years = 5 + n * 7 % 30;
                doctors.add(m("userid", id, "username", name, "title", title, "ysclinicaltitles", title,
                        "ysteachingtitles", n % 3 == 0 ? "教授*博士生导师" : "讲师",
                        "adept", cat + "常见病、多发病的诊治", "ysadept", "擅长" + cat + "常见病、多发病的诊治",
                        "ysintroduction", "<div>" + name + "，" + title + "，从事" + cat + "临床工作" + years + "年。</div>",
                        "hospital", h.get("name"), "hospitalid", h.get("id"), "hospital_name", h.get("name"), "yyname", h.get("name"),
                        "hospital_address", h.get("address"), "yyaddress", h.get("address"), "levelName", h.get("level"),
                        "gl_hospital", gl ? glHos.get("name") : "", "gl_hospitalid", gl ? glHos.get("id") : "",
                        "gl_levelName", gl ? glHos.get("level") : "", "catname", cat, "catid", "" + dep, "yibao", h.get("yibao"),
                        "videoreg", n % 3 == 0 ? "1" : "0", "doctime", n % 10 == 9 ? 0 : 1,
                        "doctag", n % 4 == 0 ? "专家" : "", "tagcolor", n % 4 == 0 ? "#FF9555" : "",
                        "ysattitude", "" + (90 + n % 10), "yseffect", "" + (88 + n % 12), "num", "" + (100 + n * 37 % 900),
                        "years", "" + years, "cost", cost, "cost2", "" + Integer.parseInt(cost) * 2, "video_cost", "30",
                        "avatar", img("doc" + id), "photo", img("doc" + id), "star", 4.5 + n % 5 / 10.0,
                        "follow", n * 3 % 50, "selectnum", n % 5 * 10, "ysadmissionsnum", "" + (500 + n * 17 % 3000)));
                sched.put(id, schedule(n, false));
                vsched.put(id, n % 3 == 0 ? schedule(n, true) : new ArrayList<Map<String, Object>>());
                List<Map<String, Object>> rv = new ArrayList<>();
                for (int k = 0; k < (n % 4 == 0 ? 12 : n % 3); k++) {
                    String t1 = evalTags.get((n + k) % evalTags.size()), t2 = evalTags.get((n + 2 * k + 1) % evalTags.size());
                    rv.add(m("star", "" + (5 - (n + k) % 2), "content", texts.get((n + k) % texts.size()),
                            "tags", t1.equals(t2) ? Collections.singletonList(t1) : Arrays.asList(t1, t2),
                            "nickname", String.format("138%08d", (n * 131 + k * 7) % 100000000),
                            "answerdate", "" + (now - (k + 1) * 3 * 86400L), "reply", k % 5 == 0 ? "感谢您的信任，祝您早日康复。" : ""));
                }
                reviews.put(id, rv);
            }
        }
        for (JsonElement e : j.getAsJsonArray("parts")) {
            for (String s : e.getAsJsonArray().get(1).getAsString().split(",")) {
                String[] d = s.split(":");
                diseases.add(m("id", "" + (301 + diseases.size()), "name", d[0], "part", e.getAsJsonArray().get(0).getAsString(),
                        "catid", d[1], "catname", depNames.get(Integer.parseInt(d[1]) - 1)));
            }
        }
        List<String> tpl = strings(j.getAsJsonArray("articleTemplates"));
        for (JsonElement e : j.getAsJsonArray("articleCats")) {
            String catid = "" + (articleCats.size() + 1), catname = e.getAsJsonArray().get(0).getAsString();
            articleCats.add(m("catname", catname, "catid", catid));
            for (String topic : e.getAsJsonArray().get(1).getAsString().split(","))
                for (String t : tpl) {
                    int i = articles.size();
                    String id = "" + (101 + i);
                    articles.add(m("id", id, "catid", catid, "catname", catname, "tag", catname, "title", t.replace("%s", topic),
                            "description", "本文介绍" + topic + "相关的健康知识，帮助您科学管理健康。", "thumb", img("news" + id),
                            "url", base + "article/" + id + ".html", "views", 100 + i * 37 % 900, "favnum", i * 7 % 40));
                }
        }
        for (JsonElement e : j.getAsJsonArray("videoDeps")) {
            int dep = e.getAsJsonArray().get(0).getAsInt();
            String depName = depNames.get(dep - 1);
            videoCats.add(m("name", depName, "dep_id", "" + dep));
            List<Map<String, Object>> docs = new ArrayList<>();
            for (Map<String, Object> d : doctors) if (d.get("catid").equals("" + dep)) docs.add(d);
            int k = 0;
            for (String title : e.getAsJsonArray().get(1).getAsString().split(",")) {
                int id = videos.size() + 1;
                Map<String, Object> d = docs.get(k++ % docs.size());
                videos.add(m("vod_id", id, "title", title, "thumb", img("video" + id), "views", 200 + id * 53 % 2000,
                        "favnum", id * 3 % 30, "dep_id", "" + dep, "dep_name", depName, "catname", depName,
                        "description", d.get("username") + "医生讲解：" + title, "dateline", today.minusDays(id).toString(),
                        "userid", d.get("userid")));
            }
        }
        for (JsonElement e : j.getAsJsonArray("banners"))
            banners.add(m("banner", img("banner" + (banners.size() + 1)),
                    "url", e.getAsString().isEmpty() ? "" : base + "article/" + e.getAsString() + ".html"));
    }

    /** Seven days from today; rest days (state -1) have no slots, a day whose slots are all 0 is full (1). */
    private List<Map<String, Object>> schedule(int n, boolean video) {
        String[] amT = video ? new String[]{"09:00-09:30"} : new String[]{"08:00-09:00", "09:00-10:00", "10:00-11:00"};
        String[] pmT = video ? new String[]{"19:00-19:30", "19:30-20:00"} : new String[]{"14:00-15:00", "15:00-16:00"};
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.plusDays(d);
            List<Object> am = new ArrayList<>(), pm = new ArrayList<>();
            if ((n + d) % 7 != 5) {
                for (int k = 0; k < amT.length; k++) am.add(m("num", (n * 3 + d * 5 + k) % 4, "time", amT[k]));
                for (int k = 0; k < pmT.length; k++) pm.add(m("num", (n * 3 + d * 5 + k + 3) % 4, "time", pmT[k]));
            }
            Map<String, Object> dm = m("date", day.format(DateTimeFormatter.ofPattern("MM.dd")), "dateline", day.toString(),
                    "week", WEEK[day.getDayOfWeek().getValue() - 1], "am", am, "pm", pm);
            days.add(state(dm));
        }
        return days;
    }

    private static Map<String, Object> state(Map<String, Object> day) {
        int slots = 0, free = 0;
        for (String half : new String[]{"am", "pm"})
            for (Map<String, Object> s : maps(day.get(half))) {
                slots++;
                if ((Integer) s.get("num") > 0) free++;
            }
        day.put("state", slots == 0 ? -1 : free == 0 ? 1 : 0);
        return day;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/jht.php")) {
                Map<String, String> p = new HashMap<>();
                parse(ex.getRequestURI().getRawQuery(), p);
                if (method.equals("POST")) parse(new String(body, StandardCharsets.UTF_8), p);
                Object r;
                synchronized (this) {
                    try {
                        r = api(p.containsKey("op") ? p.get("op") : "", p);
                    } catch (RuntimeException e) {
                        r = fail(FAIL, "参数错误");
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (path.startsWith("/article/") && article(path.substring(9).replace(".html", "")) != null) {
                Map<String, Object> a = article(path.substring(9).replace(".html", ""));
                synchronized (this) { a.put("views", (Integer) a.get("views") + 1); }
                String html = "<html><head><meta charset=\"utf-8\"><title>" + a.get("title") + "</title></head><body><h1>"
                        + a.get("title") + "</h1><p>" + a.get("description") + "</p><img src=\"" + a.get("thumb") + "\"/></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
                // A minimal MP4 "ftyp" box: enough bytes for a player to fetch.
                send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                        'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            } else if (path.startsWith("/" + BUCKET + "/") && method.equals("PUT")) {
                // Any PUT under the bucket is stored without checking the Authorization signature,
                // unlike the object-storage service, which rejects a request signed with the wrong
                // key.
                synchronized (this) { objects.put(path, body); }
                StringBuilder etag = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(body)) etag.append(String.format("%02X", b));
                ex.getResponseHeaders().add("ETag", "\"" + etag + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(rnd.nextLong()));
                send(ex, 200, null, new byte[0]);
            } else if (path.startsWith("/" + BUCKET + "/") && objects.containsKey(path)) {
                // Stored objects go to any caller and are typed by file extension only, whereas
                // the object-storage service checks the request signature on a private bucket and
                // returns the Content-Type sent with the upload.
                String type = path.endsWith(".png") ? "image/png" : path.matches(".*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
                send(ex, 200, type, objects.get(path));
            } else {
                // A missing stored object also gets this plain-text 404, where the object-storage
                // service answers with an XML NoSuchKey error.
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            else if (!kv.isEmpty()) p.put(URLDecoder.decode(kv, "UTF-8"), "");
        }
    }

    private synchronized byte[] png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b == null) {
            int c = 0x808080 | (name.hashCode() & 0x7f7f7f), size = 96;
            BufferedImage im = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++)
                for (int y = 0; y < size; y++)
                    im.setRGB(x, y, x > 28 && x < 68 && y > 28 && y < 68 ? 0xffffff : c);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            pngs.put(name, b = out.toByteArray());
        }
        return b;
    }

    // ---------------------------------------------------------------- ops

    private Object api(String op, Map<String, String> p) {
        User u = user(p);
        switch (op) {
            case "index": {
                List<Object> video = new ArrayList<>(), news = new ArrayList<>(), cat = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    Map<String, Object> v = videos.get(i * 6 % videos.size());
                    video.add(m("vod_id", v.get("vod_id"), "title", v.get("title"), "thumb", v.get("thumb"),
                            "views", "" + v.get("views"), "description", v.get("description"), "dep_name", v.get("dep_name")));
                }
                for (Map<String, Object> a : articles.subList(0, 5)) news.add(newsItem(a, u));
                for (int i = 0; i < 8; i++)
                    cat.add(m("catid", "" + (i + 1), "catname", depNames.get(i), "icon", img("cat" + (i + 1))));
                return ok("成功", "video", video, "news", news, "cat", cat, "banner", banners, "logintype", "sms",
                        "oss", m("bucketname", BUCKET, "endpoint", "http://127.0.0.1:" + port(),
                                "accesskeyid", "stub-access-key", "accesskeysecret", "stub-access-secret"));
            }
            case "getcode": {
                String mobile = s(p, "mobile").trim();
                if (!mobile.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
                String code = String.format("%06d", rnd.nextInt(1000000));
                codes.put(mobile, code);
                lastCodes.put(mobile, code);
                codeExpiry.put(mobile, System.currentTimeMillis() + 10 * 60 * 1000);
                System.out.println("[SMS] code for " + mobile + ": " + code);
                return ok("验证码已发送");
            }
            case "login": {
                String mobile = s(p, "mobile").trim(), code = s(p, "code").trim();
                if (code.isEmpty() || !code.equals(codes.get(mobile)) || codeExpiry.get(mobile) < System.currentTimeMillis())
                    return fail(FAIL, "验证码错误或已过期");
                codes.remove(mobile);
                User user = null;
                for (User x : users.values()) if (x.mobile.equals(mobile)) user = x;
                if (user == null) {
                    user = new User();
                    user.id = "" + nextUser++;
                    user.mobile = mobile;
                    users.put(user.id, user);
                }
                String token = hex(16);
                tokens.put(token, user.id);
                return ok("登录成功", "result", 1, "message", "登录成功",
                        "obj", m("id", user.id, "mobile", user.mobile, "token", token));
            }
            case "onelogin":
                return fail(FAIL, "暂不支持一键登录，请使用验证码登录");
            case "clear": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                for (Map<String, Object> o : u.orders) if ("1".equals(o.get("order_status"))) release(o);
                users.remove(u.id);
                tokens.values().removeAll(Collections.singleton(u.id));
                history.remove("u:" + u.id);
                return ok("账号已注销");
            }
            case "departments":
                return ok("成功", "result", "1", "message", "成功", "obj", groups);
            case "getcat": {
                List<Object> data = new ArrayList<>();
                data.add(m("catid", "", "catname", "全部科室"));
                for (int i = 0; i < depNames.size(); i++) data.add(m("catid", "" + (i + 1), "catname", depNames.get(i)));
                return ok("成功", "data", data);
            }
            case "hospitallist": {
                String catid = s(p, "catid"), catname = s(p, "catname"), orderby = s(p, "orderby");
                double lat = num(s(p, "lat")), lng = num(s(p, "lng"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> h : hospitals) {
                    List<Integer> deps = ints(h.get("deps"));
                    if (!catid.isEmpty() ? deps.contains(Integer.parseInt(catid))
                            : catname.isEmpty() || deps.contains(depNames.indexOf(catname) + 1)) {
                        StringBuilder hot = new StringBuilder("热门科室：");
                        for (int i = 0; i < Math.min(3, deps.size()); i++) hot.append(i > 0 ? "、" : "").append(depNames.get(deps.get(i) - 1));
                        int count = 0;
                        for (Map<String, Object> d : doctors) if (d.get("hospitalid").equals(h.get("id"))) count++;
                        double dist = lat == 0 && lng == 0 ? 0 : km(lat, lng, (Double) h.get("lat"), (Double) h.get("lng"));
                        list.add(m("hospitalid", h.get("id"), "hospitalname", h.get("name"), "avatar", img("hos" + h.get("id")),
                                "levelName", h.get("level"), "yibao", h.get("yibao"), "gl", h.get("gl"), "tag", h.get("tag"),
                                "hotcatname", hot.toString(), "distance", String.format("%.1f", dist), "address", h.get("address"),
                                "intro", intro(h), "yysection", "", "lat", "" + h.get("lat"), "lng", "" + h.get("lng"),
                                "num", "" + count, "star", 5 - LEVELS.indexOf(h.get("level")) / 2, "_d", dist));
                    }
                }
                if (orderby.equals("yibao")) list.sort((a, b) -> ((String) b.get("yibao")).compareTo((String) a.get("yibao")));
                if (orderby.equals("level"))
                    list.sort((a, b) -> LEVELS.indexOf(a.get("levelName")) - LEVELS.indexOf(b.get("levelName")));
                if (orderby.equals("distance")) list.sort((a, b) -> Double.compare((Double) a.get("_d"), (Double) b.get("_d")));
                for (Map<String, Object> h : list) h.remove("_d");
                return ok("成功", "data", page(list, p));
            }
            case "hospitalshow": {
                Map<String, Object> h = find(hospitals, "id", s(p, "hospitalid"));
                if (h == null) return fail(FAIL, "医院不存在");
                String catname = s(p, "catname").contains("全部") ? "" : s(p, "catname");
                List<Map<String, Object>> own = new ArrayList<>(), linked = new ArrayList<>();
                for (Map<String, Object> d : doctors)
                    if (catname.isEmpty() || catname.equals(d.get("catname"))) {
                        if (d.get("hospitalid").equals(h.get("id"))) own.add(card(d));
                        else if (d.get("gl_hospitalid").equals(h.get("id"))) linked.add(card(d));
                    }
                List<Object> cat = new ArrayList<>();
                cat.add(m("catid", "", "catname", "全部"));
                for (int dep : ints(h.get("deps"))) cat.add(m("catid", "" + dep, "catname", depNames.get(dep - 1)));
                boolean gl = "1".equals(h.get("gl"));
                return ok("成功", "cat", cat,
                        // gl: the own doctors come whole on every page (the app shows them from page 1 only).
                        "data", gl ? own : page(own, p),
                        "data2", gl ? page(linked, p) : new ArrayList<>(),
                        "hospital", m("userid", h.get("id"), "yyname", h.get("name"), "levelName", h.get("level"),
                                "yibao", h.get("yibao"), "gl", h.get("gl"), "intro", "<div>" + intro(h) + "</div>",
                                "yyaddress", h.get("address"), "img", img("hos" + h.get("id")), "yylabel", h.get("tag"),
                                "lat", "" + h.get("lat"), "lng", "" + h.get("lng")));
            }
            case "body": {
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> d : diseases)
                    if (d.get("part").equals(s(p, "part"))) data.add(m("id", d.get("id"), "name", d.get("name")));
                return data.isEmpty() ? fail(FAIL, "未知部位") : ok("成功", "data", data);
            }
            case "diseaseshow": {
                Map<String, Object> d = find(diseases, "id", s(p, "id"));
                if (d == null) return fail(FAIL, "疾病不存在");
                String n = (String) d.get("name");
                List<Object> docs = new ArrayList<>();
                for (Map<String, Object> doc : doctors) if (doc.get("catid").equals(d.get("catid")) && docs.size() < PAGE) docs.add(card(doc));
                return ok("成功", "catname", d.get("catname"), "doctor", docs,
                        "disease_intro", "<p>" + n + "是" + d.get("catname") + "常见疾病，及早就医有助于控制病情。</p>",
                        "lcbx", "<p>" + n + "的典型表现因人而异，出现不适请及时就诊。</p>",
                        "jczd", "<p>医生根据病史、体格检查及相关辅助检查诊断" + n + "。</p>",
                        "zlff", "<p>" + n + "的治疗需在专科医生指导下进行，遵医嘱用药。</p>",
                        "yfsh", "<p>规律作息、合理饮食有助于预防" + n + "，多数患者预后良好。</p>");
            }
            case "docshow": {
                Map<String, Object> d = find(doctors, "userid", s(p, "docid"));
                if (d == null) return fail(FAIL, "医生不存在");
                Map<String, Object> data = new LinkedHashMap<>(d);
                data.put("videoreg", Integer.parseInt((String) d.get("videoreg")));
                data.put("isfav", u != null && u.docs.contains(d.get("userid")) ? 1 : 0);
                LinkedList<String> hist = history.computeIfAbsent(histKey(u, p), k -> new LinkedList<>());
                hist.remove(d.get("userid"));
                hist.addFirst((String) d.get("userid"));
                List<Object> rec = new ArrayList<>();
                for (Map<String, Object> o : doctors)
                    if (o != d && o.get("catid").equals(d.get("catid")) && rec.size() < 4) rec.add(card(o));
                return ok("成功", "data", data, "data3", rec);
            }
            case "getdoctimexx":
            case "getdoctime_video": {
                List<Map<String, Object>> days = (op.equals("getdoctimexx") ? sched : vsched).get(s(p, "docid"));
                return days == null ? fail(FAIL, "医生不存在") : ok("成功", "data", days);
            }
            case "doceval": {
                List<Map<String, Object>> rv = reviews.get(s(p, "docid"));
                if (rv == null) return fail(FAIL, "医生不存在");
                List<Object> tags = new ArrayList<>();
                for (String t : evalTags) {
                    int c = 0;
                    for (Map<String, Object> r : rv) if (((List<?>) r.get("tags")).contains(t)) c++;
                    if (c > 0) tags.add(m("tag", t, "num", "" + c));
                }
                return ok("成功", "num", "" + rv.size(), "tags", tags, "data", page(rv, p));
            }
            case "collect": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                if (s(p, "action").equals("list")) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : u.docs) list.add(0, card(find(doctors, "userid", id)));
                    return ok("成功", "data", page(list, p));
                }
                Map<String, Object> d = find(doctors, "userid", s(p, "docid"));
                if (d == null) return fail(FAIL, "医生不存在");
                if (s(p, "action").equals("add")) {
                    if (u.docs.add((String) d.get("userid"))) d.put("follow", (Integer) d.get("follow") + 1);
                    return ok("关注成功");
                }
                if (s(p, "action").equals("delete")) {
                    if (u.docs.remove(d.get("userid"))) d.put("follow", (Integer) d.get("follow") - 1);
                    return ok("已取消关注");
                }
                return fail(FAIL, "未知操作");
            }
            case "history": {
                LinkedList<String> hist = history.computeIfAbsent(histKey(u, p), k -> new LinkedList<>());
                if (s(p, "action").equals("delete") && !hist.remove(s(p, "docid"))) return fail(FAIL, "记录不存在");
                List<Object> data = new ArrayList<>();
                for (String id : hist) {
                    Map<String, Object> c = card(find(doctors, "userid", id));
                    c.put("isfav", u != null && u.docs.contains(id) ? 1 : 0);
                    data.add(c);
                }
                return ok("成功", "data", data);
            }
            case "patient": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                String action = s(p, "action");
                if (action.equals("list")) return ok("成功", "data", p.containsKey("page") ? page(u.patients, p) : u.patients);
                Map<String, Object> pt = action.equals("add") ? m("id", nextPatient) : find(u.patients, "id", (int) num(s(p, "patient_id")));
                if (pt == null || !Arrays.asList("add", "edit", "delete").contains(action)) return fail(FAIL, "就诊人不存在");
                if (action.equals("delete")) {
                    u.patients.remove(pt);
                    return ok("删除成功", "data", u.patients);
                }
                if (s(p, "patient_name").trim().isEmpty()) return fail(FAIL, "请填写就诊人姓名");
                String idno = s(p, "patient_id_no").trim();
                pt.put("patient_name", s(p, "patient_name").trim());
                pt.put("patient_mobile_no", s(p, "patient_mobile_no").trim());
                pt.put("patient_id_no", idno);
                pt.put("patient_type", (int) num(s(p, "patient_type")));
                pt.put("patient_gender", idno.length() == 18 ? ((idno.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "");
                if (action.equals("add")) {
                    nextPatient++;
                    u.patients.add(pt);
                }
                return ok(action.equals("add") ? "添加成功" : "修改成功", "data", u.patients);
            }
            case "createorder": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                Map<String, Object> d = find(doctors, "userid", s(p, "docid"));
                if (d == null) return fail(FAIL, "医生不存在");
                boolean video = s(p, "videoreg").equals("1");
                Map<String, Object>[] ds = slot(s(p, "docid"), video, s(p, "duty_date"), s(p, "ampm"), s(p, "time"));
                if (ds == null) return fail(FAIL, "号源不存在");
                if ((Integer) ds[1].get("num") <= 0) return fail(FAIL, "该时段号源已约满");
                if (s(p, "patient_name").trim().isEmpty()) return fail(FAIL, "请填写就诊人");
                String idno, mobile;
                try {
                    idno = unmask(s(p, "patient_id_no"));
                    mobile = unmask(s(p, "patient_mobile_no"));
                } catch (RuntimeException e) {
                    return fail(FAIL, "就诊人信息有误");
                }
                ds[1].put("num", (Integer) ds[1].get("num") - 1);
                state(ds[0]);
                d.put("num", "" + (Integer.parseInt((String) d.get("num")) + 1));
                List<String> cases = split(s(p, "case"));
                String catname = s(p, "catname").isEmpty() ? (String) d.get("catname") : s(p, "catname");
                Map<String, Object> o = m("id", "" + nextOrder++, "docid", d.get("userid"), "doctor_title", d.get("username"),
                        "title", d.get("title"), "avatar", d.get("avatar"), "department_name", catname,
                        "department_id", Integer.parseInt((String) d.get("catid")), "hospital_name", d.get("hospital_name"),
                        "hospital_id", Integer.parseInt((String) d.get("hospitalid")), "hospital_address", d.get("hospital_address"),
                        "fee", d.get(video ? "video_cost" : "cost"), "duty_date", ds[0].get("dateline"), "week", ds[0].get("week"),
                        "time", ds[1].get("time"), "ampm", s(p, "ampm"), "videoreg", video ? "1" : "0", "order_status", "1",
                        "commented", "0", "can_cancel", 1, "patient_name", s(p, "patient_name").trim(), "patient_id_no", idno,
                        "patient_mobile_no", mobile, "patient_type", (int) num(s(p, "patient_type")), "disease", s(p, "disease"),
                        "cases", cases, "appendcase", new ArrayList<>(),
                        "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                u.orders.add(0, o);
                return ok("预约成功", "data", o);
            }
            case "myorder":
            case "todayorder": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                String type = s(p, "type"), now = LocalDate.now().toString();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : u.orders) {
                    boolean booked = "1".equals(o.get("order_status")), past = ((String) o.get("duty_date")).compareTo(now) < 0;
                    if (op.equals("todayorder") && !now.equals(o.get("duty_date"))) continue;
                    if (type.equals("1") && !(booked && !past) || type.equals("2") && booked || type.equals("3") && !(booked && past))
                        continue;
                    list.add(o);
                }
                return ok("成功", "data", page(list, p));
            }
            case "myorder_index":
                if (u == null) return fail(NO_LOGIN, "请先登录");
                return ok("成功", "data", m("mz", "" + u.orders.size(), "net", 0));
            case "cancelorder": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                Map<String, Object> o = find(u.orders, "id", s(p, "orderid"));
                if (o == null) return fail(FAIL, "订单不存在");
                if (!"1".equals(o.get("order_status"))) return fail(FAIL, "订单已取消");
                o.put("order_status", "2");
                o.put("can_cancel", 0);
                o.put("reason", s(p, "reason"));
                release(o);
                return ok("取消成功");
            }
            case "evaluate": {
                if (!s(p, "action").equals("evaluate")) return ok("成功", "data", evalTags);
                if (u == null) return fail(NO_LOGIN, "请先登录");
                Map<String, Object> o = find(u.orders, "id", s(p, "orderid"));
                if (o == null) return fail(FAIL, "订单不存在");
                if (!"1".equals(o.get("order_status")) || "1".equals(o.get("commented"))) return fail(FAIL, "该订单不能评价");
                if (s(p, "content").trim().isEmpty()) return fail(FAIL, "请填写评价内容");
                int star = (int) Math.max(1, Math.min(5, Math.round(num(s(p, "star")))));
                o.put("commented", "1");
                List<String> tags = new ArrayList<>();
                for (String t : s(p, "tag").split("\\|")) if (!t.trim().isEmpty()) tags.add(t.trim());
                reviews.get(o.get("docid")).add(0, m("star", "" + star, "content", s(p, "content").trim(), "tags", tags,
                        "nickname", u.mobile, "answerdate", "" + System.currentTimeMillis() / 1000, "reply", ""));
                return ok("评价成功");
            }
            case "case": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                Map<String, Object> o = find(u.orders, "id", s(p, "orderid"));
                if (o == null) return fail(FAIL, "订单不存在");
                if (s(p, "disease").trim().isEmpty() && split(s(p, "case")).isEmpty()) return fail(FAIL, "请填写补充资料");
                Map<String, Object> entry = m("dateline", "" + System.currentTimeMillis() / 1000, "disease", s(p, "disease"),
                        "cases", split(s(p, "case")));
                maps(o.get("appendcase")).add(entry);
                return ok("提交成功", "data", entry);
            }
            case "news": {
                List<Object> cat = new ArrayList<>();
                cat.add(m("catname", "推荐", "catid", ""));
                cat.addAll(articleCats);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : articles)
                    if (s(p, "catid").isEmpty() || s(p, "catid").equals(a.get("catid"))) list.add(newsItem(a, u));
                return ok("成功", "cat", cat, "data", page(list, p));
            }
            case "article_collect":
            case "video_collect": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                boolean art = op.equals("article_collect");
                Set<String> favs = art ? u.arts : u.vids;
                if (s(p, "action").equals("list")) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String id : favs) list.add(0, art ? newsItem(article(id), u) : videoItem(video(id), u));
                    return ok("成功", "data", page(list, p));
                }
                String id = s(p, art ? "id" : "vod_id");
                Map<String, Object> item = art ? article(id) : video(id);
                if (item == null) return fail(FAIL, art ? "文章不存在" : "视频不存在");
                if (s(p, "action").equals("add")) {
                    if (favs.add(id)) item.put("favnum", (Integer) item.get("favnum") + 1);
                    return ok("收藏成功");
                }
                if (s(p, "action").equals("remove")) {
                    if (favs.remove(id)) item.put("favnum", (Integer) item.get("favnum") - 1);
                    return ok("已取消收藏");
                }
                return fail(FAIL, "未知操作");
            }
            case "article_status": {
                if (u == null) return fail(NO_LOGIN, "请先登录");
                if (article(s(p, "articleid")) == null) return fail(FAIL, "文章不存在");
                return u.arts.contains(s(p, "articleid")) ? ok("已收藏") : fail(FAIL, "未收藏");
            }
            case "getvideocat": {
                List<Object> data = new ArrayList<>();
                data.add(m("name", "全部", "dep_id", "0"));
                data.addAll(videoCats);
                return ok("成功", "data", data);
            }
            case "getvideolist": {
                String dep = s(p, "dep_id");
                List<Map<String, Object>> list = new ArrayList<>(), hot = new ArrayList<>(videos);
                for (Map<String, Object> v : videos)
                    if (dep.isEmpty() || dep.equals("0") || dep.equals(v.get("dep_id"))) list.add(videoItem(v, u));
                hot.sort((a, b) -> (Integer) b.get("views") - (Integer) a.get("views"));
                List<Object> top = new ArrayList<>();
                for (Map<String, Object> v : hot.subList(0, 3)) top.add(videoItem(v, u));
                return ok("成功", "data", page(list, p), "hot", top);
            }
            case "getvideoshow": {
                Map<String, Object> v = video(s(p, "vod_id"));
                if (v == null) return fail(FAIL, "视频不存在");
                v.put("views", (Integer) v.get("views") + 1);
                Map<String, Object> d = find(doctors, "userid", v.get("userid"));
                return ok("成功", "data", m("vod_id", v.get("vod_id"), "isfav", u != null && u.vids.contains(s(p, "vod_id")) ? 1 : 0,
                        "playURL", base + "video/" + v.get("vod_id") + ".mp4",
                        "city_name", find(hospitals, "id", d.get("hospitalid")).get("city"), "title", v.get("title"),
                        "description", v.get("description"), "thumb", v.get("thumb"), "dep_id", v.get("dep_id"),
                        "department_name", v.get("dep_name"), "views", v.get("views"),
                        "doctorInfo", m("doc_id", d.get("userid"), "doc_name", d.get("username"), "title", d.get("title"),
                                "doctor_thumb", d.get("avatar"))));
            }
            case "getvideodoc": {
                String catid = s(p, "catid").equals("0") ? "" : s(p, "catid"), catname = s(p, "catname");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> d : doctors)
                    if (!catid.isEmpty() ? catid.equals(d.get("catid")) : catname.isEmpty() || catname.equals(d.get("catname")))
                        list.add(card(d));
                return ok("成功", "doctor", page(list, p), "page", pageNo(p), "numpage", (list.size() + PAGE - 1) / PAGE);
            }
            case "feedback": {
                String content = s(p, "content").trim();
                if (content.replaceAll("[\\s,\\[\\]]", "").isEmpty()) return fail(FAIL, "请填写反馈内容");
                feedback.add(m("userid", u == null ? "" : u.id, "content", content, "time", System.currentTimeMillis() / 1000));
                return ok("感谢您的反馈");
            }
            default:
                return fail(FAIL, "未知接口: " + op);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The user of the token; a userid sent along must be that user's. */
    private User user(Map<String, String> p) {
        User u = users.get(tokens.get(s(p, "token")));
        return u != null && !s(p, "userid").isEmpty() && !s(p, "userid").equals(u.id) ? null : u;
    }

    private String histKey(User u, Map<String, String> p) {
        return u != null ? "u:" + u.id : "c:" + s(p, "clientid");
    }

    /** {day, slot} of a doctor's schedule, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, Object>[] slot(String docid, boolean video, String date, String ampm, String time) {
        List<Map<String, Object>> days = (video ? vsched : sched).get(docid);
        if (days == null) return null;
        for (Map<String, Object> day : days)
            if (day.get("dateline").equals(date))
                for (String half : new String[]{"am", "pm"})
                    if (ampm.isEmpty() || ampm.equals(half.equals("am") ? "上午" : "下午"))
                        for (Map<String, Object> s : maps(day.get(half)))
                            if (s.get("time").equals(time)) return new Map[]{day, s};
        return null;
    }

    /** Gives a booked order's slot back. */
    private void release(Map<String, Object> o) {
        Map<String, Object>[] ds = slot((String) o.get("docid"), "1".equals(o.get("videoreg")), (String) o.get("duty_date"),
                (String) o.get("ampm"), (String) o.get("time"));
        if (ds == null) return;
        ds[1].put("num", (Integer) ds[1].get("num") + 1);
        state(ds[0]);
    }

    /** Reverses the app's encoding of patient ids: base64(c + base64(x)), c the first char of base64(x). */
    private static String unmask(String s) {
        if (s.isEmpty()) return s;
        String inner = new String(Base64.getDecoder().decode(s.replace(' ', '+')), StandardCharsets.UTF_8);
        return new String(Base64.getDecoder().decode(inner.substring(1)), StandardCharsets.UTF_8);
    }

    private Map<String, Object> card(Map<String, Object> d) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : CARD) c.put(k, d.get(k));
        return c;
    }

    private Map<String, Object> newsItem(Map<String, Object> a, User u) {
        Map<String, Object> n = new LinkedHashMap<>(a);
        n.put("isfav", u != null && u.arts.contains(a.get("id")) ? 1 : 0);
        return n;
    }

    private Map<String, Object> videoItem(Map<String, Object> v, User u) {
        Map<String, Object> n = new LinkedHashMap<>(v);
        n.put("isfav", u != null && u.vids.contains("" + v.get("vod_id")) ? 1 : 0);
        return n;
    }

    private Map<String, Object> article(String id) { return find(articles, "id", id); }

    private Map<String, Object> video(String id) { return find(videos, "vod_id", (int) num(id)); }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> x : list) if (x.get(key).equals(value)) return x;
        return null;
    }

    private static String intro(Map<String, Object> h) {
        return h.get("name") + "是位于" + h.get("city") + "的" + h.get("level") + h.get("tag") + "，设有"
                + ints(h.get("deps")).size() + "个临床科室。";
    }

    private String img(String name) { return base + "img/" + name + ".png"; }

    private static int pageNo(Map<String, String> p) { return Math.max(1, (int) num(s(p, "page"))); }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int from = (pageNo(p) - 1) * PAGE;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String s(Map<String, String> p, String key) { return p.containsKey(key) ? p.get(key) : ""; }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", rnd.nextInt(256)));
        return sb.toString();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ints(Object o) { return (List<Integer>) o; }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) { return (List<Map<String, Object>>) o; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> ok(String msg, Object... kv) {
        Map<String, Object> r = m("code", OK, "msg", msg);
        r.putAll(m(kv));
        return r;
    }

    private static Map<String, Object> fail(int code, String msg) { return m("code", code, "msg", msg); }
}
