// Stand-in for the notifications server that ServerCommunication fetches from, which can't be had
// here: answers GET /api/v1/notifications with the notifications of a JSON file (an array),
// honouring limit and offset, on a loopback port.
package notifications;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class NotificationServer {
    private final HttpServer server;
    private final JSONArray notifications;

    /** Starts serving the notifications of file on port (0 for any free one). */
    public NotificationServer(int port, String file) throws IOException, JSONException {
        notifications = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/notifications", this::handle);
        server.start();
    }

    public String getOrigin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                status = 405;
                body = "{\"errors\":[\"GET only\"]}";
            } else {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(parts[0], parts.length > 1 ? parts[1] : "");
                }
                int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
                int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
                JSONArray page = new JSONArray();
                for (int i = offset; i < Math.min(notifications.length(), offset + limit); i++) {
                    page.put(notifications.get(i));
                }
                body = new JSONObject().put("total_count", notifications.length()).put("offset", offset)
                        .put("limit", limit).put("notifications", page).toString();
            }
        } catch (NumberFormatException | JSONException e) {
            status = 400;
            body = "{\"errors\":[\"bad request\"]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
