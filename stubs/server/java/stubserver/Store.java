// Backend replacement (stand-in for the exam service's server): its one in-memory state, filled from stubs/server/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class Store {
    final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    /** Every top-level array of the seed becomes a table; a "content" array is kept as its JSON text. */
    Store(String seedText) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seedText).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                if (o.has("content") && o.get("content").isJsonArray()) o.addProperty("content", o.get("content").toString());
                insert(e.getKey(), o);
            }
        }
    }

    Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    JsonObject insert(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId++);
        table(table).put(o.get("id").getAsLong(), o);
        return o;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = find(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject byPhone(String phone) {
        return first("students", s -> str(s, "phone").equals(phone));
    }

    String name(String table, long id) {
        JsonObject o = get(table, id);
        return o == null ? "" : str(o, "name");
    }

    /** First present, non-null key of o as a string, else "". */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return "";
    }

    /** First present key of o as a number; absent, empty or not numeric gives 0. */
    static long num(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k).trim();
            if (!s.isEmpty()) return parse(s);
        }
        return 0;
    }

    static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(JsonObject o, String key, long value) {
        if (!o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsLong() == value) return true;
        return false;
    }

    static JsonArray ids(String commaList) {
        JsonArray a = new JsonArray();
        for (String s : commaList.split(",")) if (parse(s) > 0) a.add(new JsonPrimitive(parse(s)));
        return a;
    }

    /** An object from key, value pairs (numbers, strings, booleans or JSON). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
