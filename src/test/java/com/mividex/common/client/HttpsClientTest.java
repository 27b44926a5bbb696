/*
 * Starts one loopback HTTPS server for the whole class and drives HttpsClient against it. The
 * server demands a client certificate, and both sides use the same self-signed store as key and
 * trust material. Three contexts cover a successful echo, an error status with a body, and an
 * error status with no body. The port bound in startServer is kept in a static field, which
 * client() and every URL depend on, so the server must be running before any test builds a client.
 */
package com.mividex.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HttpsClientTest {

    // self-signed: key store and trust store on both sides
    private static final String KEY_STORE = "stubs/cognito/localhost.p12";
    private static final String PASSWORD = "changeit";

    private static HttpsServer server;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        // The same store serves as the key store and the trust store, so the server presents the
        // certificate it also accepts from the client.
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");
        keyManagerFactory.init(keyStore, PASSWORD.toCharArray());
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SunX509");
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters sslParameters = getSSLContext().getDefaultSSLParameters();
                // Requiring client authentication makes the handshake fail unless the client sends
                // a certificate, so the echo handler can always read a peer certificate.
                sslParameters.setNeedClientAuth(true);
                params.setSSLParameters(sslParameters);
            }
        });
        // answers with the method, the client certificate's subject, the content type and the body
        server.createContext("/echo", exchange -> {
            // The first peer certificate is the client's own, whose subject the tests expect to be
            // CN=localhost.
            X509Certificate client = (X509Certificate) ((HttpsExchange) exchange).getSSLSession().getPeerCertificates()[0];
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            respond(exchange, 200, exchange.getRequestMethod() + " " + client.getSubjectX500Principal().getName()
                    + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
        });
        server.createContext("/fail", exchange -> respond(exchange, 500, "{\"error\":\"failed\"}"));
        // A length of -1 sends the status with no response body, which tests how the client
        // handles an empty error stream.
        server.createContext("/empty", exchange -> exchange.sendResponseHeaders(500, -1));
        server.start();
        // The real port is read back because the server was bound to port 0.
        port = server.getAddress().getPort();
    }

    private static void respond(HttpExchange exchange, int status, String answer) throws IOException {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        // The length is counted in bytes, not characters: "café" is 4 characters but 5 UTF-8
        // bytes.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    private static HttpsClient client(boolean useCACerts, String... protocols) {
        // Key store and trust store are both the test store with the same password, and protocols
        // are overridden only when the caller passes some.
        HttpsConfiguration configuration = new HttpsConfiguration(new HttpConfiguration("https://localhost", String.valueOf(port), 5, 5),
                KEY_STORE, PASSWORD, KEY_STORE, PASSWORD, useCACerts, false);
        if (protocols.length > 0) {
            configuration.setProtocols(protocols);
        }
        return new HttpsClient(configuration);
    }

    @Test
    void postWithClientCertificateAndErrorBody() throws IOException {
        HttpsClient client = client(false);

        // The expected text proves that the client certificate was sent, that the headers map set
        // Content-Type, and that the accented body survived a UTF-8 round trip.
        assertEquals("POST CN=localhost application/json {\"name\":\"café\"}", client.send(HttpsClient.HTTP_POST,
                new URL("https://localhost:" + port + "/echo"), "{\"name\":\"café\"}",
                Map.of(HttpsClient.HEADER_CONTENT_TYPE, HttpsClient.HEADER_CONTENT_TYPE_JSON, HttpsClient.HEADER_ACCEPT, HttpsClient.HEADER_ACCEPT_JSON)));
        // A 500 status with a body returns that body as a string rather than throwing.
        assertEquals("{\"error\":\"failed\"}",
                client.send(HttpsClient.HTTP_GET, new URL("https://localhost:" + port + "/fail"), "", null));
        // With a null body and an error status that sends no body, send returns an empty string.
        assertEquals("", client.send(HttpsClient.HTTP_GET, new URL("https://localhost:" + port + "/empty"), null, null));
    }

    @Test
    void configurationPrintsNoPassword() {
        String printed = new HttpsConfiguration(new HttpConfiguration("https://localhost", "443", 5, 5),
                KEY_STORE, "keySecret", KEY_STORE, "trustSecret", false, false).toString();

        // Both passwords are given distinct values so that either one leaking into toString would
        // be caught.
        assertFalse(printed.contains("keySecret") || printed.contains("trustSecret"));
    }

    @Test
    void verifyHostRefusesAHostThatTheCertificateDoesNotName() {
        HttpsClient client = client(false);

        assertThrows(IOException.class, () -> client.send(HttpsClient.HTTP_GET, new URL("https://127.0.0.1:" + port + "/echo"), "", null));
    }

    @Test
    void caCertificatesAndProtocolFallbackStillConnect() throws IOException {
        // The protocol list starts with an unknown name, so the connection only succeeds if the
        // client moves on to TLSv1.2.
        HttpsClient client = client(true, "NoSuchProtocol", "TLSv1.2");

        // No headers map means no Content-Type header reaches the server, hence "null", and the
        // empty body leaves a trailing space.
        assertEquals("GET CN=localhost null ", client.send(HttpsClient.HTTP_GET, new URL("https://localhost:" + port + "/echo"), "", null));
    }
}
