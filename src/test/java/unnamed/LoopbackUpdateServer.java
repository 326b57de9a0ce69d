package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire run listener: every main-screen start checks for updates, so the run starts a loopback update
 * server of its own on a free port (no updates listed) and points "stbemu.update.url" at it.
 */
public class LoopbackUpdateServer extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"updates\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(MainViewModelModule.UPDATE_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
