// Stand-in for the app's back end (no real server can be had): the enterprise / personal verification
// application route (MineURL.applicationForAuthentication).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Table "authentication_apply": one row per application {id, tenantId, userId, certifiedType (2 企业, 3 个人),
 * the form fields, businessLicense / idCard (file ids), status (1 审核中), createTime}. The uploaded
 * files are linked to the row (typeKey "businessLicense" or "idCard"), and every user of the tenant
 * gets authentication 1 (审核中), which the mine tab shows.
 */
public class AuthApi {

    private static final String[] COMPANY = {"certifiedTenantName", "contactName", "mobile", "phone", "dutyParagraph",
            "accountName", "accountBank", "accountNum", "address"};
    private static final String[] PERSONAL = {"certifiedTenantName", "mobile", "idCardSn"};

    public static void register(StubServer s) {
        s.post("/app-api/app/user/apply-authentication", req -> {
            Db db = s.db;
            if (!Db.same(req.lng("certifiedTenantId"), req.tenantId())) {
                throw new ApiException(403, "无权操作");
            }
            int type = req.intOr("certifiedType", 0);
            if (type != 2 && type != 3) {
                throw new ApiException("认证类型错误");
            }
            int state = req.user.getIntValue("authentication");
            if (state == 1 || state == 2) {
                throw new ApiException(state == 1 ? "认证审核中，请勿重复提交" : "已认证");
            }
            JSONObject row = new JSONObject(true);
            row.put("id", db.nextId("authentication_apply", "id"));
            row.put("tenantId", req.tenantId());
            row.put("userId", req.userId());
            row.put("certifiedType", type);
            for (String key : type == 2 ? COMPANY : PERSONAL) {
                row.put(key, req.need(key, "请完善认证信息"));
            }
            String fileKey = type == 2 ? "businessLicense" : "idCard";
            String ids = req.need(fileKey, type == 2 ? "请上传营业执照" : "请上传身份证照片");
            List<JSONObject> files = FileApi.byIds(db, ids);
            if (files.size() != (type == 2 ? 1 : 2)) {
                throw new ApiException("认证文件不存在");
            }
            if (type == 3) {
                for (String key : new String[]{"accountName", "accountBank", "accountNum"}) {
                    row.put(key, req.str(key));
                }
            }
            row.put(fileKey, ids);
            row.put("status", 1);
            row.put("createTime", System.currentTimeMillis());
            db.insert("authentication_apply", row);
            FileApi.attach(db, ids, row.get("id"), fileKey);
            for (JSONObject user : db.findAll("user", "tenantId", req.tenantId())) {
                user.put("authentication", 1);
            }
            return row.get("id");
        });
    }
}
