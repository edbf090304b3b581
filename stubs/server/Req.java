// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// one parsed request (query, form, multipart and raw JSON merged), with coercing getters.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** One uploaded file of a multipart body. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        public Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public String method;
    /** What follows a prefix route and its "/" (e.g. "5" for queryCardsList/5); "" for exact routes. */
    public String tail = "";
    /** Query + form + multipart fields, and the top-level values of a JSON object body (objects and arrays as JSON text). */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart files: field name to its files. */
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();
    /** The raw body text. */
    public String body = "";

    /** The body parsed as JSON (null when it is not JSON). */
    public JsonElement json() {
        return parse(body);
    }

    /** A parameter as text; absent, "", and "null" give null. */
    public String str(String k) {
        String v = params.get(k);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    public String str(String k, String def) {
        String v = str(k);
        return v == null ? def : v;
    }

    /** A parameter as an int ("1", "1.0"); null when absent or not a number. */
    public Integer integer(String k) {
        return toInt(str(k));
    }

    public int integer(String k, int def) {
        Integer v = integer(k);
        return v == null ? def : v;
    }

    /** A parameter as a double; null when absent or not a number. */
    public Double dbl(String k) {
        return toDouble(str(k));
    }

    public double dbl(String k, double def) {
        Double v = dbl(k);
        return v == null ? def : v;
    }

    /** A parameter that holds JSON text (e.g. cart={...}, orderList=[...], pageModel={...}); null if none. */
    public JsonElement jsonParam(String k) {
        return parse(str(k));
    }

    /** The "pageId" of the pageModel parameter (missing or 0 = 1). */
    public int pageId() {
        JsonElement p = jsonParam("pageModel");
        Integer id = p != null && p.isJsonObject() ? toInt(p.getAsJsonObject().get("pageId")) : null;
        return id == null || id < 1 ? 1 : id;
    }

    public List<Upload> files(String k) {
        List<Upload> l = files.get(k);
        return l == null ? new ArrayList<Upload>() : l;
    }

    // ---- coercion of loose values ("1", 1, "1.0", "null", JSON elements) ----

    public static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Text of a JSON value or object; null for JSON null, "", "null". */
    public static String toStr(Object v) {
        if (v instanceof JsonElement) {
            JsonElement e = (JsonElement) v;
            if (e.isJsonNull()) {
                return null;
            }
            v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (v == null) {
            return null;
        }
        String s = v.toString().trim();
        return s.isEmpty() || s.equals("null") ? null : s;
    }

    public static Double toDouble(Object v) {
        String s = toStr(v);
        if (s == null) {
            return null;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer toInt(Object v) {
        Double d = toDouble(v);
        return d == null ? null : (int) Math.round(d);
    }

    /** A field of a JSON object as text/int/double (null if absent or not an object). */
    public static String str(JsonElement o, String k) {
        return o != null && o.isJsonObject() ? toStr(o.getAsJsonObject().get(k)) : null;
    }

    public static Integer integer(JsonElement o, String k) {
        return toInt(str(o, k));
    }

    public static int integer(JsonElement o, String k, int def) {
        Integer v = integer(o, k);
        return v == null ? def : v;
    }

    public static Double dbl(JsonElement o, String k) {
        return toDouble(str(o, k));
    }

    /** Puts the non-null top-level values of a JSON object body into params (query values win). */
    void mergeJson() {
        JsonElement e = json();
        if (e == null || !e.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
            JsonElement v = en.getValue();
            if (!params.containsKey(en.getKey()) && v != null && !v.isJsonNull()) {
                params.put(en.getKey(), v instanceof JsonPrimitive ? v.getAsString() : v.toString());
            }
        }
    }
}
