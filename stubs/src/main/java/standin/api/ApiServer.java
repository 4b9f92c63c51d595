// Stand-in for the learning app's backend (Api.APP_DOMAIN): the service paths, H5 pages and update file, from api-data.json.
package standin.api;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.im.ImToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ApiServer {
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Map<String, String>> records = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/standin/api-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        JsonObject teachers = data.getAsJsonObject("teachers"), groups = data.getAsJsonObject("groups");
        routes.put("/app/center/login.json", f -> {
            JsonObject a = obj(data.getAsJsonObject("accounts"), f.get("username"));
            if (a == null || !str(a, "password").equals(f.get("password"))) return res(400, "用户名或密码错误", null);
            String id = str(a, "id");
            JsonObject u = new JsonObject();
            u.addProperty("studName", name(id));
            u.addProperty("forId", str(a, "forId"));
            u.addProperty("studId", id);
            u.addProperty("studImg", "");
            u.addProperty("rongToken", ImToken.issue(id));
            u.addProperty("userType", str(a, "userType"));
            u.addProperty("message", "登录成功");
            u.addProperty("msgCode", 0);
            return ok(u);
        });
        routes.put("/app/center/getVersionInfo.json", f -> {
            JsonObject v = new JsonObject();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("version").entrySet()) v.add(e.getKey(), e.getValue());
            v.addProperty("FILE_URL", baseUrl() + "/download/learn-1.1.0.apk");
            return ok(v);
        });
        for (String k : new String[]{"add", "upd"}) {
            routes.put("/app/center/" + k + "AppLoginRecord.json", f -> {
                if (empty(f.get("entityId"))) return res(400, "参数错误", null);
                Map<String, String> m = new LinkedHashMap<>(f);
                m.keySet().removeAll(Arrays.asList("timeStamp", "nonce", "signature"));
                m.put("kind", k);
                records.add(m);
                return ok(null);
            });
        }
        routes.put("/app/center/getUnReadInformNum.json", f -> {
            JsonElement n = data.getAsJsonObject("unread").get(String.valueOf(f.get("userId")));
            return ok(new JsonPrimitive(n == null ? 0 : n.getAsInt()));
        });
        routes.put("/app/chat/getUserInfo.json", f -> {
            String id = f.get("userId"), n = name(id);
            if (n == null) return res(400, "用户不存在", null);
            JsonObject u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("userName", n);
            u.addProperty("userImage", "");
            return ok(u);
        });
        routes.put("/app/chat/addressList.json", f -> {
            String sid = f.get("studId");
            JsonPrimitive me = new JsonPrimitive(String.valueOf(sid));
            JsonArray out = new JsonArray();
            switch (String.valueOf(f.get("listType"))) {
                case "1":
                    for (Map.Entry<String, JsonElement> e : teachers.entrySet()) {
                        JsonObject t = e.getValue().getAsJsonObject();
                        if (str(t, "forId").equals(f.get("forId")) && t.getAsJsonArray("students").contains(me)) out.add(contact(e.getKey()));
                    }
                    break;
                case "2":
                    for (JsonElement c : data.getAsJsonArray("classmates"))
                        if (c.getAsJsonArray().contains(me))
                            for (JsonElement m : c.getAsJsonArray()) if (!m.equals(me)) out.add(contact(m.getAsString()));
                    break;
                case "3":
                    for (Map.Entry<String, JsonElement> e : groups.entrySet())
                        if (e.getValue().getAsJsonObject().getAsJsonArray("members").contains(me)) out.add(group(e.getKey()));
                    break;
                default:
                    return res(400, "参数错误", null);
            }
            return ok(out);
        });
        routes.put("/app/chat/searchUser.json", f -> {
            JsonArray out = new JsonArray();
            String q = f.get("searchName");
            for (Map.Entry<String, JsonElement> e : teachers.entrySet())
                if (str(e.getValue().getAsJsonObject(), "forId").equals(f.get("forId")) && hit(e.getKey(), q)) out.add(stud(e.getKey()));
            return ok(out);
        });
        routes.put("/app/chat/searchStud.json", f -> {
            JsonArray out = new JsonArray();
            for (JsonElement s : studentsOf(f.get("userId"))) if (hit(s.getAsString(), f.get("searchName"))) out.add(stud(s.getAsString()));
            return ok(out);
        });
        routes.put("/app/chat/studentList.json", f -> {
            int page = Integer.parseInt(f.get("currentPage")), size = Integer.parseInt(f.get("pageSize"));
            if (page < 1 || size < 1) return res(400, "参数错误", null);
            JsonArray all = studentsOf(f.get("userId")), out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(stud(all.get(i).getAsString()));
            return ok(out);
        });
        routes.put("/app/chat/getGroupList.json", f -> {
            JsonObject g = obj(groups, f.get("groupId"));
            if (g == null) return res(400, "群组不存在", null);
            JsonArray out = new JsonArray();
            for (JsonElement m : g.getAsJsonArray("members")) out.add(contact(m.getAsString()));
            return ok(out);
        });
        routes.put("/app/chat/getGroupInfo.json", f -> obj(groups, f.get("groupId")) == null ? res(400, "群组不存在", null) : ok(group(f.get("groupId"))));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** addAppLoginRecord / updAppLoginRecord calls: their form fields plus "kind" ("add" or "upd"). */
    public List<Map<String, String>> loginRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath(), page = p.startsWith("/h5/") && p.endsWith(".html") ? p.substring(4, p.length() - 5) : "";
        JsonObject h5 = data.getAsJsonObject("h5");
        if (h5.has(page)) {
            String t = h5.get(page).getAsString();
            send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t + "</h1></body></html>");
            return;
        }
        if (p.equals("/download/learn-1.1.0.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", String.join("", Collections.nCopies(8, str(data, "apk"))));
            return;
        }
        Function<Map<String, String>, JsonObject> route = routes.get(p);
        if (route == null) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 404);
            o.addProperty("message", "not found");
            send(ex, 404, "application/json; charset=utf-8", o.toString());
            return;
        }
        Map<String, String> f = form(ex);
        JsonObject out;
        try {
            out = signed(f) ? route.apply(f) : res(403, "签名错误", null);
        } catch (RuntimeException e) {
            out = res(400, "参数错误", null);
        }
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().serializeNulls().create().toJson(out));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        Map<String, String> m = new HashMap<>();
        for (String q : new String[]{ex.getRequestURI().getRawQuery(), b.toString("UTF-8")}) {
            if (q == null) continue;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }

    private boolean signed(Map<String, String> f) {
        String[] a = {str(data, "signKey"), f.get("timeStamp"), f.get("nonce")};
        if (a[1] == null || a[2] == null || f.get("signature") == null) return false;
        Arrays.sort(a);
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest(String.join("", a).getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, h)).equals(f.get("signature"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject res(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return res(200, "成功", data);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : null;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return k != null && o.has(k) ? o.getAsJsonObject(k) : null;
    }

    private String name(String id) {
        JsonObject t = obj(data.getAsJsonObject("teachers"), id);
        return t != null ? str(t, "name") : id == null ? null : str(data.getAsJsonObject("students"), id);
    }

    private boolean hit(String id, String q) {
        return !empty(q) && name(id).contains(q);
    }

    private JsonArray studentsOf(String teacherId) {
        JsonObject t = obj(data.getAsJsonObject("teachers"), teacherId);
        return t == null ? new JsonArray() : t.getAsJsonArray("students");
    }

    private JsonObject contact(String id) {
        JsonObject t = obj(data.getAsJsonObject("teachers"), id), c = new JsonObject();
        c.addProperty("userId", id);
        c.addProperty("userName", name(id));
        c.addProperty("headImage", "");
        c.addProperty("userPhone", t == null ? "" : str(t, "phone"));
        return c;
    }

    private JsonObject group(String id) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", id);
        c.addProperty("userName", str(data.getAsJsonObject("groups").getAsJsonObject(id), "name"));
        c.addProperty("headImage", "");
        return c;
    }

    private JsonObject stud(String id) {
        JsonObject s = new JsonObject();
        s.addProperty("studId", id);
        s.addProperty("studName", name(id));
        s.addProperty("headImage", "");
        return s;
    }
}
