// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// shared helpers of the endpoint areas (envelopes, maps, money, paging).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Api {

    /** One endpoint: reads the request, answers an object that is sent as JSON (Gson). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private Api() {
    }

    /** New API envelope: {"code":code,"msg":msg,"data":data}. */
    public static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** {"code":200,"msg":"成功","data":data} */
    public static Map<String, Object> ok(Object data) {
        return envelope(200, "成功", data);
    }

    /** {"code":500,"msg":msg,"data":null} */
    public static Map<String, Object> fail(String msg) {
        return envelope(500, msg, null);
    }

    /** Old action result {"success":"true","msg":"成功"}. */
    public static Map<String, Object> success() {
        return map("success", "true", "msg", "成功");
    }

    /** Old action result {"success":"false","msg":msg}. */
    public static Map<String, Object> failure(String msg) {
        return map("success", "false", "msg", msg);
    }

    /** An ordered map from key, value, key, value... */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** Money rounded to cents. */
    public static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return time(System.currentTimeMillis());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The requested page (1-based; missing or 0 = 1) of a list, size per page; [] past the end. */
    public static <T> List<T> page(List<T> all, int pageId, int size) {
        int p = Math.max(pageId, 1);
        int from = (p - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Number of pages of a list (at least 1). */
    public static int pageCount(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    /** Pager {"pageId":..,"pageCount":..}. */
    public static Map<String, Object> pager(int pageId, int pageCount) {
        return map("pageId", Math.max(pageId, 1), "pageCount", pageCount);
    }
}
