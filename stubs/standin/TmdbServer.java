// Stand-in for the TMDB API (api.themoviedb.org/3): a loopback HTTP server that serves the movie
// lists of a JSON data file ({"upcoming":[...],"top_rated":[...],"popular":[...]}) and searches
// their titles. api_key, language and region are ignored.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TmdbServer {
    private static final String[] LISTS = {"upcoming", "top_rated", "popular"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, JsonArray> lists = new LinkedHashMap<>();

    private TmdbServer(JsonObject data) throws IOException {
        for (String name : LISTS) {
            JsonElement list = data.get(name);
            lists.put(name, list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tmdb-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Reads the data file and starts serving on a free loopback port. */
    public static TmdbServer start(File dataFile) throws IOException {
        JsonElement data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            throw new IOException("Cannot parse TMDB data file " + dataFile + ": " + e.getMessage(), e);
        }
        if (!data.isJsonObject()) {
            throw new IOException("TMDB data file " + dataFile + " must hold a JSON object");
        }
        TmdbServer tmdb = new TmdbServer(data.getAsJsonObject());
        tmdb.server.start();
        return tmdb;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 405, error(405, "Only GET is served."));
            } else if (path.equals("/3/movie/upcoming")) {
                send(exchange, 200, page(lists.get("upcoming")));
            } else if (path.equals("/3/movie/top_rated")) {
                send(exchange, 200, page(lists.get("top_rated")));
            } else if (path.equals("/3/movie/popular")) {
                send(exchange, 200, page(lists.get("popular")));
            } else if (path.equals("/3/search/movie")) {
                String query = queryParameter(exchange.getRequestURI().getRawQuery(), "query");
                send(exchange, 200, page(search(query)));
            } else {
                send(exchange, 404, error(34, "The resource you requested could not be found."));
            }
        } finally {
            exchange.close();
        }
    }

    /** The movies of all lists, each id once, whose title holds the text, ignoring case. */
    private JsonArray search(String text) {
        JsonArray results = new JsonArray();
        if (text == null || text.trim().isEmpty()) {
            return results;
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        Map<String, JsonElement> byId = new LinkedHashMap<>();
        for (JsonArray list : lists.values()) {
            for (JsonElement movie : list) {
                JsonElement title = movie.isJsonObject() ? movie.getAsJsonObject().get("title") : null;
                if (title == null || title.isJsonNull()
                        || !title.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                    continue;
                }
                JsonElement id = movie.getAsJsonObject().get("id");
                byId.putIfAbsent(id == null ? title.getAsString() : id.toString(), movie);
            }
        }
        byId.values().forEach(results::add);
        return results;
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static JsonObject page(JsonArray results) {
        JsonObject body = new JsonObject();
        body.addProperty("page", 1);
        body.add("results", results.deepCopy());
        body.addProperty("total_pages", 1);
        body.addProperty("total_results", results.size());
        return body;
    }

    private static JsonObject error(int statusCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("status_code", statusCode);
        body.addProperty("status_message", message);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
