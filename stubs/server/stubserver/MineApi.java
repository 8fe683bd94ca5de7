// Stand-in for the app's back end (no real server can be had): routes of the mine module (my information, authentication, VIP, reviews, bidding activity).
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Tables: user (LoginApi) and bidding_activity {id, title, updateTime} (seed main.json). The
 * verification application (MineURL.applicationForAuthentication) is served by AuthApi.
 */
public class MineApi {

    public static void register(StubServer s) {
        Db db = s.db;
        // 本人信息，含令牌（"我的"页用它替换缓存的用户）
        s.post("/app-api/app/user/get-info", req -> LoginApi.session(db, MainApi.self(req)));
        s.post("/app-api/app/bidding-activity/latest", req -> {
            MainApi.self(req);
            JSONObject latest = null;
            for (JSONObject row : db.table("bidding_activity")) {
                if (latest == null || row.getLongValue("updateTime") > latest.getLongValue("updateTime")) {
                    latest = row;
                }
            }
            return latest == null ? null : Db.copy(latest);
        });
    }
}
