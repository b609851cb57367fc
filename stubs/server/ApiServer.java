// Stands in for the app's wallpaper API server: answers from data.json, serves images/.
package server;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

public class ApiServer {
    static final Path DIR = Path.of("stubs/server");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api.php", ApiServer::api);
        server.createContext("/images/", ex -> {
            Path file = DIR.resolve(ex.getRequestURI().getPath().substring(1));
            boolean found = Files.isRegularFile(file);
            send(ex, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0]);
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    // data.json holds one object per line: each wallpaper line is answered as it is
    static void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String p : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
            String[] kv = p.split("=", 2);
            q.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        List<String> walls = new ArrayList<>(), cats = new ArrayList<>();
        String colors = "[]";
        for (String line : Files.readAllLines(DIR.resolve("data.json"))) {
            line = line.replaceAll(",$", "");
            if (line.contains("\"cat_id\"")) {
                walls.add(line);
            } else if (line.startsWith("{\"id\"")) {
                cats.add(line);
            } else if (line.startsWith("\"colors\"")) {
                colors = line.substring(9);
            }
        }
        String method = q.getOrDefault("method", ""), type = q.getOrDefault("type", "");
        StringBuilder out = new StringBuilder("{\"method_name\":\"").append(method)
                .append("\",\"message\":\"\",\"success\":");
        if (method.equals("get_home")) {
            List<String> ofType = walls.stream().filter(is("type", type)).collect(Collectors.toList());
            out.append("\"1\",\"featured\":").append(list(ofType.stream().filter(is("featured", "1"))))
                    .append(",\"latest\":").append(list(ofType.stream().sorted(mostFirst("id"))))
                    .append(",\"popular\":").append(list(ofType.stream().sorted(mostFirst("views"))))
                    .append(",\"categories\":").append(list(cats.stream()))
                    .append(",\"colors\":").append(colors);
        } else if (method.equals("get_cat_wallpapers")) {
            out.append("\"1\",\"wallpapers\":").append(list(walls.stream()
                    .filter(is("cat_id", q.get("cat_id")))
                    .filter(type.isEmpty() ? w -> true : is("type", type))
                    .skip((Integer.parseInt(q.get("page")) - 1) * 10L).limit(10)));
        } else {
            out.append("\"0\"");
        }
        send(ex, 200, out.append("}").toString().getBytes("UTF-8"));
    }

    // a field of a data.json line
    static String get(String line, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"?([^\",]*)").matcher(line);
        return m.find() ? m.group(1) : "";
    }

    static Predicate<String> is(String key, String value) {
        return line -> get(line, key).equals(value);
    }

    static Comparator<String> mostFirst(String key) {
        return Comparator.comparing(w -> -Integer.parseInt(get(w, key)));
    }

    static String list(Stream<String> lines) {
        return "[" + lines.collect(Collectors.joining(",")) + "]";
    }

    static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
