// Stand-in for the app's back end (no real server can be had): the stub server's in-memory data.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Tables of JSON rows, loaded from every stubs/server/seed/*.json ({"table":[rows...],...}; a table
 * named in several files gets all their rows, files read in name order; keys whose value is not an
 * array, like "_comment", are skipped). Files under stubs/server/seed/static/ are served by GET at
 * "/<relative path>" (static/a/b.html → /a/b.html); handlers store more (uploads) with putFile.
 * Ids are numbers; find/same compare numbers by value, else by text.
 */
public class Db {

    /** 相对工作目录（仓库根目录） */
    public static final String SEED_DIR = "stubs/server/seed";

    public final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    /** GET 路径 → 文件内容 */
    public final Map<String, byte[]> files = new HashMap<>();
    /** 短期验证码等：图形验证码按 uuid，短信验证码按手机号 */
    public final Map<String, String> codes = new HashMap<>();

    public synchronized void reset() {
        tables.clear();
        files.clear();
        codes.clear();
        File dir = new File(SEED_DIR);
        File[] seeds = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds == null) {
            throw new IllegalStateException("seed folder not found: " + dir.getAbsolutePath());
        }
        Arrays.sort(seeds);
        try {
            for (File f : seeds) {
                JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
                for (String name : seed.keySet()) {
                    // 非数组的键（如 "_comment"）不是表
                    if (!(seed.get(name) instanceof JSONArray)) {
                        continue;
                    }
                    JSONArray rows = seed.getJSONArray(name);
                    for (int i = 0; i < rows.size(); i++) {
                        table(name).add(rows.getJSONObject(i));
                    }
                }
            }
            Path stat = new File(dir, "static").toPath();
            if (Files.isDirectory(stat)) {
                try (Stream<Path> walk = Files.walk(stat)) {
                    for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        files.put("/" + stat.relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 表（不存在时新建空表） */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** 第一条 field 等于 value 的记录，没有时 null */
    public JSONObject find(String table, String field, Object value) {
        for (JSONObject row : table(table)) {
            if (same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    public List<JSONObject> findAll(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (same(row.get(field), value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** 表中 field 的最大值 + 1 */
    public long nextId(String table, String field) {
        long max = 0;
        for (JSONObject row : table(table)) {
            Long v = row.getLong(field);
            if (v != null && v > max) {
                max = v;
            }
        }
        return max + 1;
    }

    public JSONObject insert(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, JSONObject row) {
        return table(table).removeIf(r -> r == row);
    }

    /** 存文件，返回 GET 路径 */
    public String putFile(String path, byte[] data) {
        files.put(path, data);
        return path;
    }

    public static String contentType(String path) {
        if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        String type = URLConnection.guessContentTypeFromName(path);
        if (type == null) {
            return "application/octet-stream";
        }
        return type.startsWith("text/") ? type + ";charset=UTF-8" : type;
    }

    /** 数字按数值比较，其余按文本比较 */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** 浅拷贝一行 */
    public static JSONObject copy(JSONObject row) {
        return new JSONObject(new LinkedHashMap<>(row));
    }

    /** 分页：body 的 pageNo（从 1 起，默认 1）、pageSize（默认 10）→ {"list":[...],"total":n} */
    public static JSONObject page(List<?> list, JSONObject body) {
        Integer no = body.getInteger("pageNo");
        Integer size = body.getInteger("pageSize");
        return page(list, no == null ? 1 : no, size == null ? 10 : size);
    }

    public static JSONObject page(List<?> list, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        int to = Math.min(list.size(), from + Math.max(0, pageSize));
        JSONObject page = new JSONObject(new LinkedHashMap<>());
        page.put("list", from < to ? new ArrayList<>(list.subList(from, to)) : new ArrayList<>());
        page.put("total", list.size());
        return page;
    }
}
