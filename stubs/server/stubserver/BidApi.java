// Stand-in for the app's back end (no real server can be had): routes of the bid-management module (BidURL).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Table "project_base_info" (shared with PmApi, WorkApi): the ProjectInitiationBean fields of a
 * tenant's projects (tenantId) plus category (1 本部, 2 联营, with projectType 1), projectStartType
 * (1 本部发起, 2 协作发起) and certStatus (0/absent 未安排, 1 已安排). Lists are the user's tenant's
 * projects, newest first.
 */
public class BidApi {

    private static final String BASE = "/app-api/app/project/";
    private static final String PROJECT = "project_base_info";

    public static void register(StubServer s) {
        Db db = s.db;
        s.post(BASE + "base-info/page", req -> Db.page(projects(db, req, false), req.body));
        // 证书安排：只列已中标的项目
        s.post(BASE + "cert-arrange/page", req -> Db.page(projects(db, req, true), req.body));
        s.post(BASE + "base-info/get", req -> {
            JSONObject row = project(db, req, req.body.get("id"));
            if (row == null) {
                throw new ApiException("项目不存在");
            }
            return row;
        });
    }

    /** The user's tenant's project of that id (sent as number or text), or null. */
    public static JSONObject project(Db db, Req req, Object id) {
        for (JSONObject row : db.findAll(PROJECT, "tenantId", req.tenantId())) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** The tenant's projects matching every filter key of the body. */
    private static List<JSONObject> projects(Db db, Req req, boolean wonOnly) throws Exception {
        JSONObject b = req.body;
        // 开标日期范围 ["yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"]，北京时间
        JSONArray range = b.getJSONArray("bidOpenDate");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Long from = range == null ? null : format.parse(range.getString(0)).getTime();
        Long to = range == null ? null : format.parse(range.getString(1)).getTime();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : db.findAll(PROJECT, "tenantId", req.tenantId())) {
            Long date = row.getLong("bidOpenDate");
            if (wonOnly && !Db.same(row.get("bidStatus"), 1)
                    || b.containsKey("certStatus") && !Db.same(row.getIntValue("certStatus"), b.get("certStatus"))
                    || !equal(row, b, "bidStatus") || !equal(row, b, "projectStartType")
                    || !equal(row, b, "projectType") || !equal(row, b, "category")
                    || !contains(row, b, "projectName") || !contains(row, b, "projectManagerName")
                    || !contains(row, b, "firstPartyName") || !contains(row, b, "headquarterTenantName")
                    || !contains(row, b, "collaboratorName")
                    || from != null && (date == null || date < from || date > to)) {
                continue;
            }
            out.add(row);
        }
        out.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("id")).reversed());
        return out;
    }

    private static boolean equal(JSONObject row, JSONObject body, String key) {
        return !body.containsKey(key) || Db.same(row.get(key), body.get(key));
    }

    private static boolean contains(JSONObject row, JSONObject body, String key) {
        String text = body.getString(key);
        return text == null || row.getString(key) != null && row.getString(key).contains(text);
    }
}
