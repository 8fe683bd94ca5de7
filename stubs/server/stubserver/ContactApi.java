// Stand-in for the app's back end (no real server can be had): routes of the contact module (friends, friend requests, recommendations, company members, contact search).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Paths of module/contact/net/ContactsURL (get-by-acc-id is MainApi's). Tables (seed contact.json):
 * "friend_request" {id, fromUserId, toUserId, reason, isAgree 0 pending / 1 agreed / 2 refused,
 * createTime} and "friend" {userId, friendUserId, createTime}, one row per direction. Users are
 * answered as FriendBean rows (userId = the other user) or as Person rows (with isFriend).
 */
public class ContactApi {

    private static final String FRIEND = "/app-api/app/friend/";

    public static void register(StubServer s) {
        Db db = s.db;
        // 添加好友页：按用户名/昵称/手机号查找（不含自己）
        s.post(FRIEND + "search-user", req -> {
            Long me = me(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.table("user")) {
                if (!Db.same(u.get("userId"), me) && matches(u, req)) {
                    out.add(friendBean(db, u));
                }
            }
            return out;
        });
        // 推荐好友：不是我、也不是我的好友的用户
        s.post(FRIEND + "recommend-page", req -> {
            Long me = me(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.table("user")) {
                if (!Db.same(u.get("userId"), me) && !isFriend(db, me, u.get("userId"))) {
                    out.add(friendBean(db, u));
                }
            }
            return Db.page(out, req.body);
        });
        s.post(FRIEND + "send-request", req -> {
            Long me = me(req);
            if (req.lng("fromUserId") != null && !Db.same(req.lng("fromUserId"), me)) {
                throw new ApiException(403, "无权操作");
            }
            JSONObject to = db.find("user", "userId", req.lng("friendUserId"));
            if (to == null) {
                throw new ApiException("用户不存在");
            }
            if (Db.same(to.get("userId"), me)) {
                throw new ApiException("不能添加自己为好友");
            }
            if (isFriend(db, me, to.get("userId"))) {
                throw new ApiException("对方已是你的好友");
            }
            // 对同一人未处理的申请只保留一条，再发送时更新验证信息
            JSONObject row = null;
            for (JSONObject r : db.findAll("friend_request", "fromUserId", me)) {
                if (Db.same(r.get("toUserId"), to.get("userId")) && r.getIntValue("isAgree") == 0) {
                    row = r;
                }
            }
            if (row == null) {
                row = new JSONObject(new LinkedHashMap<>());
                row.put("id", db.nextId("friend_request", "id"));
                row.put("fromUserId", me);
                row.put("toUserId", to.get("userId"));
                row.put("isAgree", 0);
                db.insert("friend_request", row);
            }
            row.put("reason", req.str("reason"));
            row.put("createTime", System.currentTimeMillis());
            return row.get("id");
        });
        s.post(FRIEND + "deal-request", req -> {
            Long me = me(req);
            JSONObject row = db.find("friend_request", "id", req.lng("id"));
            if (row == null) {
                throw new ApiException("好友申请不存在");
            }
            if (!Db.same(row.get("toUserId"), me)) {
                throw new ApiException(403, "无权操作");
            }
            int isAgree = req.intOr("isAgree", -1);
            if (isAgree != 1 && isAgree != 2) {
                throw new ApiException("参数错误");
            }
            if (row.getIntValue("isAgree") != 0) {
                throw new ApiException("该申请已处理");
            }
            row.put("isAgree", isAgree);
            row.put("dealTime", System.currentTimeMillis());
            if (isAgree == 1) {
                addFriend(db, row.getLong("fromUserId"), row.getLong("toUserId"));
                addFriend(db, row.getLong("toUserId"), row.getLong("fromUserId"));
            }
            return null;
        });
        // 新的朋友：我发出的和收到的申请，新的在前
        s.post(FRIEND + "request-page", req -> {
            Long me = me(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : db.table("friend_request")) {
                if (Db.same(r.get("fromUserId"), me) || Db.same(r.get("toUserId"), me)) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : rows) {
                Object other = Db.same(r.get("fromUserId"), me) ? r.get("toUserId") : r.get("fromUserId");
                JSONObject u = db.find("user", "userId", other);
                JSONObject bean = u == null ? new JSONObject(new LinkedHashMap<>()) : friendBean(db, u);
                bean.put("userId", other);
                bean.putAll(r);
                out.add(bean);
            }
            return Db.page(out, req.body);
        });
        s.post(FRIEND + "page", req -> {
            Long me = me(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : db.findAll("friend", "userId", me)) {
                JSONObject u = db.find("user", "userId", f.get("friendUserId"));
                if (u != null) {
                    out.add(contact(db, me, u));
                }
            }
            return Db.page(out, req.body);
        });
        s.post("/app-api/app/user/tenant-user-page", req -> {
            Long me = me(req);
            if (req.lng("tenantId") != null && !Db.same(req.lng("tenantId"), req.tenantId())) {
                throw new ApiException(403, "无权操作");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.findAll("user", "tenantId", req.tenantId())) {
                out.add(contact(db, me, u));
            }
            return Db.page(out, req.body);
        });
        // 搜索通讯录：在我的好友和本企业成员中查找
        s.post(FRIEND + "search-page", req -> {
            Long me = me(req);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : db.table("user")) {
                boolean mine = Db.same(u.get("tenantId"), req.tenantId()) || isFriend(db, me, u.get("userId"));
                if (mine && !Db.same(u.get("userId"), me) && matches(u, req)) {
                    out.add(contact(db, me, u));
                }
            }
            return Db.page(out, req.body);
        });
    }

    /** 当前用户 id；body 的 userId 须是本人 */
    private static Long me(Req req) {
        Long id = req.lng("userId");
        if (id != null && !Db.same(id, req.userId())) {
            throw new ApiException(403, "无权操作");
        }
        return req.userId();
    }

    /** body 中的 username / nickname / mobile（有哪个按哪个）包含于该用户的对应字段 */
    private static boolean matches(JSONObject u, Req req) {
        String[][] keys = {{"username", "userName"}, {"nickname", "nickname"}, {"mobile", "mobile"}};
        boolean any = false;
        for (String[] k : keys) {
            String v = req.str(k[0]);
            if (v == null || v.trim().isEmpty()) {
                continue;
            }
            any = true;
            String field = u.getString(k[1]);
            if (field == null || !field.contains(v.trim())) {
                return false;
            }
        }
        if (!any) {
            throw new ApiException("查询内容不能为空！");
        }
        return true;
    }

    private static boolean isFriend(Db db, Object userId, Object friendUserId) {
        for (JSONObject f : db.findAll("friend", "userId", userId)) {
            if (Db.same(f.get("friendUserId"), friendUserId)) {
                return true;
            }
        }
        return false;
    }

    private static void addFriend(Db db, Long userId, Long friendUserId) {
        if (!isFriend(db, userId, friendUserId)) {
            JSONObject f = new JSONObject(new LinkedHashMap<>());
            f.put("userId", userId);
            f.put("friendUserId", friendUserId);
            f.put("createTime", System.currentTimeMillis());
            db.insert("friend", f);
        }
    }

    /** 查找/推荐到的用户（FriendBean 的字段） */
    private static JSONObject friendBean(Db db, JSONObject u) {
        JSONObject p = LoginApi.person(db, u);
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("userId", p.get("userId"));
        out.put("nickname", p.getString("nickname") == null || p.getString("nickname").isEmpty() ? p.get("name") : p.get("nickname"));
        out.put("mobile", p.get("mobile"));
        out.put("companyName", p.get("companyName"));
        out.put("email", p.get("email"));
        out.put("headUrl", p.get("headUrl"));
        return out;
    }

    /** 联系人（Person 的字段），isFriend 1 表示是我的好友 */
    private static JSONObject contact(Db db, Long me, JSONObject u) {
        JSONObject p = LoginApi.person(db, u);
        p.put("isFriend", isFriend(db, me, u.get("userId")) ? 1 : 0);
        return p;
    }
}
