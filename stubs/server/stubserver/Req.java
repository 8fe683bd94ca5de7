// Stand-in for the app's back end (no real server can be had): one request as a route handler sees it.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.List;

/**
 * body: the JSON body (or the plain form fields of a multipart body), never null.
 * user: the signed-in user's row in Db table "user" (live: changing it changes the data), or null
 * for an anonymous request.
 */
public class Req {

    public String path;
    public JSONObject body = new JSONObject();
    public JSONObject user;
    public Headers headers;
    public byte[] raw;
    public List<Part> files = new ArrayList<>();

    /** 一个 multipart 文件段 */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    public String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    public String str(String key) {
        return body.getString(key);
    }

    public Long lng(String key) {
        return body.getLong(key);
    }

    public int intOr(String key, int def) {
        Integer v = body.getInteger(key);
        return v == null ? def : v;
    }

    /** 必填字段，缺少时返回 "<msg>" 错误 */
    public String need(String key, String msg) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(msg);
        }
        return v;
    }

    public Long userId() {
        return user == null ? null : user.getLong("userId");
    }

    public Long tenantId() {
        return user == null ? null : user.getLong("tenantId");
    }
}
