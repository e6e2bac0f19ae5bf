// Stand-in for the app's online config server (not reachable here): an HTTPS server on
// 127.0.0.1:443 serving the files of one folder (online.json, the pack covers and zips) at the
// paths the config names. Runs and tests point config.example at loopback with
// -Djdk.net.hosts.file and trust its certificate with -Djavax.net.ssl.trustStore; the key is read
// from -Dconfigserver.keystore (PKCS12, password -Dconfigserver.password), made at build time and
// never committed.
package configserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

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

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new ConfigServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
