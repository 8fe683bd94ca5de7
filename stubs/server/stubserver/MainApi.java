// Stand-in for the app's back end (no real server can be had): routes of the main module (home screen: to-do counts, reminders, data dictionary, version check).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Tables (seed main.json): dict_data {tableName ("" = every table), dictType, value, label},
 * work_function {functionKey, functionName, parentKey ("" = a category), sort, vip (1 = members only)},
 * app_version {versionCode, versionName, versionDesc, isForceUpgrade}. Read from other modules:
 * task (WorkApi: pending = result 1 of assigneeUserId) and project_base_info (bidOpenDate, tenantId,
 * bidStatus 1 won / 2 lost).
 */
public class MainApi {

    /** 开标提醒：今天起这么多天内开标的项目 */
    static final int REMIND_DAYS = 7;

    public static void register(StubServer s) {
        Db db = s.db;
        s.post("/app-api/app/dict-data/list", req -> {
            self(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : db.table("dict_data")) {
                out.add(Db.copy(row));
            }
            return out;
        });
        s.postAnon("/app-api/app/version/latest", req -> latestVersion(db));
        s.post("/app-api/app/work/alert-info", req -> bidOpenRemind(db, self(req)));
        s.post("/app-api/app/work/need-dealt-num", req -> needDealtNum(db, self(req)));
        s.post("/app-api/app/work/function-list", req -> functionList(db, self(req)));
        // 聊天对象资料（聊天页按云信 accId 查）
        s.post("/app-api/app/user/get-by-acc-id", req -> {
            JSONObject user = db.find("user", "accId", req.need("accId", "缺少accId"));
            if (user == null) {
                throw new ApiException("用户不存在");
            }
            return LoginApi.person(db, user);
        });
    }

    /** 请求者本人：body 里的 userId 须是签名用户 */
    static JSONObject self(Req req) {
        Object id = req.body.get("userId");
        if (id != null && !Db.same(id, req.userId())) {
            throw new ApiException(403, "无权操作");
        }
        return req.user;
    }

    /** 会员租户（试用、企业、个人、测试会员）；0 为普通会员 */
    static boolean isMember(Db db, JSONObject user) {
        JSONObject tenant = db.find("tenant", "tenantId", user.get("tenantId"));
        int type = tenant == null || tenant.getInteger("tenantType") == null ? 0 : tenant.getInteger("tenantType");
        return type == 1 || type == 2 || type == 3 || type == 5;
    }

    private static JSONObject latestVersion(Db db) throws IOException {
        JSONObject latest = null;
        for (JSONObject row : db.table("app_version")) {
            if (latest == null || row.getIntValue("versionCode") > latest.getIntValue("versionCode")) {
                latest = row;
            }
        }
        if (latest == null) {
            return null;
        }
        int code = latest.getIntValue("versionCode");
        String path = "/app/download/engineering-manager-" + code + ".apk";
        if (!db.files.containsKey(path)) {
            db.putFile(path, apk(latest));
        }
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("versionCode", code);
        out.put("versionName", latest.get("versionName"));
        out.put("versionDesc", latest.get("versionDesc"));
        out.put("isForceUpgrade", latest.getIntValue("isForceUpgrade"));
        out.put("appUrl", StubServer.HOST + path);
        return out;
    }

    /** 安装包：一个 zip，内含版本说明 */
    static byte[] apk(JSONObject version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The archive holds only version.txt, so Android's package installer will reject it,
            // because a real APK must also contain AndroidManifest.xml and compiled code.
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + version.get("versionCode") + "\nversionName=" + version.get("versionName")
                    + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static List<JSONObject> bidOpenRemind(Db db, JSONObject user) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long from = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, REMIND_DAYS);
        long to = day.getTimeInMillis();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : db.findAll("project_base_info", "tenantId", user.get("tenantId"))) {
            Long open = p.getLong("bidOpenDate");
            // 已有中标结果的不再提醒
            Integer bidStatus = p.getInteger("bidStatus");
            if (open != null && open >= from && open < to && (bidStatus == null || bidStatus == 0)) {
                JSONObject r = new JSONObject(new LinkedHashMap<>());
                r.put("id", p.get("id"));
                r.put("projectName", p.get("projectName"));
                r.put("bidOpenTime", open);
                out.add(r);
            }
        }
        out.sort(Comparator.comparingLong(r -> r.getLong("bidOpenTime")));
        return out;
    }

    /** 每个审批流程的待办数（含 0），流程为工作台"流程审批"下的功能及有任务的流程 */
    private static List<JSONObject> needDealtNum(Db db, JSONObject user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject f : db.findAll("work_function", "parentKey", "process_approve")) {
            counts.put(f.getString("functionKey"), 0);
        }
        for (JSONObject t : db.findAll("task", "assigneeUserId", user.get("userId"))) {
            String key = t.getString("processDefinitionKey");
            counts.putIfAbsent(key, 0);
            if (Db.same(t.get("result"), 1)) {
                counts.put(key, counts.get(key) + 1);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject r = new JSONObject(new LinkedHashMap<>());
            r.put("processDefinitionKey", e.getKey());
            r.put("todoCount", e.getValue());
            out.add(r);
        }
        return out;
    }

    /** 分类及其功能，按 sort；仅会员可用的功能对普通会员 permissionType 为 3 */
    private static List<JSONObject> functionList(Db db, JSONObject user) {
        boolean member = isMember(db, user);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : sorted(db.findAll("work_function", "parentKey", ""))) {
            JSONObject cat = function(c, member);
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject f : sorted(db.findAll("work_function", "parentKey", c.getString("functionKey")))) {
                children.add(function(f, member));
            }
            cat.put("childFunctionList", children);
            out.add(cat);
        }
        return out;
    }

    private static List<JSONObject> sorted(List<JSONObject> rows) {
        rows.sort(Comparator.comparingInt(r -> r.getIntValue("sort")));
        return rows;
    }

    private static JSONObject function(JSONObject row, boolean member) {
        JSONObject f = new JSONObject(new LinkedHashMap<>());
        f.put("functionKey", row.get("functionKey"));
        f.put("functionName", row.get("functionName"));
        f.put("functionIcon", row.getString("functionIcon") == null ? "" : row.get("functionIcon"));
        f.put("permissionType", row.getIntValue("vip") == 1 && !member ? 3 : 1);
        return f;
    }
}
