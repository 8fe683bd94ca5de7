// Stand-in for the app's back end (no real server can be had): a small HTTP server on 127.0.0.1:18090
// that answers the app's requests from in-memory data (Db) seeded from stubs/server/seed.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes (every API call of the app is a POST of a JSON body). A module class registers its paths
 * in its static register(StubServer s):
 *
 *   s.post("/app-api/app/x/list", req -> Db.page(rows, req.body));   // needs a signed-in user
 *   s.postAnon("/app-api/app/auth/login", req -> {...});             // anonymous allowed
 *
 * The handler gets a Req (req.body JSON, req.user = the signed-in "user" row or null, headers,
 * raw bytes, multipart files) and returns the answer's data (JSONObject, List, String, number or
 * null), or throws ApiException(code, msg). Answers: {"code":0,"msg":"成功","data":...} or
 * {"code":<non-zero>,"msg":"..."}, always HTTP 200. Handlers run one at a time (locked on db).
 *
 * Signed requests carry headers version, timestamp, tenant-id, userId, nonce and
 * sign = lower-case hex MD5(version+timestamp+tenantId+userId+nonce+token) with that user's current
 * token; a request with a sign that does not match is refused with code 401 "登录已过期", as is a
 * post() route without a sign. GET serves the files in db.files (seed/static, uploads).
 */
public class StubServer {

    public static final int PORT = 18090;
    public static final String HOST = "http://127.0.0.1:" + PORT;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final Handler handler;
        final boolean needUser;

        Route(Handler handler, boolean needUser) {
            this.handler = handler;
            this.needUser = needUser;
        }
    }

    /** 每个 JVM 一个实例（不同类加载器加载的旧实例也会先停掉） */
    private static final String GLOBAL_KEY = "stubserver.instance";
    private static StubServer sInstance;

    public final Db db = new Db();
    private final Map<String, Route> mRoutes = new ConcurrentHashMap<>();
    private HttpServer mServer;
    private ExecutorService mExecutor;

    public static synchronized StubServer start() {
        if (sInstance != null) {
            return sInstance;
        }
        Object old = System.getProperties().get(GLOBAL_KEY);
        if (old != null) {
            try {
                old.getClass().getMethod("stop").invoke(old);
            } catch (Exception ignored) {
            }
        }
        StubServer s = new StubServer();
        try {
            s.db.reset();
            s.mExecutor = Executors.newCachedThreadPool();
            s.mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
            s.mServer.createContext("/", s::serve);
            s.mServer.setExecutor(s.mExecutor);
            s.mServer.start();
        } catch (BindException e) {
            throw new IllegalStateException("port " + PORT + " is in use", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.getProperties().put(GLOBAL_KEY, s);
        sInstance = s;
        return s;
    }

    /** 正在运行的实例，未启动时 null */
    public static synchronized StubServer get() {
        return sInstance;
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (mServer != null) {
                mServer.stop(0);
                mExecutor.shutdownNow();
                mServer = null;
            }
            if (sInstance == this) {
                sInstance = null;
            }
            System.getProperties().remove(GLOBAL_KEY, this);
        }
    }

    /** 重新载入种子数据 */
    public void reset() {
        synchronized (db) {
            db.reset();
        }
    }

    private StubServer() {
        LoginApi.register(this);
        MainApi.register(this);
        MineApi.register(this);
        ContactApi.register(this);
        WorkApi.register(this);
        FinanceApi.register(this);
        PmApi.register(this);
        BidApi.register(this);
        FileApi.register(this);
        AuthApi.register(this);
    }

    /** 需要登录用户的接口 */
    public void post(String path, Handler handler) {
        mRoutes.put(path, new Route(handler, true));
    }

    /** 允许匿名的接口（带签名时同样校验，req.user 为该用户） */
    public void postAnon(String path, Handler handler) {
        mRoutes.put(path, new Route(handler, false));
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] data;
                synchronized (db) {
                    data = db.files.get(path);
                }
                if (data == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Db.contentType(path), data);
                }
                return;
            }
            Route route = "POST".equals(ex.getRequestMethod()) ? mRoutes.get(path) : null;
            if (route == null) {
                sendJson(ex, 404, error(404, "接口不存在：" + ex.getRequestMethod() + " " + path));
                return;
            }
            Req req = new Req();
            req.path = path;
            req.headers = ex.getRequestHeaders();
            req.raw = ex.getRequestBody().readAllBytes();
            sendJson(ex, 200, answer(route, req));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, error(500, "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private JSONObject answer(Route route, Req req) {
        try {
            parseBody(req);
            synchronized (db) {
                if (req.header("sign") != null) {
                    req.user = signedUser(req);
                    if (req.user == null) {
                        throw new ApiException(401, "登录已过期");
                    }
                } else if (route.needUser) {
                    throw new ApiException(401, "登录已过期");
                }
                JSONObject out = new JSONObject(new LinkedHashMap<>());
                out.put("code", 0);
                out.put("msg", "成功");
                out.put("data", route.handler.handle(req));
                return out;
            }
        } catch (ApiException e) {
            return error(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(500, "服务器错误：" + e);
        }
    }

    /** 校验签名，返回该用户，不符时 null */
    private JSONObject signedUser(Req req) {
        JSONObject user = db.find("user", "userId", req.header("userId"));
        if (user == null || user.getString("token") == null
                || !String.valueOf(user.get("tenantId")).equals(req.header("tenant-id"))) {
            return null;
        }
        String expect = md5(req.header("version") + req.header("timestamp") + req.header("tenant-id")
                + req.header("userId") + req.header("nonce") + user.getString("token"));
        return expect.equals(req.header("sign")) ? user : null;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"?([^\";\r\n]*)\"?");
    private static final Pattern FILENAME = Pattern.compile("filename=\"?([^\";\r\n]*)\"?");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)");

    private static void parseBody(Req req) {
        String type = req.header("Content-Type");
        Matcher b = type == null ? null : BOUNDARY.matcher(type);
        if (type != null && type.toLowerCase().startsWith("multipart/") && b.find()) {
            parseMultipart(req, ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String text = new String(req.raw, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                req.body = JSON.parseObject(text);
            } catch (Exception e) {
                throw new ApiException(400, "请求格式错误");
            }
            if (req.body == null) {
                req.body = new JSONObject();
            }
        }
    }

    private static void parseMultipart(Req req, byte[] boundary) {
        byte[] raw = req.raw;
        int pos = indexOf(raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= headEnd + 4 ? next - 2 : next;
            byte[] data = new byte[dataEnd - (headEnd + 4)];
            System.arraycopy(raw, headEnd + 4, data, 0, data.length);
            Matcher name = NAME.matcher(head);
            Matcher filename = FILENAME.matcher(head);
            Matcher ct = PART_TYPE.matcher(head);
            if (filename.find()) {
                Req.Part part = new Req.Part();
                part.name = name.find() ? name.group(1) : null;
                part.filename = filename.group(1).trim();
                part.contentType = ct.find() ? ct.group(1).trim() : null;
                part.data = data;
                req.files.add(part);
            } else if (name.find()) {
                req.body.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("code", code);
        out.put("msg", msg);
        return out;
    }

    private static void sendJson(HttpExchange ex, int status, JSONObject body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** 独立运行：在仓库根目录执行 */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println("stub server on " + HOST + ", POST routes:");
        s.mRoutes.keySet().stream().sorted().forEach(p -> System.out.println("  " + p));
        Thread.currentThread().join();
    }
}
