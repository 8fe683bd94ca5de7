// Single-file program (java scripts/RFile.java ...), run by scripts/aar-res.sh.
//   stable-ids <R.java> <emitted-ids.txt> <package> <out.txt>
//       writes an aapt2 --stable-ids file that pins every id of the committed R.java (decimal or hex
//       values; attrs named only inside a styleable array are pinned through the array's index fields);
//       the real resource names (style Foo.Bar is field Foo_Bar) come from aapt2 --emit-ids of a first link.
//   check <committed R.java> <generated R.java>
//       fails when a field of the committed R.java differs from the generated one; a field whose
//       resource is not written yet is only counted.
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Both commands go through parse, which turns an R.java into a map keyed "type/field" with values
 * normalised to 0x%08x hex, so decimal and hex sources compare as equal strings.
 */
public class RFile {
    /**
     * Finds each class keyword; in R.java the nested classes such as attr or style give the
     * resource type of the fields after them.
     */
    private static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * Group 1 marks an int[] field, group 2 is the field name, and group 3 is the value: a brace
     * list, an empty new int[0], or a decimal or hex literal.
     */
    private static final Pattern FIELD =
            Pattern.compile("\\bint(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|new int\\[0\\]|[0-9a-fA-FxX]+)\\s*;");

    /** "type/field" -> value: "0x7f030063" for an int, comma-separated hex items for an int[]. */
    static Map<String, String> parse(Path file) throws Exception {
        // Block comments are removed before line comments, and both before matching, so a
        // commented-out field or the word class inside a comment is never picked up.
        String src = Files.readString(file).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Map<String, String> raw = new LinkedHashMap<>();
        List<int[]> classes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Matcher c = CLASS.matcher(src);
        while (c.find()) {
            // Keeps the offset of each class keyword and its index in names, in source order.
            classes.add(new int[] {c.start(), names.size()});
            names.add(c.group(1));
        }
        Matcher f = FIELD.matcher(src);
        while (f.find()) {
            String type = "";
            // A field takes the name of the last class keyword that starts before it; a field
            // before any class gets the empty type.
            for (int[] k : classes) if (k[0] < f.start()) type = names.get(k[1]);
            // A repeated key keeps the value found last.
            raw.put(type + "/" + f.group(2), f.group(3));
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : raw.entrySet()) {
            String v = e.getValue();
            if (v.startsWith("{") || v.startsWith("new")) {
                StringBuilder sb = new StringBuilder();
                // Stripping braces, whitespace and new int[0] leaves "" for an empty array, which
                // splits to one empty item that the next check drops, so the stored value is "".
                for (String item : v.replaceAll("[{}\\s]|new int\\[0\\]", "").split(",")) {
                    if (item.isEmpty()) continue;
                    // An item written as R.attr.foo is looked up as raw key "attr/foo"; an unknown
                    // reference is kept as "?R.attr.foo" instead of failing.
                    String n = item.startsWith("R.") ? raw.get(item.substring(2).replace('.', '/')) : item;
                    if (sb.length() > 0) sb.append(',');
                    sb.append(n == null ? "?" + item : hex(n));
                }
                out.put(e.getKey(), sb.toString());
            } else {
                // A decimal literal such as 2130903139 becomes 0x7f030063.
                out.put(e.getKey(), hex(v));
            }
        }
        return out;
    }

    static String hex(String v) {
        // Parsed as a long and printed zero-padded to eight lowercase digits, so "5" becomes
        // 0x00000005 and "0X7F030063" becomes 0x7f030063.
        long n = v.toLowerCase().startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
        return String.format("0x%08x", n);
    }

    /**
     * Tells a styleable array from a styleable index: an array value is empty, has a comma, or is
     * a single id starting 0x7f or 0x01, while an index such as 0x00000003 starts 0x00 and is
     * rejected.
     */
    static boolean isArray(String key, String value) {
        return key.startsWith("styleable/") && (value.isEmpty() || value.contains(",") || value.startsWith("0x7f")
                || value.startsWith("0x01"));
    }

    public static void main(String[] a) throws Exception {
        // Arguments here are a[1] the committed R.java, a[2] the emitted ids, a[3] the package and
        // a[4] the output; any first argument other than the two commands does nothing.
        if (a[0].equals("stable-ids")) {
            Map<String, String> realName = new HashMap<>();  // "type/Field_Name" -> "type/Field.Name"
            for (String line : Files.readAllLines(Path.of(a[2]))) {
                // An emitted line "com.x:style/Foo.Bar = 0x7f0f0001" gives "style/Foo.Bar" after
                // the package prefix is cut, stored under "style/Foo_Bar"; with no colon, indexOf
                // is -1 and the whole name is kept.
                String n = line.split(" = ")[0];
                n = n.substring(n.indexOf(':') + 1);
                realName.put(n.replace('.', '_'), n);
            }
            Map<String, String> committed = parse(Path.of(a[1]));
            Map<String, String> pins = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : committed.entrySet()) {
                // Only app-package ids are pinned; framework ids and every styleable field are
                // left to the next loop.
                if (!e.getKey().startsWith("styleable/") && e.getValue().startsWith("0x7f")) {
                    pins.put(e.getKey(), e.getValue());
                }
            }
            // attrs that only a styleable array names: styleable X = {..}, X_attr = index
            for (Map.Entry<String, String> e : committed.entrySet()) {
                String k = e.getKey();
                // What passes is a styleable index field, named after its array plus an underscore
                // and the attr name.
                if (!k.startsWith("styleable/") || k.indexOf('_') < 0 || isArray(k, e.getValue())) continue;
                int u = k.lastIndexOf('_');
                while (u > 0 && !isArray(k, committed.getOrDefault(k.substring(0, u), "0"))) u = k.lastIndexOf('_', u - 1);
                String array = u > 0 ? committed.get(k.substring(0, u)) : null;
                if (array == null) continue;
                String[] items = array.split(",");
                // Decodes the index from its hex form, so 0x00000002 picks the third item of the
                // array.
                int i = Integer.decode(e.getValue());
                // Out-of-range indexes, framework attrs and unresolved "?" items are not pinned.
                if (i < items.length && items[i].startsWith("0x7f")) {
                    // putIfAbsent lets a direct attr field from the first loop win, and among
                    // several arrays naming the same attr the first one seen wins.
                    pins.putIfAbsent("attr/" + k.substring(u + 1), items[i]);
                }
            }
            StringBuilder sb = new StringBuilder();
            int pinned = 0;
            for (Map.Entry<String, String> e : pins.entrySet()) {
                String n = realName.get(e.getKey());
                // Such pins still count in the total printed below, so pinned can be smaller than
                // pins.size().
                if (n == null) continue;  // not written yet
                // Writes one line per id as package:type/Name = 0x7f..., using the dotted real
                // name.
                sb.append(a[3]).append(':').append(n).append(" = ").append(e.getValue()).append('\n');
                pinned++;
            }
            Files.writeString(Path.of(a[4]), sb);
            System.out.println("RFile: pinned " + pinned + " of " + pins.size() + " ids from " + a[1]);
        } else if (a[0].equals("check")) {
            // a[2] is the generated R.java and a[1] the committed one; both go through parse, so
            // decimal and hex spellings compare equal.
            Map<String, String> gen = parse(Path.of(a[2]));
            Map<String, String> committed = parse(Path.of(a[1]));
            int bad = 0;
            int absent = 0;
            for (Map.Entry<String, String> e : committed.entrySet()) {
                String g = gen.get(e.getKey());
                if (g == null) {
                    // A committed field missing from the generated file is only counted and never
                    // fails the check.
                    absent++;
                } else if (!e.getValue().equals(g)) {
                    // bad is incremented before the comparison takes effect, so only the first 20
                    // mismatches are printed but all are counted.
                    if (bad++ < 20) System.err.println("RFile: R." + e.getKey().replace('/', '.') + " is "
                            + e.getValue() + " in " + a[1] + " but " + g + " in the resource apk");
                }
            }
            if (bad > 0) {
                System.err.println("RFile: " + bad + " fields of " + a[1] + " do not match the resources");
                System.exit(1);
            }
            // Reached only with no mismatch, so every committed field that is present matched.
            System.out.println("RFile: " + (committed.size() - absent) + " fields of " + a[1] + " match; "
                    + absent + " have no resource yet");
        }
    }
}
