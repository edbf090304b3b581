// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// the HTTP server (JDK httpserver + Gson). One context "/" dispatching by path; state in Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    private final HttpServer http;
    /** path to handler (any method). */
    private final Map<String, Api.Handler> routes = new HashMap<>();
    /** prefix (without the trailing "/") to handler, for ".../{id}" paths. */
    private final Map<String, Api.Handler> prefixes = new LinkedHashMap<>();

    private Server(HttpServer http) {
        this.http = http;
        this.store = new Store();
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor());
        store.baseUrl = url();
        AccountApi.register(this);
        CatalogApi.register(this);
        StoreApi.register(this);
        MallApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        AddressApi.register(this);
        WalletApi.register(this);
        store.reset();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), state loaded from the seed. */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Server s = new Server(http);
        http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** State back to the seed. */
    public void reset() {
        store.reset();
    }

    // ---- routes ----

    /** A route for any method, e.g. on("/guocool-api/sms/sendCode", r -> ...). */
    public void on(String path, Api.Handler h) {
        routes.put(path, h);
    }

    /** A route for path + "/" + anything; the rest is in Req.tail (e.g. "/guocool-api/card/queryCardsList"). */
    public void prefix(String path, Api.Handler h) {
        prefixes.put(path, h);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server s = start(port);
        System.out.println(s.url());
    }

    // ---- dispatch ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            path = path.replaceAll("/{2,}", "/");
            if (path.startsWith("/static/")) {
                serveStatic(ex, path.substring("/static/".length()));
                return;
            }
            Req r = parse(ex);
            Api.Handler h = routes.get(path);
            if (h == null) {
                for (Map.Entry<String, Api.Handler> p : prefixes.entrySet()) {
                    if (path.startsWith(p.getKey() + "/")) {
                        h = p.getValue();
                        r.tail = decode(path.substring(p.getKey().length() + 1));
                        break;
                    }
                }
            }
            if (h == null) {
                send(ex, 404, Api.envelope(404, "no such path: " + path, null));
                return;
            }
            Object answer;
            synchronized (store) {
                answer = h.handle(r);
            }
            send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Api.envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, Object answer) throws IOException {
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.uploads.get(name);
        }
        if (bytes == null && !name.contains("..")) {
            InputStream in = Server.class.getResourceAsStream("/server/static/" + name);
            if (in != null) {
                bytes = readAll(in);
            }
        }
        if (bytes == null) {
            send(ex, 404, Api.envelope(404, "no such file: " + name, null));
        } else {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    // ---- request parsing ----

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type), r);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
            if (type.toLowerCase().contains("x-www-form-urlencoded")) {
                parseForm(r.body, r.params);
            } else {
                r.mergeJson();
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!into.containsKey(k)) {
                into.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String boundary(String type) {
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) {
                    List<Req.Upload> l = r.files.get(name);
                    if (l == null) {
                        l = new ArrayList<>();
                        r.files.put(name, l);
                    }
                    l.add(new Req.Upload(filename, data));
                } else if (!r.params.containsKey(name)) {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    String v = part.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
