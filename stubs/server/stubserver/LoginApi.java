// Stand-in for the app's back end (no real server can be had): log-in, register and password routes
// (paths of module/login/data/net/LoginURL).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Tables: "tenant" (tenantId, tenantName, tenantType, ...) and "user" (the Person fields plus
 * password and the current token). tenantName/tenantType of a user's answer come from its tenant
 * row: use person() for other users and session() for the signed-in user's own data.
 */
public class LoginApi {

    private static final String AUTH = "/app-api/app/auth/";
    private static final String REG = "/app-api/app/register/";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer s) {
        Db db = s.db;
        s.postAnon(AUTH + "login", req -> login(db, req, false));
        s.postAnon(AUTH + "login-from-tenant", req -> login(db, req, true));
        s.postAnon("/app-api/app/user/list-by-mobile", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.findAll("user", "mobile", req.need("mobile", "请输入手机号"))) {
                out.add(person(db, u));
            }
            return out;
        });
        s.postAnon(AUTH + "createImAccount", req -> createImAccount(db, req));
        s.postAnon(REG + "create-code", req -> captchaImage(db));
        s.postAnon(REG + "send-sms-code", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            if (req.str("uuid") != null) {
                checkCaptcha(db, req);
            }
            return sendSms(db, req, mobile);
        });
        s.postAnon(REG + "send-register-code", req -> {
            checkCaptcha(db, req);
            checkNewTenant(db, req.need("tenantName", "请输入租户名称"));
            return sendSms(db, req, req.need("mobile", "请输入手机号"));
        });
        s.postAnon(REG + "send-forgot-code", req -> {
            checkCaptcha(db, req);
            String mobile = req.need("mobile", "请输入手机号");
            account(db, req.need("username", "请输入账号"), mobile);
            return sendSms(db, req, mobile);
        });
        s.postAnon(REG + "sms-register", req -> smsRegister(db, req));
        s.postAnon(REG + "forgot-password", req -> {
            String mobile = req.need("mobile", "请输入手机号");
            JSONObject user = account(db, req.need("username", "请输入账号"), mobile);
            String password = req.need("password", "请输入密码");
            checkSms(db, mobile, req.need("code", "请输入验证码"));
            user.put("password", password);
            // 改密后原登录失效
            user.remove("token");
            return null;
        });
        s.post("/app-api/app/user/update-password", req -> {
            Long id = req.lng("id");
            if (id != null && !Db.same(id, req.userId())) {
                throw new ApiException(403, "无权操作");
            }
            String old = req.need("oldPassword", "请输入原密码");
            String pwd = req.need("newPassword", "请输入新密码");
            if (!pwd.equals(req.str("newConfirmPassword"))) {
                throw new ApiException("两次输入的密码不一致");
            }
            if (!old.equals(req.user.getString("password"))) {
                throw new ApiException("原密码错误");
            }
            req.user.put("password", pwd);
            return null;
        });
        s.post(AUTH + "logoff", req -> {
            db.delete("user", req.user);
            return null;
        });
    }

    /** 最近发到该手机号的短信验证码（测试用），没有时 null */
    public static String lastSmsCode(String mobile) {
        Db db = StubServer.get().db;
        synchronized (db) {
            return db.codes.get("sms:" + mobile);
        }
    }

    /** 最近一张图形验证码上的数字（测试用） */
    public static String lastCaptchaCode() {
        Db db = StubServer.get().db;
        synchronized (db) {
            return db.codes.get("lastCaptcha");
        }
    }

    /** 他人可见的用户信息：去掉密码和令牌，带上租户名称、类型 */
    public static JSONObject person(Db db, JSONObject user) {
        JSONObject p = Db.copy(user);
        p.remove("password");
        p.remove("token");
        p.remove("imToken");
        JSONObject tenant = db.find("tenant", "tenantId", user.get("tenantId"));
        if (tenant != null) {
            p.put("tenantName", tenant.get("tenantName"));
            p.put("tenantType", tenant.get("tenantType"));
            p.putIfAbsent("companyName", tenant.get("tenantName"));
        }
        return p;
    }

    /** 用户本人的信息：person() 加 token、imToken */
    public static JSONObject session(Db db, JSONObject user) {
        JSONObject p = person(db, user);
        p.put("token", user.get("token"));
        p.put("imToken", user.get("imToken"));
        return p;
    }

    private static JSONObject login(Db db, Req req, boolean withTenant) {
        String username = req.need("username", "请输入手机号或者账号");
        String password = req.need("password", "请输入密码");
        JSONObject tenant = null;
        if (withTenant) {
            tenant = req.lng("tenantId") != null ? db.find("tenant", "tenantId", req.lng("tenantId"))
                    : db.find("tenant", "tenantName", req.need("tenantName", "请选择租户"));
            if (tenant == null) {
                throw new ApiException("租户不存在");
            }
        }
        List<JSONObject> candidates = new ArrayList<>(db.findAll("user", "userName", username));
        for (JSONObject u : db.findAll("user", "mobile", username)) {
            if (!candidates.contains(u)) {
                candidates.add(u);
            }
        }
        for (JSONObject u : candidates) {
            if (password.equals(u.getString("password"))
                    && (tenant == null || Db.same(tenant.get("tenantId"), u.get("tenantId")))) {
                u.put("token", UUID.randomUUID().toString().replace("-", ""));
                return session(db, u);
            }
        }
        throw new ApiException("账号或密码错误");
    }

    private static JSONObject createImAccount(Db db, Req req) {
        JSONObject user = req.user;
        Long id = req.lng("userId");
        if (user == null) {
            user = id == null ? null : db.find("user", "userId", id);
            if (user == null || user.getString("token") == null) {
                throw new ApiException(401, "登录已过期");
            }
        } else if (id != null && !Db.same(id, req.userId())) {
            throw new ApiException(403, "无权操作");
        }
        String accId = user.getString("accId");
        if (accId == null || accId.isEmpty()) {
            accId = "im" + user.get("userId");
        }
        String name = req.str("name");
        if (name == null || name.isEmpty()) {
            name = user.getString("nickname");
        }
        user.put("accId", accId);
        user.put("imToken", UUID.randomUUID().toString().replace("-", ""));
        user.put("name", name);
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("accId", accId);
        out.put("token", user.get("imToken"));
        out.put("name", name);
        return out;
    }

    private static JSONObject smsRegister(Db db, Req req) {
        String tenantName = req.need("tenantName", "请输入租户名称");
        String mobile = req.need("mobile", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        String password = req.need("password", "请输入密码");
        checkNewTenant(db, tenantName);
        checkSms(db, mobile, code);

        JSONObject tenant = new JSONObject(new LinkedHashMap<>());
        tenant.put("tenantId", db.nextId("tenant", "tenantId"));
        tenant.put("tenantName", tenantName);
        // 0 普通会员
        tenant.put("tenantType", 0);
        tenant.put("mobile", mobile);
        tenant.put("createTime", System.currentTimeMillis());
        db.insert("tenant", tenant);

        // 账号名：手机号，已被占用时加租户编号
        String userName = db.find("user", "userName", mobile) == null ? mobile : mobile + "_" + tenant.get("tenantId");
        JSONObject user = new JSONObject(new LinkedHashMap<>());
        user.put("userId", db.nextId("user", "userId"));
        user.put("tenantId", tenant.get("tenantId"));
        user.put("userName", userName);
        user.put("nickname", "管理员");
        user.put("name", "管理员");
        user.put("mobile", mobile);
        user.put("email", "");
        user.put("headUrl", "");
        user.put("companyName", tenantName);
        user.put("authentication", 0);
        user.put("upgradeStatus", 0);
        user.put("accId", "");
        user.put("password", password);
        db.insert("user", user);

        JSONObject account = new JSONObject(new LinkedHashMap<>());
        account.put("desc", "管理员账号");
        account.put("account", userName);
        // 密码由用户自行设置，不回传
        List<JSONObject> accounts = new ArrayList<>();
        accounts.add(account);
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("tenantId", tenant.get("tenantId"));
        out.put("tenantName", tenantName);
        out.put("authRegisterResps", accounts);
        return out;
    }

    private static void checkNewTenant(Db db, String tenantName) {
        if (db.find("tenant", "tenantName", tenantName) != null) {
            throw new ApiException("租户名称已存在");
        }
    }

    /** 账号（或手机号）对应、且手机号相符的用户 */
    private static JSONObject account(Db db, String username, String mobile) {
        List<JSONObject> users = db.findAll("user", "userName", username);
        if (users.isEmpty()) {
            users = db.findAll("user", "mobile", username);
        }
        if (users.isEmpty()) {
            throw new ApiException("账号不存在");
        }
        users.removeIf(u -> !mobile.equals(u.getString("mobile")));
        if (users.isEmpty()) {
            throw new ApiException("手机号与账号不匹配");
        }
        if (users.size() > 1) {
            throw new ApiException("该手机号有多个账号，请输入账号");
        }
        return users.get(0);
    }

    private static JSONObject captchaImage(Db db) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(RANDOM.nextInt(10));
        }
        String uuid = UUID.randomUUID().toString();
        db.codes.put("captcha:" + uuid, code.toString());
        db.codes.put("lastCaptcha", code.toString());
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("uuid", uuid);
        out.put("img", Base64.getEncoder().encodeToString(drawDigits(code.toString())));
        return out;
    }

    /** 校验图形验证码（用掉在 sendSms 里） */
    private static void checkCaptcha(Db db, Req req) {
        String code = req.need("code", "请输入图形验证码");
        String expect = db.codes.get("captcha:" + req.str("uuid"));
        if (expect == null) {
            throw new ApiException("图形验证码已失效，请刷新");
        }
        if (!expect.equalsIgnoreCase(code.trim())) {
            throw new ApiException("图形验证码错误");
        }
    }

    private static Object sendSms(Db db, Req req, String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiException("手机号格式不正确");
        }
        db.codes.remove("captcha:" + req.str("uuid"));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db.codes.put("sms:" + mobile, code);
        // 没有真的短信：打印出来
        System.out.println("[stub sms] " + mobile + " code " + code);
        return null;
    }

    private static void checkSms(Db db, String mobile, String code) {
        String expect = db.codes.get("sms:" + mobile);
        if (expect == null) {
            throw new ApiException("请先获取验证码");
        }
        if (!expect.equals(code.trim())) {
            throw new ApiException("验证码错误");
        }
        db.codes.remove("sms:" + mobile);
    }

    /** 七段数码管样式画数字（不依赖字体） */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static byte[] drawDigits(String code) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        int w = 120, h = 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 244, 250));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + RANDOM.nextInt(80), 150 + RANDOM.nextInt(80), 150 + RANDOM.nextInt(80)));
            g.drawLine(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(w), RANDOM.nextInt(h));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < code.length(); i++) {
            int mask = SEGMENTS[code.charAt(i) - '0'];
            int x = 14 + i * 26 + RANDOM.nextInt(5), y = 6 + RANDOM.nextInt(4), dw = 14, dh = 26, m = dh / 2;
            g.setColor(new Color(RANDOM.nextInt(90), RANDOM.nextInt(90), 60 + RANDOM.nextInt(100)));
            int[][] seg = {{x, y, x + dw, y}, {x + dw, y, x + dw, y + m}, {x + dw, y + m, x + dw, y + dh},
                    {x, y + dh, x + dw, y + dh}, {x, y + m, x, y + dh}, {x, y, x, y + m}, {x, y + m, x + dw, y + m}};
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) != 0) {
                    g.drawLine(seg[s][0], seg[s][1], seg[s][2], seg[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
