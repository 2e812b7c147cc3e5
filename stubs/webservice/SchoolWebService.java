/*
 * Stand-in for the school's web service, which can't be had here: it answers the web methods that
 * the app calls (/webservice/WebServiceAndroid.asmx/<Method>?...) from the rows of a data file,
 * selected by the request's query parameters, and serves image files from a folder; anything else
 * gets 404. JDK classes only. The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>), so each request line holds the app's whole URL.
 * Run alone: java stubs/webservice/SchoolWebService.java [port] [folder with data.tsv and www/]
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class SchoolWebService {
    private static final String METHODS = "/webservice/WebServiceAndroid.asmx/";

    private final List<String[]> rows = new ArrayList<>();
    private final Path files;
    private final HttpServer server;

    public SchoolWebService(int port, Path data, Path files) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", 4));
            }
        }
        this.files = files;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.startsWith(METHODS)) {
            String reply = answer(path.substring(METHODS.length()), query(exchange.getRequestURI().getRawQuery()));
            if (reply != null) {
                body = reply.getBytes(StandardCharsets.UTF_8);
            }
        } else {
            Path file = files.resolve(path.substring(1));
            if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = URLConnection.guessContentTypeFromName(file.toString());
            }
        }
        int status = 200;
        if (body == null) {
            status = 404;
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON reply of a web method: each key of its rows with the rows that the parameters select; null for an unknown method. */
    private String answer(String method, Map<String, String> params) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (String[] row : rows) {
            if (row[0].equals(method)) {
                List<String> selected = values.computeIfAbsent(row[2], key -> new ArrayList<>());
                if (query(row[1]).entrySet().stream().allMatch(e -> e.getValue().equals(params.get(e.getKey())))) {
                    selected.add(row[3]);
                }
            }
        }
        if (values.isEmpty()) {
            return null;
        }
        StringJoiner reply = new StringJoiner(",", "{", "}");
        values.forEach((key, selected) -> reply.add("\"" + key + "\":"
                + (selected.size() == 1 && !selected.get(0).startsWith("{") ? selected.get(0) : "[" + String.join(",", selected) + "]")));
        return reply.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs");
        new SchoolWebService(port, folder.resolve("data.tsv"), folder.resolve("www"));
        System.out.println("School web service stand-in on 127.0.0.1:" + port);
    }
}
