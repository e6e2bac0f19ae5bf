package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's online config server (not reachable here): an HTTPS server on loopback
 * serving the files of one folder (online.json, the pack covers and zips) at the paths the config
 * names. Runs and tests point config.example at loopback with -Djdk.net.hosts.file and trust its
 * certificate with -Djavax.net.ssl.trustStore; the key is read from -Dconfigserver.keystore
 * (PKCS12, password -Dconfigserver.password), made at build time and never committed.
 * Port 443 unless -Dconfigserver.port says otherwise.
 */
public class ConfigServer {
    public static final String DEFAULT_FOLDER = "stubs/configserver/www";

    private final HttpsServer server;

    private ConfigServer(HttpsServer server) {
        this.server = server;
    }

    public static ConfigServer start(File folder) throws Exception {
        char[] password = System.getProperty("configserver.password", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("configserver.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);

        int port = Integer.getInteger("configserver.port", 443);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        String root = folder.getCanonicalPath() + File.separator;
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.isFile() || !file.getCanonicalPath().startsWith(root)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                send(exchange, Files.readAllBytes(file.toPath()), file.getName());
            }
            exchange.close();
        });
        server.start();
        return new ConfigServer(server);
    }

    private static void send(HttpExchange exchange, byte[] body, String name) throws java.io.IOException {
        // Covers and photos have no extension; PNGs are known by their first bytes.
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
        if (type == null) {
            type = name.endsWith(".json") ? "application/json" : "application/octet-stream";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves args[0] (default stubs/configserver/www) until the process is killed. */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : DEFAULT_FOLDER);
        start(folder);
        System.out.println("Config server on https://config.example:"
                + Integer.getInteger("configserver.port", 443) + "/ serving " + folder);
    }
}
