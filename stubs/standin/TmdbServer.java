// Stand-in for the TMDB API (api.themoviedb.org/3): a loopback HTTP server that serves the movie
// lists of a JSON data file ({"upcoming":[...],"top_rated":[...],"popular":[...]}) and searches
// their titles. api_key, language and region are ignored; other paths answer 404.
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
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class TmdbServer {
    private final HttpServer server;
    private final JsonObject lists;

    private TmdbServer(JsonObject lists) throws IOException {
        this.lists = lists;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/3/", this::handle);
        server.start();
    }

    /** Reads the data file and starts serving on a free loopback port. */
    public static TmdbServer start(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath())) {
            return new TmdbServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String list = path.startsWith("/3/movie/") ? path.substring("/3/movie/".length()) : "";
        if (lists.has(list)) {
            send(exchange, 200, page(lists.getAsJsonArray(list)));
        } else if (path.equals("/3/search/movie")) {
            send(exchange, 200, page(search(query(exchange.getRequestURI().getRawQuery()))));
        } else {
            // TMDB error bodies also carry status_code and success; only status_message is sent
            // here.
            JsonObject error = new JsonObject();
            error.addProperty("status_message", "The resource you requested could not be found.");
            send(exchange, 404, error);
        }
    }

    /** The movies of all lists, each id once, whose title holds the text, ignoring case. */
    private JsonArray search(String text) {
        JsonArray results = new JsonArray();
        Set<String> ids = new HashSet<>();
        for (String list : lists.keySet()) {
            for (JsonElement movie : lists.getAsJsonArray(list)) {
                JsonObject m = movie.getAsJsonObject();
                if (m.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))
                        && ids.add(m.get("id").getAsString())) {
                    results.add(m);
                }
            }
        }
        return results;
    }

    private static String query(String rawQuery) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("query=")) {
                return URLDecoder.decode(pair.substring("query=".length()), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /**
     * Unlike TMDB, which splits results into pages of 20 and reports total_pages and
     * total_results, every response here is page 1 holding all results, and any page parameter is
     * ignored.
     */
    private static JsonObject page(JsonArray results) {
        JsonObject body = new JsonObject();
        body.addProperty("page", 1);
        body.add("results", results);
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
