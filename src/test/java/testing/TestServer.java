/*
 * Serves byte arrays held in memory over HTTP on the loopback interface, at a port the OS picks,
 * so tests can fetch them. put stores bytes under a URL path in a concurrent map shared with the
 * request handler, which answers 200 with those bytes or 404 with no body. The server starts in
 * the constructor, so returned URLs work at once. close stops it, and png builds a black image to
 * serve.
 */
package testing;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/** A file server on the loopback address: serves the bytes put under a path, 404 otherwise. */
public final class TestServer implements AutoCloseable {

    /**
     * Request threads read this map while tests write to it; a second put to the same path
     * replaces the body, and a null body throws.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public TestServer() throws IOException {
        // Port 0 asks the OS for a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 sends no body, as the 404 needs.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // This ends the exchange on the 404 path too, where no stream was opened.
            exchange.close();
        });
        server.start();
    }

    public String put(String path, byte[] body) {
        files.put(path, body);
        return url(path);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A PNG of the given size. */
    public static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
