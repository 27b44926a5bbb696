// Stand-in for AWS Cognito's InitiateAuth, for the tests and the example: not Cognito,
// an HTTPS server on localhost that answers the SDK's sign-in and refresh calls.
package cognito;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CognitoStandIn {

  private static final String KEY_STORE = "stubs/cognito/localhost.p12";

  private static final char[] KEY_STORE_PASSWORD = "changeit".toCharArray();

  private static final String INITIATE_AUTH = "AWSCognitoIdentityProviderService.InitiateAuth";

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();

  private final String userName;

  private final String userPwd;

  private final int expiresIn;

  private final HttpsServer server;

  public CognitoStandIn(int port, String userName, String userPwd, int expiresIn) throws Exception {
    this.userName = userName;
    this.userPwd = userPwd;
    this.expiresIn = expiresIn;
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(KEY_STORE)) {
      keyStore.load(in, KEY_STORE_PASSWORD);
    }
    KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagerFactory.init(keyStore, KEY_STORE_PASSWORD);
    SSLContext sslContext = SSLContext.getInstance("TLS");
    sslContext.init(keyManagerFactory.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
    server.createContext("/", this::handle);
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    JsonNode request = MAPPER.readTree(exchange.getRequestBody());
    String flow = request.path("AuthFlow").asText();
    JsonNode params = request.path("AuthParameters");
    boolean initiateAuth = "POST".equals(exchange.getRequestMethod())
        && INITIATE_AUTH.equals(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
    ObjectNode response = MAPPER.createObjectNode();
    int status = 200;
    // ClientId and any SECRET_HASH in the request are ignored here, while Cognito checks both
    // before accepting the password.
    if (initiateAuth && "USER_PASSWORD_AUTH".equals(flow)
        && userName.equals(params.path("USERNAME").asText()) && userPwd.equals(params.path("PASSWORD").asText())) {
      String refreshToken = UUID.randomUUID().toString();
      refreshTokens.add(refreshToken);
      newAccessToken(response).put("RefreshToken", refreshToken);
    } else if (initiateAuth && "REFRESH_TOKEN".equals(flow)
        && refreshTokens.contains(params.path("REFRESH_TOKEN").asText())) {
      // Refresh tokens stay valid until this server stops, unlike Cognito's, which expire.
      newAccessToken(response);
    } else {
      // Every other request, whatever its flow or target, gets NotAuthorizedException; Cognito
      // answers unknown flows or operations with other error types.
      status = 400;
      response.put("__type", "NotAuthorizedException").put("message", "Incorrect username or password.");
    }
    byte[] body = MAPPER.writeValueAsBytes(response);
    exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private ObjectNode newAccessToken(ObjectNode response) {
    // The access token is a random UUID rather than a JWT, and no IdToken is returned, unlike
    // Cognito.
    return response.putObject("AuthenticationResult")
        .put("AccessToken", UUID.randomUUID().toString())
        .put("ExpiresIn", expiresIn)
        .put("TokenType", "Bearer");
  }
}
