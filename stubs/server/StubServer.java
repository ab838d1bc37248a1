// Stand-in for the app's config server and translation service, run on this machine only:
// java stubs/server/StubServer.java [port]   (default port 8765)
// Serves files beside it: config/KEY.json and glossary.txt (folder: -Dstubs.dir=..., else stubs/server).
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static Path dir() { return Paths.get(System.getProperty("stubs.dir", "stubs/server")); }

    public static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/api/queryConfigByKey", x -> {
            String k = query(x).getOrDefault("key", "");
            Path f = dir().resolve("config").resolve(k + ".json");
            boolean ok = !k.isEmpty() && !k.contains("/") && !k.contains("..") && Files.isRegularFile(f);
            send(x, "application/json", ok ? Files.readAllBytes(f)
                    : "{\"code\":404,\"msg\":\"no config for key\"}".getBytes(UTF_8));
        });
        s.createContext("/api/translate", x -> {
            Map<String, String> q = query(x);
            send(x, "text/plain", translate(q.getOrDefault("q", ""), q.getOrDefault("from", "auto"),
                    q.getOrDefault("to", "en")).getBytes(UTF_8));
        });
        s.setExecutor(Executors.newFixedThreadPool(4));
        s.start();
        return s;
    }

    static Map<String, String> query(HttpExchange x) {
        Map<String, String> m = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            m.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return m;
    }

    static String translate(String t, String from, String to) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String l : Files.readAllLines(dir().resolve("glossary.txt"), UTF_8))
            if (!l.isBlank()) rows.add(l.split("\t"));
        List<String> h = Arrays.asList(rows.remove(0));
        if (from.equals("auto")) from = t.chars().anyMatch(c -> c >= 0x4E00 && c <= 0x9FFF) ? "zh" : "en";
        int a = h.indexOf(from), b = h.indexOf(to), w = Math.max(a, b);
        if (a < 0 || b < 0) return t;
        rows.removeIf(r -> r.length <= w || r[a].isEmpty());
        List<String> out = new ArrayList<>();
        if (t.matches("(?s).*\\s.*")) {
            for (String tok : t.trim().split("\\s+")) {
                String r = tok;
                for (String[] row : rows) if (row[a].equalsIgnoreCase(tok)) { r = row[b]; break; }
                out.add(r);
            }
        } else {
            StringBuilder u = new StringBuilder();
            for (int i = 0; i < t.length(); ) {
                String best = null; int n = 0;
                for (String[] r : rows)
                    if (r[a].length() > n && t.regionMatches(true, i, r[a], 0, r[a].length())) { n = r[a].length(); best = r[b]; }
                if (best == null) { u.append(t.charAt(i++)); continue; }
                if (u.length() > 0) { out.add(u.toString()); u.setLength(0); }
                out.add(best); i += n;
            }
            if (u.length() > 0) out.add(u.toString());
        }
        return String.join(List.of("zh", "jp", "kor").contains(to) ? "" : " ", out);
    }

    static void send(HttpExchange x, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/ (files: " + dir().toAbsolutePath() + ")");
    }
}
