// Stand-in for the remote config server the splash asks: it serves the stored config <app id>.json from a
// folder for a GET whose path ends with that app id, and answers 404 for an unknown app id.
package app.data.remote.config.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {

    // starts serving the configs in the folder on localhost; port 0 takes a free port
    public static HttpServer start(int port, File configs) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File config = new File(configs, path.substring(path.lastIndexOf('/') + 1) + ".json");
            boolean known = config.isFile();
            byte[] body = known ? Files.readAllBytes(config.toPath()) : "unknown app id".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", known ? "application/json; charset=utf-8" : "text/plain");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
