// Stand-in for the Firebase Storage service: serves a folder of this machine over HTTP the way the
// app's requests expect. GET /v0/b/<bucket>/o/<url-encoded path>?alt=media answers the file's
// bytes; without alt=media it answers the object's metadata (JSON with "downloadTokens"). Any
// bucket maps to the same folder. Point the app at it with -Ddorratra.storage.url=<address()>.
// Run: java standin.StorageServer <folder> [port]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StorageServer {
    private static final String PREFIX = "/v0/b/";

    private final HttpServer server;
    private final File root;

    public StorageServer(File root, int port) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The storage base address, for the setting dorratra.storage.url. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v0";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        int objects = rawPath.indexOf("/o/");
        File file = null;
        if ("GET".equals(exchange.getRequestMethod()) && rawPath.startsWith(PREFIX) && objects > 0) {
            String name = URLDecoder.decode(rawPath.substring(objects + 3), StandardCharsets.UTF_8.name());
            File candidate = new File(root, name).getCanonicalFile();
            if (candidate.isFile() && candidate.getPath().startsWith(root.getPath() + File.separator)) {
                file = candidate;
            }
        }
        if (file == null) {
            send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found.\"}}".getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (query != null && query.contains("alt=media")) {
            send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
        } else {
            String name = root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
            String json = "{\"name\":\"" + name.replace("\"", "\\\"") + "\",\"size\":\"" + file.length()
                    + "\",\"downloadTokens\":\"standin\"}";
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StorageServer server = new StorageServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println(server.address());
    }
}
