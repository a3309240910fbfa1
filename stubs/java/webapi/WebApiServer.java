/*
 * Stand-in for the provider's web API (not reachable here), JDK only, on 127.0.0.1.
 * GET api/NAME answers with the data file NAME.json of its data folder (stubs/webapi-data), so
 * what it serves is what those files hold; a name without a file gets 404. POST api/SaveToken
 * keeps the posted body and answers with a plain string, as postToken expects.
 */
package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebApiServer {

    private final Path dataDir;
    private final HttpServer server;
    private final List<String> savedTokens = new CopyOnWriteArrayList<>();

    /**
     * Listens on a free port of 127.0.0.1 once started.
     */
    public WebApiServer(String dataDir) throws IOException {
        this.dataDir = Paths.get(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public WebApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base URL that ApiConfig takes, ending with a slash.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The bodies posted to api/SaveToken, oldest first.
     */
    public List<String> savedTokens() {
        return savedTokens;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("/api/SaveToken")) {
            try (InputStream body = exchange.getRequestBody()) {
                savedTokens.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            reply(exchange, 200, "text/plain; charset=utf-8", "Token saved".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.startsWith("/api/") ? path.substring("/api/".length()) : "";
        Path file = dataDir.resolve(name + ".json");
        if (method.equals("GET") && name.matches("\\w+") && Files.isRegularFile(file)) {
            reply(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(file));
        } else {
            reply(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
