// Stand-in for the app's back end (no real server can be had): the file upload and avatar routes (base/file/FileURL).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploaded files are rows of the table "file" {id, name, url, size, createTime, userId, bizId, typeKey};
 * the bytes are served by GET at their url. A route that takes attachment ids links the rows to its
 * record with {@link #attach(Db, String, Object, String)}.
 */
public class FileApi {

    public static void register(StubServer s) {
        // FileUpload: multipart, every part is one file
        s.post("/gbss/file/upload-app", req -> {
            if (req.files.isEmpty()) {
                throw new ApiException("没有上传文件");
            }
            List<JSONObject> out = new ArrayList<>();
            for (Req.Part part : req.files) {
                long id = s.db.nextId("file", "id");
                String name = part.filename == null ? "file" + id : part.filename;
                String path = "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
                s.db.putFile(path, part.data);
                JSONObject row = new JSONObject(true);
                row.put("id", id);
                row.put("name", name);
                row.put("url", StubServer.HOST + path);
                row.put("size", (long) part.data.length);
                row.put("createTime", System.currentTimeMillis());
                row.put("userId", req.userId());
                out.add(s.db.insert("file", row));
            }
            return out;
        });
        s.post("/app-api/app/file/list-by-ids", req -> byIds(s.db, req.str("ids")));
        s.post("/app-api/app/file/list-by-biz", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : s.db.table("file")) {
                if (Db.same(row.get("bizId"), req.body.get("bizId")) && Db.same(row.get("typeKey"), req.str("typeKey"))) {
                    out.add(row);
                }
            }
            return out;
        });
    }

    /** The file rows of comma-separated ids, in that order. */
    public static List<JSONObject> byIds(Db db, String ids) {
        List<JSONObject> out = new ArrayList<>();
        if (ids == null) {
            return out;
        }
        for (String id : ids.split(",")) {
            JSONObject row = db.find("file", "id", id.trim());
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    /** Links the uploaded files (comma-separated ids) to a record, so list-by-biz finds them. */
    public static void attach(Db db, String ids, Object bizId, String typeKey) {
        for (JSONObject row : byIds(db, ids)) {
            row.put("bizId", String.valueOf(bizId));
            row.put("typeKey", typeKey);
        }
    }
}
