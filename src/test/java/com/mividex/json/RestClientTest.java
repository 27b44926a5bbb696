/*
 * Starts one plain-HTTP loopback echo server for the class and checks which method, headers and
 * body RestClient puts on the wire for each call. The echo joins the method,
 * X-HTTP-Method-Override, Content-Type, Accept, X-Caller and body with "|". A header that was not
 * sent shows as "null", because String.join writes a null element as that text.
 */
package com.mividex.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RestClientTest {

  private static HttpServer server;

  private static URL echo;

  /**
   * JUnit makes a new test instance for each test method, so every test gets its own RestClient,
   * while the server and URL are shared statically.
   */
  private final RestClient client = new RestClient();

  @BeforeAll
  static void startServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // answers with what it received: method|X-HTTP-Method-Override|Content-Type|Accept|X-Caller|body
    server.createContext("/echo", exchange -> {
      Headers headers = exchange.getRequestHeaders();
      String answer = String.join("|", exchange.getRequestMethod(), headers.getFirst("X-HTTP-Method-Override"),
          headers.getFirst("Content-Type"), headers.getFirst("Accept"), headers.getFirst("X-Caller"),
          new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = answer.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    echo = new URL("http://localhost:" + server.getAddress().getPort() + "/echo");
  }

  @AfterAll
  static void stopServer() {
    server.stop(0);
  }

  @Test
  void getSendsDefaultJsonHeadersOrTheCallers() throws IOException {
    // Without caller headers, both Content-Type and Accept default to application/json.
    assertEquals("GET|null|application/json|application/json|null|", client.sendGet(echo));

    Map<String, String> headers = new HashMap<>();
    headers.put("Accept", "text/plain");
    headers.put("X-Caller", "orders");
    // Caller headers replace the defaults rather than merge with them: Content-Type comes back
    // null and Accept takes the caller's value.
    assertEquals("GET|null|null|text/plain|orders|", client.sendGet(echo, headers));
  }

  @Test
  void postPutAndDeleteSendTheirBody() throws IOException {
    assertEquals("POST|null|application/json|application/json|null|{\"name\":\"café\"}", client.sendPost(echo, "{\"name\":\"café\"}"));
    assertEquals("PUT|null|application/json|application/json|null|{\"id\":2}", client.sendPut(echo, "{\"id\":2}"));
    // A null body on DELETE reaches the server as an empty body.
    assertEquals("DELETE|null|application/json|application/json|null|", client.sendDelete(echo, null));
  }

  @Test
  void deleteWithBodyIsSentAsPostMarkedDelete() throws IOException {
    // A DELETE that carries a body goes out as POST, with X-HTTP-Method-Override set to DELETE.
    assertEquals("POST|DELETE|application/json|application/json|null|{\"id\":3}",
        client.sendDeleteWithRequestBody(echo, "{\"id\":3}"));
  }

  @Test
  void errorStatusThrows() throws IOException {
    // No context is registered for /missing, so the server answers 404, which RestClient turns
    // into an IOException.
    URL missing = new URL("http://localhost:" + server.getAddress().getPort() + "/missing");

    assertThrows(IOException.class, () -> client.sendGet(missing));
  }
}
